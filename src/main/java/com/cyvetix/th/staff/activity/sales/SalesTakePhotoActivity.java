/*
 * Takes a store photo and submits it as a check-in or a check-out. newIntent passes the store id,
 * store name, location and action id as Parceler-wrapped extras, and action 1 means check-in. On
 * first creation the camera opens after any needed runtime permission grant, and CustomCamera
 * receives the capture result in onActivityResult. On every resume, initView reads the extras and
 * shows the image at the camera's file path. Submitting needs a photo path and a confirmation
 * dialog, which call the presenter's sendData or checkOut. The presenter callbacks then show or
 * hide progress, re-enable the button on failure, or move on.
 */
package com.cyvetix.th.staff.activity.sales;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.CheckOutConfirmDialog;
import com.cyvetix.th.staff.dialog.PcSendConfirmDialog;
import com.cyvetix.th.staff.models.SalesCheckInModel;
import com.cyvetix.th.staff.mvp.sales_send_check_in.SalesSendCheckInMvp;
import com.cyvetix.th.staff.mvp.sales_send_check_in.SalesSendCheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import io.nlopez.smartlocation.SmartLocation;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class SalesTakePhotoActivity extends AppCompatActivity implements SalesSendCheckInMvp.SalesSendCheckInView {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. Any
     * other code goes to the superclass.
     */
    private static final int PERMISSION_ALL = 1981;

    private SalesSendCheckInPresenter salesSendCheckInPresenter;
    private CustomCamera customCamera;
    private String pathFile;
    /**
     * Read from the extras in initView and passed to both sendData and checkOut.
     */
    private String _location = null;
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_STORE_NAME = "get_store_name";
    private static String KEY_GET_LOCATION = "get_location";
    private static String KEY_GET_ACTION_ID = "get_action_id";

    private String storeId;
    private String storeName;


    /**
     * 1 selects check-in and any other value check-out, both for the title and for the dialog
     * clickSubmit shows.
     */
    private int actionId;

    /**
     * Assigned by ButterKnife.bind in onCreate, so initView can use them when it runs from
     * onResume.
     */
    LinearLayout lyStoreName;
    ImageView imgPhoto;
    TextView txtStore;
    FancyButton btnSubmit;


    public static void newIntent(Context context, String storeId, String storeName, String _location, int action_id) {
        Intent intent = new Intent(context, SalesTakePhotoActivity.class);
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_LOCATION, Parcels.wrap(_location));
        // The int is boxed to Integer before wrapping, and initView reads it back with an Integer
        // cast.
        intent.putExtra(KEY_GET_ACTION_ID, Parcels.wrap(action_id));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_take_photo);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowHomeEnabled(true);

        initObj(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera's state across recreation. initObj restores it from the same bundle.
        customCamera.saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Android delivers onActivityResult before onResume, so the preview
        // and pathFile are re-read after each capture.
        initView();
    }

    private void initObj(Bundle savedInstanceState) {
        salesSendCheckInPresenter = new SalesSendCheckInPresenter(this, this);
        customCamera = new CustomCamera(SalesTakePhotoActivity.this, 360, 480, 60);
        // The camera is opened from onCreate, so the capture starts as soon as the screen is
        // first created. A recreated screen keeps the photo it had and does not open it again.
        if (savedInstanceState == null) actionTakePhoto();
        else customCamera.restoreState(savedInstanceState);
    }

    private void initView() {
        this.storeId = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        this.storeName = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        this._location = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LOCATION));
        // The cast unboxes the value. newIntent always sets this extra, which this line needs.
        this.actionId = (Integer) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ACTION_ID));

        if (actionId == 1) {
            setTitle(getString(R.string.check_in));
        } else {
            setTitle(getString(R.string.check_out));
        }

        pathFile = customCamera.getImageFilePath();


        // With disk and memory caching both off, reloading the same path after a retake shows the
        // new file, not a cached picture. A failed load shows nopic.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.nopic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                ;

        Glide.with(SalesTakePhotoActivity.this)
                .load(pathFile)
                .apply(requestOptions)
                .into(imgPhoto);
        // Example: a store id of "0" hides the store-name row, though its text is still set below.
        // storeId must be non-null here.
        if (storeId.equals("0")) lyStoreName.setVisibility(View.GONE);
        txtStore.setText(storeName);
    }

    private void actionTakePhoto() {
        // Runtime permission requests exist only from Android 6.0 (API 23). Older versions grant
        // permissions at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartLocation.with(this).location().stop();
    }

    private void checkPermission() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Requests both permissions if either is missing. The camera then opens from
        // onRequestPermissionsResult once both are granted.
        if (!(Utils.hasPermissions(this, PERMISSIONS))) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Both start as denied, and only a grant listed in the results overrides that.
                // Empty result arrays therefore count as denied.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);

                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // Check for both permissions
                if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The camera opens only when both are granted. For example, if CAMERA is
                    // granted and storage denied, the toast shows and the camera stays closed.
                    customCamera.openCamera();
                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);

        // Only RESULT_OK reaches CustomCamera, so a cancelled capture is never passed to it.
        switch (resultCode) {
            case Activity.RESULT_OK:
                customCamera.resultPhoto(requestCode, resultCode, returnIntent);
                break;
        }
    }

    public void onClickSubmit() {
        clickSubmit();
    }

    private void clickSubmit() {
        // pathFile comes from the camera in initView. A null or empty path stops submission with a
        // toast, and neither dialog is shown.
        if (pathFile == null || pathFile.isEmpty()) {
            Toast.makeText(SalesTakePhotoActivity.this, "คุณยังไม่ได้ถ่ายรูป !!", Toast.LENGTH_SHORT).show();
        } else {
            if (actionId == 1) {
                showConfirmDialog();
            } else {
                showConfirmCheckOut();
            }
        }
    }

    private void showConfirmDialog() {
        // Staff code and name come from UserHelper. The dialog reports back only the remark and
        // isAllowance, through clickOK.
        final PcSendConfirmDialog pcSendConfirmDialog = PcSendConfirmDialog.newInstance(SalesTakePhotoActivity.this, storeName, new UserHelper(SalesTakePhotoActivity.this).getStaffCode(), new UserHelper(SalesTakePhotoActivity.this).getStaffName());
        pcSendConfirmDialog.setComfirmLisenter(new PcSendConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String isAllowance) {
                // Disabled before sending so the check-in is not sent twice. showToastError
                // enables it again on failure.
                btnSubmit.setEnabled(false);
                salesSendCheckInPresenter.sendData(storeId, pathFile, _location, remark, isAllowance);
            }
        });
        pcSendConfirmDialog.show(getSupportFragmentManager(), null);
    }

    private void showConfirmCheckOut() {
        final CheckOutConfirmDialog checkOutConfirmDialog = new CheckOutConfirmDialog();
        checkOutConfirmDialog.setComfirmLisenter(new CheckOutConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String workSummary) {
                // Check-out sends the work summary with the location and photo path but no
                // storeId. Success arrives through checkOutCompleted.
                salesSendCheckInPresenter.checkOut(workSummary, _location, pathFile);
            }
        });
        checkOutConfirmDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops the inflated items from piling up each time the menu is prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_take_photo, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_take_photo:
                // A retake goes through the same permission check as the first capture.
                actionTakePhoto();
                break;
        }
        return true;
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowSandingDialog(SalesTakePhotoActivity.this);
    }

    @Override
    public void dismissDialog() {
        // Closes the dialog opened by showDialog through the same DismissLoadingDialog call used
        // for loading.
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        btnSubmit.setEnabled(true);
        Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(SalesCheckInModel model) {
        // The button stays disabled after success. The result fields are copied under these keys
        // for SalesCheckInDetailActivity.
        btnSubmit.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("store_name", model.getStore_name());
        params.put("market_name", model.getMarket_name());
        params.put("staff_code", model.getStaff_code());
        params.put("staff_name", model.getStaff_name());
        params.put("date_check", model.getDate_check());
        params.put("filepic", model.getFilepic());
        params.put("location", model.getLocation());
        params.put("group_id", model.getGroup_id());
        params.put("work_plan", model.getWork_plan());
        params.put("work_performance", model.getWork_performance());
        params.put("filepic_chkout", model.getFilepic_chkout());
        params.put("location_chkout", model.getLocation_chkout());
        params.put("allowance", model.getAllowance());
        params.put("late_time", model.getLate_time());
        SalesCheckInDetailActivity.newIntent(SalesTakePhotoActivity.this, params);
        // Finishing after starting the detail screen removes this one from the back stack.
        finish();
    }

    @Override
    public void checkOutCompleted() {
        // A successful check-out just closes the screen.
        finish();
    }

    @Override
    public void showPostData(String data) {

    }
}
