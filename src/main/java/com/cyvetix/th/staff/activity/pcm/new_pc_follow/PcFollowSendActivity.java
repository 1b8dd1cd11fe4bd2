/*
 * Lets the user photograph a staff member named in the launch parameters and send that photo, with
 * the staff id, to a server through the presenter. The parameter map arrives wrapped in the launch
 * intent and is unwrapped once in onCreate. It supplies the displayed code and name and the id
 * that is sent. The camera helper owns the image path, and each onResume reloads the preview from
 * that path, so a photo returned by the camera appears once the activity resumes. Sending needs a
 * non-empty path and a confirmation, and the presenter reports back through showDialog,
 * dismissDialog and showMsg.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.ReportPcLevelActivity;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowMvp;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class PcFollowSendActivity extends AppCompatActivity implements
        PcFollowMvp.PcFollowView {

    /**
     * Extra key under which newIntent stores the wrapped parameter map and initObj reads it back,
     * so both sides must use this same key.
     */
    private static String KEY_GET_PARAMS = "get_params";

    /**
     * These three views are filled by the view binding from the layout when ButterKnife.bind runs
     * in onCreate, and are null before that.
     */
    TextView txtStaffCode;
    TextView txtStaffName;
    ImageView imgPhoto;

    private CustomCamera customCamera;
    private PcFollowMvp.PcFollowPresenter pcFollowPresenter;
    /**
     * Keys read from this map here are "staff_code" and "staff_name" for display and "staff_id"
     * for the upload.
     */
    private HashMap<String, String> params;
    /**
     * Copied from the camera helper on every resume; the send button treats null or empty as no
     * photo taken yet.
     */
    private String pathFile;
    /**
     * Cleared after the first confirmed send and never set back in this class, so later
     * confirmations in the same activity instance do nothing.
     */
    private boolean isSendToServer = true;
    /**
     * Request code that ties the permission request in checkPermission to its answer in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 191;

    /**
     * Starts this screen with the map wrapped by Parcels under KEY_GET_PARAMS; callers must supply
     * the staff keys that onCreate and the send step read.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, PcFollowSendActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_follow_send);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // add back arrow to toolbar
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run before the text lines below because it fills params; without it
        // params.get would throw on a null map.
        initObj();

        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        this.setTitle("ถ่ายรูปการเข้าประเมิน");
    }

    /**
     * Creates the presenter with this activity as both context and view, unwraps the launch
     * parameters, and builds the camera helper.
     */
    private void initObj() {
        pcFollowPresenter = new PcFollowPresenter(this, this);
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        customCamera = new CustomCamera(this,360, 480, 60);
    }

    /**
     * Reads the current image path from the camera helper and shows it; when no image can be
     * loaded, Glide shows the nopic drawable instead.
     */
    private void initView() {
        pathFile = customCamera.getImageFilePath();

        // Disk and memory caching are both off so that a new photo saved at the same path is
        // reloaded rather than an earlier cached bitmap being shown.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here is what picks up a photo returned by the camera, since onActivityResult
        // only passes the data to the helper and does not redraw.
        initView();
    }

    /**
     * Runtime permissions exist only from API 23 (M) on; older versions grant them at install, so
     * the camera opens directly.
     */
    private void actionTakePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    /**
     * Asks for camera and external storage together; when both are already held the camera opens
     * at once, otherwise the answer arrives in onRequestPermissionsResult under PERMISSION_ALL.
     */
    private void checkPermission() {
        String[] PERMISSIONS = {
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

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
                // Each permission starts as denied and is overwritten by what the system
                // reported. A permission absent from the result keeps that default.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
                // Relies on permissions and grantResults being paired index by index; an empty
                // result, as from a cancelled request, leaves both entries denied and leads to the
                // toast.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // The camera opens only when both permissions are granted; a single denial is
                // enough to show the toast instead.
                if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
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

        // Only successful results reach the camera helper; a cancelled capture is ignored here.
        if (resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves both buttons, and the view binding wires it through debouncing click
     * listeners.
     */
    @OnClick({R.id.btnTakePhoto, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTakePhoto:
                actionTakePhoto();
                break;
            case R.id.btnSend:
                // Blocks sending until a path exists; the check looks only at the string, not at
                // whether a file exists at that path.
                if (pathFile == null || pathFile.isEmpty()) {
                    Toast.makeText(this, "กรุณาถ่ายรูปก่อน !!", Toast.LENGTH_SHORT).show();
                    return;
                }

                showConfirmSendData();

                break;
        }
    }

    /**
     * Only the dialog's OK callback starts the upload, using the staff id from params and the
     * photo path current at that moment.
     */
    void showConfirmSendData() {
        ConfirmActionDialog cad = ConfirmActionDialog.newInstance(
                getResources().getString(R.string.system_notification), "คุณต้องการส่งคำตอบ ใช่ หรือ ไม่ ?");
        cad.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The flag allows one upload per activity instance even if the dialog is confirmed
                // again, and it is cleared right after the call is made.
                if(isSendToServer){
                    pcFollowPresenter.sendToServer(params.get("staff_id"), pathFile);
                    isSendToServer = false;
                }
            }
        });
        cad.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * The view interface has more callbacks than this screen uses; these list, error and success
     * callbacks are left empty, so such calls change nothing here.
     */
    @Override
    public void setupStatusView(List<SalesSkillStatusModel.DataItem> list) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> list) {

    }

    @Override
    public void setupHistory(List<PcFollowHistoryModel.DataItem> list) {

    }

    @Override
    public void setupEtestView(List<QuizTestModel> list) {

    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> list) {

    }

    @Override
    public void showToastError() {

    }

    @Override
    public void showSuccess() {

    }

    /**
     * Shown with the presenter's message; the dialog cannot be cancelled by back or an outside
     * touch, so its confirm button is the way forward.
     */
    @Override
    public void showMsg(String msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(PcFollowSendActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("ทำรายการ สำเร็จ");
        pDialog.setContentText(msg);
        pDialog.setCancelable(false);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing ReportPcLevelActivity in the task
                // and closes the activities above it, this one included; if none exists, a new one
                // is started.
                Intent go = new Intent(PcFollowSendActivity.this, ReportPcLevelActivity.class);
                go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(go);
            }
        }).show();
    }
}
