/*
 * Last step of a checklist: shows the staff member, takes a photo through CustomCamera, and after
 * confirmation sends the answers and photo through the presenter. onCreate calls initObj, which
 * unwraps the staff item, checklist and optional parameter map and builds the presenter and camera
 * helper. Each onResume reloads the preview from the camera helper's file path and stores it in
 * pathFile. The take-photo button checks runtime permissions before opening the camera, and the
 * send button needs a pathFile, then a confirm dialog, before sendAnswer runs. This class is the
 * view passed to the presenter; showMsg decides where to go next based on the checklist id and the
 * user's group.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.Manifest;
import android.app.Activity;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class CheckListTakePhotoActivity extends AppCompatActivity implements CheckListMvp.CheckListView {
    /**
     * The same key is reused below when launching CheckListTopicActivity with the staff item.
     */
    private static final String KEY_GET_STAFF = "get_params";
    private static final String KEY_GET_CHECK_LIST = "get_check_list";
    private static final String KEY_GET_PARAMS = "get_params_pc_active";
    private static final String KEY_GET_GRADE = "get_grade";
    private static final String KEY_GET_AREA = "get_area";
    private static final String KEY_GET_STATUS = "get_status";
    private static final String KEY_GET_TOPIC = "get_topic_id";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 191;

    TextView txtStaffName;
    ImageView imgPhoto;
    private CheckListPcModel.PcListItem pcListItems;
    private CheckListTopicModel arrCheckList;
    private CheckListMvp.CheckListPresenter checkListPresenter;
    private CustomCamera customCamera;
    /**
     * Refreshed from the camera helper on every resume; btnSend refuses to continue while it is
     * null or empty.
     */
    private String pathFile;
    private Map<String, String> params;

    /**
     * Started for a result with request code 1151; the caller only gets RESULT_OK on the branch in
     * showMsg that finishes with setResult. The map may be null, as CheckListQuestionActivity
     * passes.
     */
    public static void newIntent(Activity activity, CheckListPcModel.PcListItem pcList,
                                 CheckListTopicModel topicModel, Map<String, String> map) {
        Intent intent = new Intent(activity, CheckListTakePhotoActivity.class);
        intent.putExtra(KEY_GET_STAFF, Parcels.wrap(pcList));
        intent.putExtra(KEY_GET_CHECK_LIST, Parcels.wrap(topicModel));
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(map));
        activity.startActivityForResult(intent, 1151);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_take_photo);
        ButterKnife.bind(this);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        // Runs after initObj because pcListItems is only set there.
        txtStaffName.setText(pcListItems.getStaffCode() + " : " + pcListItems.getStaffName());
    }

    private void initObj() {
        // The activity serves as both the context and the view the presenter reports back to.
        checkListPresenter = new CheckListPresenter(this, this);

        pcListItems = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF));
        arrCheckList = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_CHECK_LIST));
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));

        customCamera = new CustomCamera(this, 360, 480, 60);

        // An id of 0 chooses the assessment title; the same test in showMsg picks the screen to
        // open after a successful send.
        if (arrCheckList.getId() == 0) {
            setTitle(getString(R.string.lbl_assessment_pc_active));
        } else {
            setTitle("Knowledge PC");
        }
    }

    private void initView() {
        // Runs on every resume, so after returning from the camera the new file path is picked up
        // and shown.
        pathFile = customCamera.getImageFilePath();
        // Both caches are skipped so a new photo written to the same path is reloaded instead of
        // showing an older cached image; a failed load shows the nopic drawable.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions().error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imgPhoto);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult is delivered before onResume, so the camera helper has already handled
        // the result when the preview reloads here.
        initView();
    }

    private void actionTakePhoto() {
        // Runtime permission prompts exist only from API 23; older versions grant them at install,
        // so the camera opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    private void checkPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When Utils.hasPermissions reports false, both permissions are requested together and the
        // camera opens later from onRequestPermissionsResult.
        if (!Utils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // Each entry starts at PERMISSION_DENIED and is then overwritten by whatever the
                // system reported.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);

                // grantResults lines up with permissions by index. If the request is cancelled,
                // both arrays are empty, both entries stay DENIED, and the toast is shown.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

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
        // Cancelled or failed camera results are dropped here and never reach customCamera.
        if (resultCode == RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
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

    /**
     * Both buttons are wired to this method by the generated binding and told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTakePhoto:
                actionTakePhoto();
                break;
            case R.id.btnSend:
                // pathFile comes from the most recent onResume, so a send is blocked until the
                // camera helper reports a path.
                if (pathFile == null || pathFile.isEmpty()) {
                    Toast.makeText(this, "กรุณาถ่ายรูปก่อน !!", Toast.LENGTH_SHORT).show();
                    return;
                }
                showConfirmAction(getString(R.string.system_notification), "ต้องการส่งข้อมูล หรือ ไม่ ?");
                break;
            default:
                break;
        }
    }

    private void showConfirmAction(String title, String msg) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, msg);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends the staff id as a string, the photo path, the topic id, the answers
                // serialized to JSON by Gson, and the parameter map, which may be null.
                checkListPresenter.sendAnswer(String.valueOf(pcListItems.getStaffId()), pathFile, arrCheckList.getId(),
                        new Gson().toJson(arrCheckList.getData()), params);
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel checkListReportModel) {

    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> pcListItems) {

    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel checkListReportModel) {

    }

    @Override
    public void setupView(List<CheckListTopicModel> arrayList) {

    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> areaList) {

    }

    @Override
    public void showDialogLoading() {
        // Paired with hideDialogLoading; the presenter calls both around its request.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    @Override
    public void showMsg(String msg, ResponseModel.Params params) {
        // The dialog cannot be dismissed, so the user has to press confirm, which is the only
        // place the next screen is chosen.
        SweetAlertDialog alertDialog = new SweetAlertDialog(CheckListTakePhotoActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        alertDialog.setTitleText("ทำรายการ สำเร็จ");
        alertDialog.setContentText(msg);
        alertDialog.setCancelable(false);
        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // For id 0, group "30" returns RESULT_OK to whichever screen started this one for
                // a result, and any other group opens the store check history. A non-zero id goes
                // back to the topic screen.
                if (arrCheckList.getId() == 0) {
                    UserHelper userHelper = new UserHelper(CheckListTakePhotoActivity.this);
                    if ("30".equals(userHelper.getGroup_id())) {
                        Intent intent = new Intent();
                        // success true
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(CheckListTakePhotoActivity.this, StoreCheckHistoryActivity.class);
                        if (params != null) {
                            intent.putExtra(KEY_GET_GRADE, Parcels.wrap(params.getGrade()));
                            intent.putExtra(KEY_GET_AREA, Parcels.wrap(params.getArea()));
                            intent.putExtra(KEY_GET_STATUS, Parcels.wrap(params.getStatus()));
                        }
                        // CLEAR_TOP finishes every activity above the target if the target is
                        // already in the task, so this screen does not call finish on these
                        // branches.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(CheckListTakePhotoActivity.this, CheckListTopicActivity.class);
                    intent.putExtra(KEY_GET_STAFF, Parcels.wrap(pcListItems));
                    // The topic id is sent as a String, not as the number returned by getId.
                    intent.putExtra(KEY_GET_TOPIC, Parcels.wrap(String.valueOf(arrCheckList.getId())));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }).show();

    }

}
