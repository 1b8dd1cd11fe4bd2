/*
 * Builds an order from a chosen store and a list of photos, then sends it through StorePresenter.
 * In the existing-order mode, a non-empty sn arrives in the intent: the store picker is hidden and
 * the order's saved photos are fetched with getGallery. In the new-order mode, the user's stores
 * are fetched into the spinner instead. The photo list arrImagesName is the shared state: gallery
 * URLs and camera file paths are appended to it, every rebuild of the photo rows reads it, deletes
 * remove from it, and submit sends it whole. Gallery entries come first, so index i of
 * galleryModels and of arrImagesName name the same photo.
 */
package com.cyvetix.th.staff.activity.sales;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SelectImageDialog;
import com.cyvetix.th.staff.models.GalleryModel;
import com.cyvetix.th.staff.models.InsertOrderS1Model;
import com.cyvetix.th.staff.models.StoreListModel;
import com.cyvetix.th.staff.mvp.store_list.StoreMvp;
import com.cyvetix.th.staff.mvp.store_list.StorePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Implements StoreView, so StorePresenter drives the loading dialog and the store, gallery and
 * delete results through the callbacks below.
 */
public class CreateOrderActivity extends AppCompatActivity implements StoreMvp.StoreView {

    /**
     * newIntent writes each extra under these keys and onCreate and onViewClicked read them back,
     * so the strings must match on both sides.
     */
    private static final String KEY_GET_ID_STORE = "getStore_id";
    private static final String KEY_GET_ID_SN = "getStore_sn";
    private static final String KEY_GET_ID_MAT = "getId_mat";
    private static final String KEY_GET_STORE_NAME = "getStore_nane";
    private static final String KEY_GET_REJECT_REMARK = "reject_remark";
    private StorePresenter storePresenter;
    /**
     * Server-side photos from setGalleryView; stays null in the new-order mode, which the delete
     * paths check.
     */
    private List<GalleryModel> galleryModels;
    private CustomCamera customCamera;
    /**
     * Image locations, either server URLs or local camera file paths, in row order; the row shown
     * at position i is entry i.
     */
    private ArrayList<String> arrImagesName;
    private LayoutInflater inflater;
    /**
     * Null or empty selects the new-order mode; it is also sent with the order and used in gallery
     * URLs.
     */
    private String sn;
    private static final int PERMISSION_ALL = 832;

    @BindView(R.id.spinner_menu)
    MaterialSpinner spinnerMenu;
    @BindView(R.id.ly_list)
    LinearLayout lyList;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    private List<String> arrayStoreList;
    /**
     * Null until a store list arrives; while null, submit falls back to the store id from the
     * intent.
     */
    private String storeID = null;
    private List<StoreListModel> storeListModel;
    /**
     * Stays 0 in the new-order mode, so the order carries "0".
     */
    private int mat_id = 0;

