/*
 * Runs the photo step of a store check-in or check-out. onCreate reads the store and action from
 * the launch intent and loads the staff identity from UserHelper. On a fresh start it asks for
 * camera and storage permission before opening CustomCamera. Each onResume reloads the captured
 * file path into imgPhoto. Submit needs a non-empty path and shows a confirm dialog whose OK hands
 * the store and photo to PcSendCheckInPresenter, which reports back through the view callbacks:
 * progress, re-enabling the button on failure, or opening PcSendDetailActivity on success.
 */
package com.cyvetix.th.staff.activity.pc;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.CheckOutConfirmDialog;
import com.cyvetix.th.staff.dialog.PcSendConfirmDialog;
import com.cyvetix.th.staff.models.PcSendCheckInModel;
import com.cyvetix.th.staff.mvp.pc_send_check_in.PcSendCheckInMvp;
import com.cyvetix.th.staff.mvp.pc_send_check_in.PcSendCheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class PcTakePhotoActivity extends AppCompatActivity implements PcSendCheckInMvp.PcSendCheckInView {

    /**
     * Request code that ties the prompt from checkPermission to its answer; any other code goes to
     * the superclass.
     */
    private static final int PERMISSION_ALL = 191;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;


    /**
     * Extra keys written by newIntent and read back in initObj; both sides must use the same keys.
     */
    private static String KEY_GET_STORE_NAME = "get_store_name";
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_STATUS_NEW_CHECK_IN = "get_new_check_in";
    private static String KEY_GET_ACTION_ID = "get_action_id";


    private String storeId, storeName, statusNewCheckIn;
    /**
     * Path last read from CustomCamera in initView; submit treats null or empty as no photo taken.
     */
    private String pathFile;


    private PcSendCheckInPresenter pcSendCheckInPresenter;

    private CustomCamera customCamera;

    private String staffId, staffCode, staffName;

    /**
     * 1 selects check-in for both the title and the confirm dialog; any other value selects
     * check-out.
     */
    private int actionId;

    private UserHelper userHelper;

    /**
     * Every extra is wrapped with Parcels, so initObj must unwrap it the same way; for example
     * newIntent(ctx, name, id, status, 1) opens the screen titled as check-in.
     */
    public static void newIntent(Context context, String storeName, String storeId, String statusNewCheckIn, int actionId) {
        Intent intent = new Intent(context, PcTakePhotoActivity.class);
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_STATUS_NEW_CHECK_IN, Parcels.wrap(statusNewCheckIn));
        intent.putExtra(KEY_GET_ACTION_ID, Parcels.wrap(actionId));
        context.startActivity(intent);
    }

    //----------------------------------------------------------------------------------------------
    //LifeCycle
    //----------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_take_photo);
        // Binding must follow setContentView, because it searches the decor view for the layout's
        // views.
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Up navigation is answered with finish in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Must run before the title choice, since it sets actionId from the intent.
        initObj(savedInstanceState);
        if (actionId == 1) {
            setTitle(getString(R.string.check_in));
        } else {
            setTitle(getString(R.string.check_out));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in initObj; without it a recreated screen would lose the
        // camera's saved state.
        customCamera.saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult is delivered before onResume, so whatever CustomCamera recorded from
        // the capture is read here and shown.
        initView();
    }

    //----------------------------------------------------------------------------------------------
    //Init
    //----------------------------------------------------------------------------------------------
    void initObj(Bundle savedInstanceState) {
        pcSendCheckInPresenter = new PcSendCheckInPresenter(this, this);
        customCamera = new CustomCamera(this, 360, 480, 60);

        storeName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        storeId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        statusNewCheckIn = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STATUS_NEW_CHECK_IN));
        // Unwraps the boxed Integer written by newIntent into the int field.
        actionId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ACTION_ID));
        userHelper = new UserHelper(this);

        // Staff identity comes from UserHelper, not the intent; staffId goes to the check-in
        // upload, and staffCode and staffName go to its confirm dialog.
        staffId = userHelper.getStaffId();
        staffCode = userHelper.getStaffCode();
        staffName = userHelper.getStaffName();
        // The camera opens as soon as the screen is first created, so the flow starts at capture.
        // A recreated screen keeps the photo it had and does not open the camera again.
        if (savedInstanceState == null) actionTakePhoto();
        else customCamera.restoreState(savedInstanceState);
    }

    void initView() {
        // Before any capture this may be null or empty, and Glide then shows the nopic error
        // drawable.
        pathFile = customCamera.getImageFilePath();
        // Both caches are skipped so a new picture at a path loaded before is read fresh rather
        // than served from cache.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);
        txtStore.setText(storeName);
    }


    //OnResult Camera
    //----------------------------------------------------------------------------------------------
    private void actionTakePhoto() {
        // Runtime permission prompts exist only from Android M; on older versions the camera opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are not passed to CustomCamera.
        if (resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
        }
    }

    //Camera
    //----------------------------------------------------------------------------------------------
    private void checkPermission() {
        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both permissions are required; if either is missing, the request asks for the whole set.
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // Both entries start as denied, so a permission absent from the reply counts as
                // denied. For example, a reply of only CAMERA granted still ends in the toast, as
                // does a dismissed prompt that returns empty arrays.
                Map<String, Integer> perms = new HashMap<>();
                //init value
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
                //set value
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                //check value
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    customCamera.openCamera();
                } else {
                    // The screen stays without a new photo; the menu's take-photo item can run the
                    // check again.
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    //----------------------------------------------------------------------------------------------
    //PcSendCheckInMvp
    //----------------------------------------------------------------------------------------------
    @Override
    public void showDialog() {
        SwLoadingDialog.ShowSandingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        // Turns submit back on after a failed upload so the user can retry.
        btnSubmit.setEnabled(true);
        Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(PcSendCheckInModel pcSendCheckInModel) {
        btnSubmit.setEnabled(false);
        // Hands the returned model to the detail screen and closes this one, so back does not
        // return to the photo step.
        PcSendDetailActivity.newIntent(this, pcSendCheckInModel);
        finish();
    }

    @Override
    public void showPostData(String s) {

    }

    @Override
    public void sendComplete() {
        // Closes the screen when the presenter reports that a send finished.
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        clickSubmit();
    }

    //Submit
    //----------------------------------------------------------------------------------------------
    private void clickSubmit() {
        // A photo is required before either confirm dialog opens.
        if (pathFile != null && !pathFile.isEmpty()) {
            if (actionId == 1) {
                showConfirmDialog();
            } else {
                showConfirmCheckOut();
            }
        } else {
            Toast.makeText(PcTakePhotoActivity.this, "คุณยังไม่ได้ถ่ายรูป !!", Toast.LENGTH_SHORT).show();
        }
    }


    private void showConfirmDialog() {
        // Store name and staff details go to the dialog; the remark it returns is sent with the
        // upload.
        PcSendConfirmDialog customDialog = PcSendConfirmDialog.newInstance(this, storeName, staffCode, staffName);
        customDialog.setComfirmLisenter(new PcSendConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String isAllowance) {
                // Disabled before sending so a second tap cannot start another upload;
                // showToastError enables it again.
                btnSubmit.setEnabled(false);
                pcSendCheckInPresenter.sendData(storeId, staffId, pathFile, statusNewCheckIn, remark);
            }
        });
        customDialog.show(getSupportFragmentManager(), null);
    }

    void showConfirmCheckOut() {
        CheckOutConfirmDialog customDialog = new CheckOutConfirmDialog();
        customDialog.setComfirmLisenter(new CheckOutConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String workSummary) {
                // The check-out request carries the store, the typed summary and the photo path.
                pcSendCheckInPresenter.sendCheckOut(storeId, workSummary, pathFile);
            }
        });
        customDialog.show(getSupportFragmentManager(), null);
    }

    //Toolbar
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps items from piling up each time the menu is prepared again.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_take_photo, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_take_photo:
                // A retake goes through the same permission check as the first capture.
                actionTakePhoto();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, listed here or not.
        return true;
    }
}
