/*
 * Lets a staff member take a selfie at a store and send it as a check-in or a check-out, chosen by
 * the action id passed in. newIntent packs the store name, store id, location and action id as
 * Parcels extras, and initObj reads them back. On a first start, initObj opens the camera through
 * CustomCamera after a runtime permission check. The photo path stays inside CustomCamera, which
 * survives recreation through saveState and restoreState, and every onResume reloads that path
 * into the image view. Submitting opens a confirm dialog and passes the path to
 * BmSendCheckInPresenter, whose view callbacks drive the loading dialog, the error toast and the
 * next screen.
 */
package com.cyvetix.th.staff.activity.bm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.CheckOutConfirmDialog;
import com.cyvetix.th.staff.dialog.PcSendConfirmDialog;
import com.cyvetix.th.staff.models.PcSendCheckInModel;
import com.cyvetix.th.staff.mvp.bm_send_check_in.BmSendCheckInMvp;
import com.cyvetix.th.staff.mvp.bm_send_check_in.BmSendCheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class BmTakePhotoActivity extends AppCompatActivity implements BmSendCheckInMvp.BmSendCheckInView {
    
    /**
     * The four keys are shared by newIntent and initObj. Each value is wrapped with Parcels on the
     * way in and unwrapped on the way out, so both sides must use the same key for the same value.
     */
    private static String KEY_GET_STORE_NAME = "get_store_name";
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_LOCATION = "get_location";
    private static String KEY_GET_ACTION_ID = "get_action_id";
    /**
     * Request code for the combined camera and storage request; onRequestPermissionsResult acts
     * only on this code and passes any other code to super.
     */
    private final static int PERMISSION_ALL = 191;
    /**
     * These three views are set by the view binding class during ButterKnife.bind in onCreate, so
     * they are null before that call.
     */
    TextView txtStore;
    ImageView imgPhoto;
    FancyButton btnSubmit;
    private String storeName;
    private String storeId;
    private String location;
    /**
     * A value of 1 selects the check-in path (title suffix, PcSendConfirmDialog, sendData); any
     * other value selects the check-out path.
     */
    private int actionId;
    private String staffId;
    private String staffCode;
    private String staffName;
    private UserHelper userHelper;
    private CustomCamera customCamera;
    private BmSendCheckInPresenter bmSendCheckInPresenter;
    /**
     * Refreshed from customCamera in every onResume; clickSubmit treats null or empty as no photo
     * taken yet.
     */
    private String pathFile;

    public static void newIntent(Context context, String storeName, String storeID, String location, int actionId) {
        Intent intent = new Intent(context, BmTakePhotoActivity.class);
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeID));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_LOCATION, Parcels.wrap(location));
        intent.putExtra(KEY_GET_ACTION_ID, Parcels.wrap(actionId));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_take_photo);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        userHelper = new UserHelper(this);
        // initObj must run before the title is built, because the title's suffix reads actionId,
        // which initObj sets.
        initObj(savedInstanceState);
        String title = null;
        // Group id "32" gets a fixed title with no suffix; every other group gets a suffix picked
        // by actionId, where 1 gives one text and any other value gives the other.
        if(userHelper.getGroup_id().equals("32")){
            title = "OPPO ABM Selfie";
        } else{
            title = "OPPO BM Selfie";
            title += actionId == 1 ?  " (เข้างาน)" : " (เลิกงาน)";
        }
        setTitle(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the camera state here is what lets initObj call restoreState after recreation
        // instead of opening the camera again.
        customCamera.saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is filled in onResume rather than onCreate because onActivityResult runs before
        // onResume, so a photo returned by the camera is shown as soon as the screen comes back.
        initView();
    }

    void initObj(Bundle savedInstanceState) {
        bmSendCheckInPresenter = new BmSendCheckInPresenter(this, this);
        // The camera is launched here on a first start, before the extras are read. The launch
        // only starts another screen, so the fields below are set before any result returns. A
        // recreated screen keeps the photo it had and does not open the camera again.
        customCamera = new CustomCamera(this, 360, 480, 60);
        if (savedInstanceState == null) actionTakePhoto();
        else customCamera.restoreState(savedInstanceState);
        storeName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        storeId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        location = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LOCATION));
        actionId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ACTION_ID));
    }

    void initView() {
        pathFile = customCamera.getImageFilePath();
        // Both the disk cache and the memory cache are skipped, so a new photo written to the same
        // path is read from the file rather than from a cached bitmap. A failed or empty load
        // shows the nopic drawable.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);
        staffId = userHelper.getStaffId();
        staffCode = userHelper.getStaffCode();
        staffName = userHelper.getStaffName();
        // A store name of "0" is replaced with the not-selected text. Because this runs on every
        // resume, the replaced value is no longer "0" the next time and stays unchanged.
        storeName = storeName.equals("0") ? getResources().getString(R.string.not_select_store) : storeName;
        txtStore.setText(storeName);
    }

    /*****************************************
     * Action open camera take photo         *
     *****************************************/

    private void actionTakePhoto() {
        // Before API 23, permissions are granted at install, so the camera opens directly; from
        // API 23 on, the runtime check runs first. The menu's retake item also enters here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkPermission();
        else customCamera.openCamera();
    }

    private void checkPermission() {
        // Both permissions are asked for in one request when either is missing, and the answer
        // arrives in onRequestPermissionsResult with PERMISSION_ALL.
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // 0 equals PackageManager.PERMISSION_GRANTED. The seeded denied entries are
                // overwritten by whatever the result arrays report.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
                // The two arrays are parallel, so index i pairs a permission name with its result.
                // For example, if only CAMERA is granted, the map holds CAMERA=0 and WRITE=-1, the
                // toast is shown and the camera stays closed. A cancelled request returns empty
                // arrays, so the seeded denials remain.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    customCamera.openCamera();
                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, so a cancelled capture never reaches CustomCamera.
        if (resultCode == RESULT_OK)
            customCamera.resultPhoto(
                    requestCode,
                    resultCode,
                    data);
    }
   
    @Override
    public void showDialog() {
        // The presenter calls this and dismissDialog around an upload.
        SwLoadingDialog.ShowSandingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showPostData(String post) {
        
    }

    @Override
    public void showToastError() {
        // clickOK disabled the button before sending, so it is turned back on here to allow a
        // retry.
        btnSubmit.setEnabled(true);
        Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(PcSendCheckInModel data) {
        // The button stays disabled, the server's model is handed to the detail screen, and this
        // screen finishes so Back does not return to it.
        btnSubmit.setEnabled(false);
        BmSendDetailActivity.newIntent(
                this,
                data);
        finish();
    }

    @Override
    public void sendComplete() {
        finish();
    }

    /**
     * Called by the view binding's debounced click listener on btnSubmit.
     */
    public void onClickSubmit() {
        clickSubmit();
    }

    private void clickSubmit() {
        // A photo must exist before either dialog opens, and actionId decides which dialog is
        // shown.
        if(!(pathFile == null || pathFile.isEmpty())) {
            if (actionId == 1) showConfirmDialog();
            else showConfirmCheckOut();
            return;
        }
        Toast.makeText(this, "คุณยังไม่ได้ถ่ายรูป !!", Toast.LENGTH_SHORT).show();
    }

    // confirm and send check-in
    private void showConfirmDialog() {
        PcSendConfirmDialog pcSendConfirmDialog =
                PcSendConfirmDialog.newInstance(
                        this,
                        storeName,
                        staffCode,
                        staffName);
        pcSendConfirmDialog.setComfirmLisenter(new PcSendConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String isAllowance) {
                // Disabling the button first blocks a second send while the upload runs.
                // showToastError turns it back on, and showResult leaves it off.
                btnSubmit.setEnabled(false);
                bmSendCheckInPresenter.sendData(
                        storeId,
                        staffId,
                        pathFile,
                        location,
                        remark);
            }
        });
        pcSendConfirmDialog.show(getSupportFragmentManager(), null);
    }

    // confirm and send check-out
    void showConfirmCheckOut() {
        CheckOutConfirmDialog checkOutConfirmDialog = new CheckOutConfirmDialog();
        checkOutConfirmDialog.setComfirmLisenter(new CheckOutConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String workSummary) {
                // The check-out call sends only the store id, the summary typed in the dialog and
                // the photo path.
                bmSendCheckInPresenter.sendCheckOut(storeId, workSummary, pathFile);
            }
        });
        checkOutConfirmDialog.show(getSupportFragmentManager(), null);
    }

    /*****************************************
     *  Option Menu                          *
     *****************************************/
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared before it is inflated, so preparing it again does not add a second
        // copy of each item.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_take_photo, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always reports the item as handled. The take-photo item repeats the permission check and
        // camera launch, and home closes the screen.
        switch (item.getItemId()) {
            case R.id.action_take_photo:
                actionTakePhoto();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
