/*
 * Shows one store's details so a staff user can mark it active or not active, with up to three
 * attached photos. The store map arrives as an intent extra built by newIntent. onCreate binds the
 * views, builds the presenter, adapter and camera helper, then asks the presenter for the store
 * detail. The presenter calls back through the ActiveStoreView methods: setViewDetail fills the
 * form and status, setStorePhotos fills the horizontal photo list, and showSuccessful reloads
 * after a submit. Photos taken or chosen through CustomCamera collect in arrImagesPath, which is
 * redrawn as removable rows and sent with the edited fields by both confirm dialogs.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListImagesStoreAdapter;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ActiveStoreConfirmDialog;
import com.cyvetix.th.staff.dialog.ActiveStoreConfirmNotDialog;
import com.cyvetix.th.staff.dialog.SelectImageDialog;
import com.cyvetix.th.staff.models.ActiveStoreModel;
import com.cyvetix.th.staff.mvp.active_store.ActiveStoreMvp;
import com.cyvetix.th.staff.mvp.active_store.ActiveStorePresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ActiveStoreActivity extends AppCompatActivity implements ActiveStoreMvp.ActiveStoreView {

  // Bound in ActiveStoreActivity_ViewBinding
  EditText edtStoreId;
  EditText edtStoreName;
  EditText edtAgency;
  EditText edtEmail;
  EditText edtTelephone;
  EditText edtAddress;
  EditText edtShippingAddress;
  LinearLayout lyList;
  ImageView imgNopic;
  RecyclerView recyclerViewImagesStore;
  LinearLayout lyBtnSelectImage;
  FancyButton btnNotActive;
  FancyButton btnActive;
  TextView txtStatus;
  TextView txtDateActive;
  TextView txtActiveBy;
  LinearLayout lyStatus;
  TextView txtNotActiveRemark;
  LinearLayout lyNotActiveRemark;

  /**
   * Same key is used to put the extra in newIntent and to read it back in initObj.
   */
  private static final String KEY_GET_STORE_ID = "get_store_id";
  /**
   * Request code sent with the combined camera and storage permission request.
   */
  private final static int PERMISSION_ALL = 832;

  /**
   * Absolute paths of locally written photos waiting to be submitted. onClick caps it at three,
   * showSuccessful clears it, and both confirm dialogs send it as is.
   */
  private ArrayList<String> arrImagesPath;
  /**
   * Extras from newIntent. It must hold store_id, which initView and showSuccessful read, and it
   * may hold active_remark to prefill the not-active dialog.
   */
  private HashMap<String, String> params;
  /**
   * Status code from the last loaded detail. "Y" and "N" are the decided states; any other value
   * leaves the actions available.
   */
  private String active_status;
  private String active_by;
  private String active_at;
  private CustomCamera customCamera;

  private LayoutInflater inflater;
  private ActiveStorePresenter activeStorePresenter;
  private ListImagesStoreAdapter listImagesStoreAdapter;
  private LinearLayoutManager layoutManager;

  /**
   * Wraps the map in a Parceler Parcelable so it travels as one extra; initObj unwraps it under
   * the same key.
   */
  public static void newIntent(Context context, HashMap<String, String> params) {
    Intent intent = new Intent(context, ActiveStoreActivity.class);
    intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(params));
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_active_store);
    setTitle("OPPO Active Store");
    // Must run after setContentView so the views exist, and before initObj, which configures
    // recyclerViewImagesStore.
    ButterKnife.bind(this);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    // Order matters: initView reads params and the presenter, and initObj sets both up.
    initObj();
    initView();
  }

  private void initObj() {
    activeStorePresenter = new ActiveStorePresenter(this, this);
    listImagesStoreAdapter = new ListImagesStoreAdapter(this);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    recyclerViewImagesStore.setLayoutManager(layoutManager);
    recyclerViewImagesStore.setHasFixedSize(true);
    recyclerViewImagesStore.setAdapter(listImagesStoreAdapter);

    //CUSTOM CAMERA
    customCamera = new CustomCamera(ActiveStoreActivity.this, 360, 480, 60);
    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The unwrapped map must contain store_id, or initView passes null to the presenter.
    params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
  }

  private void initView() {
    // The detail comes back through setViewDetail and setStorePhotos.
    activeStorePresenter.getStoreDetail(this.params.get("store_id"));
    // The placeholder stays until setStorePhotos receives at least one photo.
    imgNopic.setVisibility(View.VISIBLE);
    recyclerViewImagesStore.setVisibility(View.GONE);
    // Must exist before onResume, which runs after onCreate and redraws this list.
    arrImagesPath = new ArrayList<>();
    // Store id and name are read-only. The other fields stay editable and are sent by
    // getParamsStoreDetail.
    edtStoreId.setEnabled(false);
    edtStoreName.setEnabled(false);

    // Runtime permission requests only apply from API 23 onward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      checkPermission();
    }
  }

  @Override public void showDialogLoading() {
    SwLoadingDialog.ShowLoadingDialog(this);
  }

  @Override public void hideDialogLoading() {
    SwLoadingDialog.DismissLoadingDialog();
  }

  /**
   * Reloading lets the new status hide the action buttons. Clearing the pending paths and
   * redrawing empties the row list.
   */
  @Override public void showSuccessful() {
    activeStorePresenter.getStoreDetail(this.params.get("store_id"));
    arrImagesPath.clear();
    addImageList();
  }

  @Override public void showFail() {
    Toast.makeText(this, "Active Store Error.", Toast.LENGTH_SHORT).show();
  }

  /**
   * Only switches from the placeholder to the list when photos arrive. An empty list leaves the
   * earlier visibility in place.
   */
  @Override public void setStorePhotos(List<ActiveStoreModel.StorePhotos> storePhotos) {

    if (storePhotos.size() > 0) {
      imgNopic.setVisibility(View.GONE);
      recyclerViewImagesStore.setVisibility(View.VISIBLE);
    }
    listImagesStoreAdapter.updateData(storePhotos);
  }

  /**
   * Caches the status fields so showStatusActive can read them after the form is filled.
   */
  @Override public void setViewDetail(ActiveStoreModel activeStoreModel) {
    active_status = activeStoreModel.getActive_status();
    active_by = activeStoreModel.getActive_by();
    active_at = activeStoreModel.getActive_at();

    edtStoreId.setText(activeStoreModel.getStore_id());
    edtStoreName.setText(activeStoreModel.getStore_name());
    edtAgency.setText(activeStoreModel.getAgency_name());
    edtTelephone.setText(activeStoreModel.getPhone_number());
    edtAddress.setText(activeStoreModel.getCompany_address());
    edtShippingAddress.setText(activeStoreModel.getShipping_address());
    edtEmail.setText(activeStoreModel.getContact_email());
    txtNotActiveRemark.setText(activeStoreModel.getActive_remark());

    showStatusActive();
  }

  /**
   * Show Status Active
   */

  private void showStatusActive() {
    // Once decided, the store can't be submitted again here: image picking and both action buttons
    // are hidden.
    if (active_status.equals("Y") || active_status.equals("N")) {
      lyBtnSelectImage.setVisibility(View.GONE);
      btnNotActive.setVisibility(View.GONE);
      btnActive.setVisibility(View.GONE);
    }

    // For example, "N" shows the red Not Active label, date, actor and remark block. "Y" shows the
    // same without the remark. Any other code hides the status block.
    switch (active_status) {
      case "Y":
        txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
        txtStatus.setText("Active");
        txtStatus.setTextColor(Color.parseColor("#02B376"));
        txtDateActive.setText(Utils.dateTimeDisplay(this, active_at, 1, 2));
        txtActiveBy.setText("By " + active_by);
        lyStatus.setVisibility(View.VISIBLE);
        lyNotActiveRemark.setVisibility(View.GONE);
        break;
      case "N":
        txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
        txtStatus.setText("Not Active");
        txtStatus.setTextColor(Color.parseColor("#FB7575"));
        txtDateActive.setText(Utils.dateTimeDisplay(this, active_at, 1, 2));
        txtActiveBy.setText("By " + active_by);
        lyStatus.setVisibility(View.VISIBLE);
        lyNotActiveRemark.setVisibility(View.VISIBLE);
        break;
      default:
        txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
        lyStatus.setVisibility(View.GONE);
        lyNotActiveRemark.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Called by the binding for the three buttons it wires. The add check passes while 0, 1 or 2
   * paths are held, so a third photo can be added but a fourth is refused with a toast.
   */
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.btnAddImages:
        if (arrImagesPath.size() <= 2) {
          showConfirmAction();
        } else {
          Toast.makeText(ActiveStoreActivity.this, "เลือกสูงสุดได้ 3 ภาพ เท่านั้น !!", Toast.LENGTH_SHORT)
            .show();
        }
        break;
      case R.id.btnNotActive:
        showConfirmNotActiveDialog();
        break;
      case R.id.btnActive:
        showConfirmApproveDialog();
        break;
    }
  }

  /**
   * Confirm NOT Active Store Dialog
   */

  void showConfirmNotActiveDialog() {
    // Prefills the dialog with the remark from the intent extras, not the one loaded into
    // txtNotActiveRemark.
    ActiveStoreConfirmNotDialog dialog =
      ActiveStoreConfirmNotDialog.newInstance(params.get("active_remark"));
    // Sends status N with the typed remark, the current form fields and the pending photo paths.
    dialog.setComfirmLisenter(remark -> activeStorePresenter.sendStoreDetail("N",
      remark, getParamsStoreDetail(), arrImagesPath));
    dialog.show(getSupportFragmentManager(), null);
  }

  /**
   * Confirm Active Store Dialog
   */

  void showConfirmApproveDialog() {
    ActiveStoreConfirmDialog dialog = ActiveStoreConfirmDialog.newInstance();
    // Status Y is sent with no remark.
    dialog.setComfirmLisenter(() -> activeStorePresenter.sendStoreDetail("Y", null, getParamsStoreDetail(),
      arrImagesPath));
    dialog.show(getSupportFragmentManager(), null);
  }

  /**
   * Redraws the pending rows whenever the screen returns. Because onActivityResult runs before
   * onResume, a photo added there shows up here.
   */
  @Override protected void onResume() {
    super.onResume();
    addImageList();
  }

  private void addImageList() {
    // Clears first so repeated calls don't duplicate rows.
    lyList.removeAllViews();
    if (arrImagesPath.size() > 0) {
      // Tạo view
      for (int i = 0; i < arrImagesPath.size(); i++) {
        createList(arrImagesPath.get(i), i);
      }
    }
  }

  /**
   * Inflates one row and reads its children by position. The row layout must therefore keep the
   * image, file name and delete label as children 0, 1 and 2.
   */
  private void createList(String imagesPath, int count) {
    LinearLayout listView =
      (LinearLayout) inflater.inflate(R.layout.layout_get_store_v, lyList, false);

    ImageView imgPhoto = (ImageView) listView.getChildAt(0);
    TextView txtFileName = (TextView) listView.getChildAt(1);
    TextView txtDeleteFileName = (TextView) listView.getChildAt(2);

    // Skips both the disk and memory caches, so the image is read from the file each time. If
    // loading fails, the nopic drawable is shown instead.
    Glide.with(this)
      .load(imagesPath)
      .apply(new RequestOptions().error(R.drawable.nopic)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true))
      .into(imgPhoto);

    // Numbering is 1-based: index 0 shows as "1) " followed by the path, with the fixed app
    // storage directory prefix stripped so mostly the file name remains.
    txtFileName.setText(String.valueOf(count + 1)
      + ") "
      + imagesPath.replace("/storage/emulated/0/Android/data/com.cyvetix.th.staff/files/DCIM/",
      ""));

    lyList.addView(listView);

    // Removes by value, not index, so the row's own path goes even after earlier rows were
    // deleted. The redraw then renumbers the rows.
    txtDeleteFileName.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        arrImagesPath.remove(imagesPath);
        addImageList();
      }
    });
  }

  private void checkPermission() {
    String[] PERMISSIONS = {
      android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // Asks for both permissions together, and only when at least one is missing.
    if (!Utils.hasPermissions(this, PERMISSIONS)) {
      ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
    }
  }

  /**
   * Both choices hand control to CustomCamera, and its result returns through onActivityResult.
   */
  void showConfirmAction() {
    SelectImageDialog dialog = SelectImageDialog.newInstance();
    dialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
      @Override public void takePhoto() {
        customCamera.openCamera();
      }

      @Override public void selectPhoto() {
        customCamera.chooseImage();
      }
    });
    dialog.show(getSupportFragmentManager(), null);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result is passed to the camera helper.
    if (resultCode == RESULT_OK) {
      customCamera.resultPhoto(requestCode, resultCode, data);
    }
    // Decodes whatever file the helper currently points to. A null decode adds nothing; otherwise
    // the bitmap is written out again by Utils.writeBitmap and that new file's path is queued.
    Bitmap bitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
    if (bitmap != null) {
      String imagesPath = Utils.writeBitmap(ActiveStoreActivity.this, bitmap).getAbsolutePath();
      arrImagesPath.add(imagesPath);
    }
  }

  /**
   * Builds a fresh map of store_id plus the editable fields. The local name shadows the params
   * field, and store name is not included.
   */
  private HashMap<String, String> getParamsStoreDetail() {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("store_id", edtStoreId.getText().toString());
    params.put("agency_name", edtAgency.getText().toString());
    params.put("contact_email", edtEmail.getText().toString());
    params.put("phone_number", edtTelephone.getText().toString());
    params.put("company_address", edtAddress.getText().toString());
    params.put("shipping_address", edtShippingAddress.getText().toString());
    return params;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow closes the screen; the call still falls through to the superclass.
    if (item.getItemId() == android.R.id.home) finish();
    return super.onOptionsItemSelected(item);
  }
}
