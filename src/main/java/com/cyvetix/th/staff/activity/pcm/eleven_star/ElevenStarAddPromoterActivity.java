/*
 * Lets a user add a promoter for one menu topic. newIntent passes an ElevenStarMenuPcModel through
 * Parceler, and onCreate unwraps it to title the screen and keep its topic id. The user takes a
 * photo with CustomCamera, after runtime permission checks on Android M and later, and the image
 * at the camera's file path is reloaded into imgPhoto on every resume. Submit checks that a photo
 * path exists and that the three text fields are filled, asks for confirmation, then hands the
 * fields, the topic id and the photo path to ElevenStarPresenter.sendPromoter. Of the
 * ElevenStarView callbacks, only the loading pair and showSuccessful, which closes the screen,
 * have bodies.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.ElevenStarAttachModel;
import com.cyvetix.th.staff.models.ElevenStarDashboardModel;
import com.cyvetix.th.staff.models.ElevenStarMenuPcModel;
import com.cyvetix.th.staff.models.ElevenStarProductModel;
import com.cyvetix.th.staff.models.ElevenStarStaffModel;
import com.cyvetix.th.staff.models.ElevenStarSummaryModel;
import com.cyvetix.th.staff.models.EventFaceBookModel;
import com.cyvetix.th.staff.models.PromoterListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.StaffInfoModel;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarMvp;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class ElevenStarAddPromoterActivity extends AppCompatActivity
        implements ElevenStarMvp.ElevenStarView {


    /**
     * Key shared by newIntent and initObj for the parcelled menu model.
     */
    private static String KEY_GET_MENU_TOPIC = "get_menu_topic";

    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;

    @BindView(R.id.txtName)TextView txtName;
    @BindView(R.id.txtGroupName)TextView txtGroupName;
    @BindView(R.id.lyPromoterDetail) LinearLayout lyPromoterDetail;
    @BindView(R.id.lyNoPromoter) LinearLayout lyNoPromoter;
    @BindView(R.id.imgPhoto)ImageView imgPhoto;
    @BindView(R.id.edtPromoterName) EditText edtPromoterName;
    @BindView(R.id.edtBuilding) EditText edtBuilding;
    @BindView(R.id.edtStoreName) EditText edtStoreName;
    //* Camera ==========================================================
    private CustomCamera customCamera;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 191;
    /**
     * Set from customCamera.getImageFilePath() in initView, so it is refreshed on every resume;
     * the submit check reads it.
     */
    private String pathFile;
    // ===============================================================

    private boolean isGetStaffInfo = true;


    /**
     * Menu entry from the intent; supplies the product name for the title and the topic id sent
     * with the promoter.
     */
    private ElevenStarMenuPcModel elevenStarMenuPcModel;

    /**
     * Starts this screen from any Context, wrapping the model under the same key that initObj
     * unwraps.
     */
    public static void newIntent(Context context, ElevenStarMenuPcModel menuPcModel) {
        Intent intent = new Intent(context, ElevenStarAddPromoterActivity.class);
        intent.putExtra(KEY_GET_MENU_TOPIC, Parcels.wrap(menuPcModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_add_promoter);

        // Must follow setContentView so the annotated fields and the two click handlers are found
        // in the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must come before initView, which uses customCamera, and before setTitle, which
        // reads elevenStarMenuPcModel.
        initObj();
        initView();
        setTitle(elevenStarMenuPcModel.getProductName()+" : Add Promoter");

    }

    private void initObj() {
        elevenStarMenuPcModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MENU_TOPIC));

        elevenStarPresenter = new ElevenStarPresenter(this,this);

        // Created once here; initView, actionTakePhoto, the permission result and onActivityResult
        // all use this same instance.
        customCamera = new CustomCamera(this,360,480,60);

    }

    private void initView() {
        // Whatever path the camera reports is loaded; when the load fails, for example because
        // there is no file at that path, Glide shows R.drawable.nopic.
        pathFile = customCamera.getImageFilePath();
        // Disk and memory caching are both off, so a new photo written to the same path is shown
        // instead of an older cached image.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions().error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up a photo once control comes back from the camera, since
        // onActivityResult runs before onResume.
        initView();
    }

    private void actionTakePhoto(){
        // Runtime permissions exist from Android 6.0 (M); below that they are granted at install,
        // so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }else {
            customCamera.openCamera();
        }
    }

    private void checkPermission(){
        String[] PERMISSIONS = {
               android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If hasPermissions reports false, the system prompt is shown and the camera opens later
        // from onRequestPermissionsResult; otherwise it opens at once.
        if(!Utils.hasPermissions(this, PERMISSIONS)){
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // Both entries start at PackageManager.PERMISSION_DENIED. A permission absent
                // from the result arrays therefore counts as denied.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
                // Overwrites the defaults with each reported result; for example, CAMERA granted
                // with storage absent from the arrays leaves storage DENIED, and the toast is
                // shown.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Both permissions must be granted; if either is denied, a toast is shown and the
                // camera is not opened.
                if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    customCamera.openCamera();
                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                // Request codes other than PERMISSION_ALL are left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera results are ignored; only RESULT_OK is passed to CustomCamera, together
        // with the original request code and data.
        if (resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode,resultCode,data);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> salesSkillQuestionModel) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel dashboardModel) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterListModels) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> products) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> menuPcModels) {

    }


    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> dataItems) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfoModel) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel model) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel elevenStarAttachModel) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel eventFaceBookModel) {

    }

    /**
     * Handles both buttons; the binding class wires each one to this method through a debounced
     * click listener.
     */
    @OnClick({R.id.btnAddImages, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddImages:
                actionTakePhoto();
                break;
            case R.id.btnSubmit:
                // The photo check comes first, so without a path the user gets the photo toast
                // even if every field is empty.
                if(pathFile!=null && !pathFile.isEmpty()) {
                    // Each field is trimmed, so input made only of spaces counts as empty; all
                    // three must be non-empty to reach the confirmation.
                    if (!edtPromoterName.getText().toString().trim().equals("") &&
                            !edtBuilding.getText().toString().trim().equals("") &&
                            !edtStoreName.getText().toString().trim().equals("")) {
                        showConfirmSendData();
                    }else {
                        Toast.makeText(this, "กรุณาเกรอกข้อมูลให้ครบถ้วน",
                                Toast.LENGTH_LONG)
                                .show();
                    }

                }else {
                    Toast.makeText(this, "กรุณาถ่ายรูปก่อน !!",
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    /**
     * The request is built only inside clickOK, so nothing is sent until the user confirms in the
     * dialog.
     */
    void showConfirmSendData() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(
                getResources().getString(R.string.system_notification),
                "คุณต้องการส่งข้อมูล ใช่ หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {

                // Values are read again at confirm time and sent untrimmed, under the keys
                // promoter_name, building and store_name.
                HashMap<String,String> promoter = new HashMap<>();
                promoter.put("promoter_name", edtPromoterName.getText().toString());
                promoter.put("building", edtBuilding.getText().toString());
                promoter.put("store_name", edtStoreName.getText().toString());

                // The topic id comes from the intent model and pathFile is the current camera
                // path; the outcome comes back through the view callbacks.
                elevenStarPresenter.sendPromoter(promoter,elevenStarMenuPcModel.getTopicId(),pathFile);

            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * A successful send closes the screen and returns to the caller.
     */
    @Override
    public void showSuccessful() {
       finish();
    }

    /**
     * Has no body, so messages passed here are not shown; showFail likewise does nothing and
     * leaves the screen open.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showFail() {

    }

}