    /**
     * Each value is wrapped with Parcels so that onCreate can read it back with Parcels.unwrap;
     * the int is boxed to Integer.
     */
    public static void newIntent(Context context, String getId_store, String getId_sn, int getId_mat, String getStoreName, String reject_remark) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra(KEY_GET_ID_STORE, Parcels.wrap(getId_store));
        intent.putExtra(KEY_GET_ID_SN, Parcels.wrap(getId_sn));
        intent.putExtra(KEY_GET_ID_MAT, Parcels.wrap(getId_mat));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(getStoreName));
        intent.putExtra(KEY_GET_REJECT_REMARK, Parcels.wrap(reject_remark));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        setTitle("Create Order");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        arrayStoreList = new ArrayList<>();
        storePresenter = new StorePresenter(this, this);
        UserHelper userHelper = new UserHelper(this);
        sn = ((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_SN)));
        String store_name = ((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME)));
        String reject_remark = ((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_REJECT_REMARK)));
        // The mode is picked here; for example, sn "S1" shows the fixed store name, loads the
        // gallery for S1 and reads the mat id.
        if (sn != null && !sn.isEmpty()) {
            spinnerMenu.setVisibility(View.GONE);
            txtStoreName.setText(store_name);
            storePresenter.getGallery(sn);
            // Read only in this mode; cast back from the boxed Integer that newIntent wrapped.
            mat_id = ((int) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_MAT)));
        } else {
            // The stores are keyed on the logged-in user's name, group and area, and the result
            // arrives in setUpView.
            storePresenter.getStore(userHelper.getUserName(), userHelper.getGroup_id(), userHelper.getRmArea());
            txtStoreName.setVisibility(View.GONE);
        }
        // The remark row is shown only for a non-empty remark, prefixed with "Remark : ".
        if (reject_remark != null && !reject_remark.isEmpty()) {
            txtRemark.setText("Remark : " + reject_remark);
            txtRemark.setVisibility(View.VISIBLE);
        } else {
            txtRemark.setVisibility(View.GONE);
        }
        arrImagesName = new ArrayList<>();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        customCamera = new CustomCamera(this, 100);
        // Runtime permission requests exist only from API 23; older devices grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
    }

    /**
     * Preselects the first store so that submit has a store id even if the user never touches the
     * spinner. The listener maps spinner index i to storeListModel.get(i), which works because
     * setUpView builds the names in the same order. For example, stores A (id 5) and B (id 9) give
     * storeID "5", and picking B sets "9". An empty list leaves storeID null.
     */
    private void spinnerMenu() {
        if (!storeListModel.isEmpty()) {
            storeID = String.valueOf(storeListModel.get(0).getId());
        }
        spinnerMenu.setItems(arrayStoreList);
        spinnerMenu.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String o) {
                storeListModel.get(i).getId();
                storeID = String.valueOf(storeListModel.get(i).getId());
            }
        });
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {

    }

    @Override
    public void setUpView(List<StoreListModel> storeListModel) {
        this.storeListModel = storeListModel;
        arrayStoreList = new ArrayList<>();
        for (StoreListModel product : storeListModel) {
            arrayStoreList.add(product.getStoreName());
            System.out.println(product.getStoreName());
        }
        spinnerMenu();
    }

    @Override
    public void setUpOrderView(List<InsertOrderS1Model> list) {
        arrayStoreList = new ArrayList<>();
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void setGalleryView(List<GalleryModel> galleryModels) {
        this.galleryModels = galleryModels;
        for (int i = 0; i < galleryModels.size(); i++) {
            if (galleryModels.get(i).getApp() == 1) {
                String dataImages = URLService.getURL_PATH_SALE_ORDER_ON_API() + sn + "/Before/" + galleryModels.get(i).getPath();
                arrImagesName.add(dataImages);
                createList(dataImages, i);
            } else {
                String dataImages = URLService.getURL_PATH_SALE_ORDER_ON_WEB() + sn + "/Before/" + galleryModels.get(i).getPath();
                arrImagesName.add(dataImages);
                createList(dataImages, i);
            }
        }
    }

    @Override
    public void deleteImgAfter(String pathFile) {
        // The entry is removed by string value, not by index. The rows are then rebuilt so their
        // numbering closes up. The matching gallery model is dropped so positions stay aligned.
        int index = arrImagesName.indexOf(pathFile);
        // An index past the gallery size is a local camera photo with no server model, so nothing
        // is dropped; an index of -1 means the path is not listed.
        if (galleryModels != null && index >= 0 && index < galleryModels.size()) {
            galleryModels.remove(index);
        }
        arrImagesName.remove(pathFile);
        addImageList();
    }

    /**
     * Asks for camera and storage together, only when Utils.hasPermissions reports them not all
     * granted.
     */
    private void checkPermission() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Offers the photo source; taking a photo opens the camera, and its result returns through
     * onActivityResult.
     */
    void showConfirmAction() {
        SelectImageDialog dialog = SelectImageDialog.newInstance();
        dialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored. onResume runs after this callback, so the new
        // photo's row appears when the screen comes back.
        if (resultCode == RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            // The photo joins the list that onResume shows and submit sends.
            if (customCamera.getImageFilePath() != null) arrImagesName.add(customCamera.getImageFilePath());
        }
    }

    /**
     * Builds one photo row. The inflated layout must hold the image, label and clear button as
     * children 0, 1 and 2. Glide loads either a URL or a file path, resized to 768x1024, and shows
     * the nopic drawable on error. The label is 1-based, so position 0 shows " Photo (1)". The
     * delete handler keeps the position the row was built with, which is why the rows are rebuilt
     * after each removal.
     */
    private void createList(String pathFile, final int position) {
        // Inflated without attaching so that the row can be added explicitly below, after it is
        // filled.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_get_store_v, lyList, false);
        final ImageView imgView = (ImageView) ll.getChildAt(0);
        final TextView txtImg = (TextView) ll.getChildAt(1);
        final TextView btnClear = (TextView) ll.getChildAt(2);
        int width = 768;
        int height = 1024;
        RequestOptions options = new RequestOptions()
                .error(R.drawable.nopic)
                .override(width, height)
                .priority(Priority.HIGH);
        Glide.with(this).load(pathFile).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgView);
        ImageViewPopUpHelper.enablePopUpOnClick(this, imgView);
        txtImg.setText(" Photo (" + String.valueOf(position + 1) + ")");
        lyList.addView(ll);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDeleteDialog(position, pathFile);
            }
        });
    }

    /**
     * On OK, a position inside galleryModels is a server photo: the presenter deletes it by
     * gallery id, and deleteImgAfter then updates the list. Any other position is a local photo
     * and is removed here. For example, with 2 gallery photos and 1 camera photo, position 2 fails
     * the check 2 > 2 and is removed locally.
     */
    void showConfirmDeleteDialog(int position, String pathFile) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Confirm Delete", "Delete picture or not ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if (galleryModels != null) {
                    if (galleryModels.size() > position) {
                        storePresenter.getDeleteImgAfter(String.valueOf(galleryModels.get(position).getId()), pathFile);
                    } else {
                        // Removal is by value, so only the first equal path is removed.
                        arrImagesName.remove(pathFile);
                        addImageList();
                    }
                } else {
                    arrImagesName.remove(pathFile);
                    addImageList();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Clears every row and rebuilds the rows from arrImagesName, so the numbering and the delete
     * positions match the current list.
     */
    private void addImageList() {
        lyList.removeAllViews();
        if (arrImagesName.size() > 0) {
            for (int i = 0; i < arrImagesName.size(); i++) {
                createList(arrImagesName.get(i), i);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addImageList();
    }


    @OnClick({R.id.btnSubmit, R.id.btnAddImages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String store_id = ((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_STORE)));
                UserHelper userHelper = new UserHelper(this);
                storePresenter.sentOrder((storeID == null ? store_id : storeID), arrImagesName, userHelper.getStaffId(), sn, String.valueOf(mat_id));
                break;
            case R.id.btnAddImages:
                showConfirmAction();
                break;
            default:
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
