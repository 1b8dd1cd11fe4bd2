/*
 * Shows and edits the URL attachment for one menu topic. Every resume asks the presenter for the
 * current attachment. setupAttachView then switches the screen between an editable field with a
 * submit button and a read-only field with an open button. The menu model comes in through the
 * intent built by newIntent and is unwrapped in initObj, and it must be set before initView and
 * the title read it. Submitting passes a non-empty check and a confirmation dialog before the
 * presenter sends the text, and a reported success triggers a fresh load, so the screen is redrawn
 * from what getAttach delivers rather than from local edits. Most other callbacks of the shared
 * view interface are left empty here.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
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

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ElevenStarAttachActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    /**
     * Extra key shared by newIntent, which stores the wrapped menu model, and initObj, which reads
     * it back; both sides must use the same string.
     */
    private static String KEY_GET_MENU_TOPIC = "get_menu_topic";

    private ElevenStarMenuPcModel elevenStarMenuPcModel;
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;

    /**
     * Starts the screen itself rather than returning the intent; Parceler wraps the model so it
     * can travel as a Parcelable extra.
     */
    public static void newIntent(Context context, ElevenStarMenuPcModel elevenStarMenuPcModel) {
        Intent i = new Intent(context, ElevenStarAttachActivity.class);
        i.putExtra(KEY_GET_MENU_TOPIC, Parcels.wrap(elevenStarMenuPcModel));
        context.startActivity(i);
    }

    // Bound by ElevenStarAttachActivity_ViewBinding
    Toolbar customToolbar;
    /**
     * The binding fills in these view fields during ButterKnife.bind, so they are null before that
     * call and again after unbind.
     */
    TextView txtUrl;
    EditText edtUrl;
    FancyButton btnSubmit;
    FancyButton btnOpenUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_attach);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout; initView would otherwise dereference a null txtUrl.
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.customToolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj has to run first, since both initView and the title line dereference the
        // unwrapped model.
        initObj();
        initView();

        // For example, product name "A" and topic name "B" give the title "A : B".
        setTitle(elevenStarMenuPcModel.getProductName()+" : "+elevenStarMenuPcModel.getTopicName());
    }

    private void initObj() {

        // Precondition: the activity is started through newIntent; without that extra the model is
        // null and initView throws.
        elevenStarMenuPcModel = (ElevenStarMenuPcModel) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MENU_TOPIC));

        // The presenter reports its results back through this activity's ElevenStarView methods.
        elevenStarPresenter = new ElevenStarPresenter(this, this);
    }

    private void initView() {
        txtUrl.setText("URL "+elevenStarMenuPcModel.getTopicName()+" :");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the browser opened by btnOpenUrl, so the
        // field reflects the latest stored attachment; sendAttach uses the same topic id 13.
        elevenStarPresenter.getAttach(13);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes the screen, and the event still goes on to super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The binding calls this for both buttons, and the switch dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOpenUrl:

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The text is parsed exactly as typed, with no trimming and no scheme added;
                // ACTION_VIEW leaves the choice of app to the system.
                intent.setData(Uri.parse(String.valueOf(edtUrl.getText())));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ElevenStarAttachActivity.this, "Cannot open this URL", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnSubmit:
                // Whitespace-only input counts as empty: "   " trims to length 0 and only shows a
                // toast. The text sent after confirmation is the untrimmed original.
                if(edtUrl.getText().toString().trim().length() > 0){
                    showConfirmSendData();
                }else{
                    Toast.makeText(ElevenStarAttachActivity.this, "กรุณากรอกข้อมูลให้ครบถ้วน", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    void showConfirmSendData(){
        // Sending happens only from clickOK, so dismissing the dialog sends nothing from this
        // code.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),  "คุณต้องการส่งข้อมูล ใช่ หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The field is read when OK is pressed, not when the dialog was opened.
                elevenStarPresenter.sendAttach(13, edtUrl.getText().toString());
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(),null);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showSuccessful() {
        // Reloads instead of changing the views here, so the read-only state is always set by
        // setupAttachView from fresh data.
        elevenStarPresenter.getAttach(13);
    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> dataItem) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel elevenStarDashboardModel) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel elevenStarAttachModel) {
        // Once a URL has been sent it is shown read-only and can only be opened
        if(elevenStarAttachModel.getSuccess().equals("COMPLETE")){
            edtUrl.setText(elevenStarAttachModel.getData().getAttach());
            edtUrl.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
            btnOpenUrl.setVisibility(View.VISIBLE);
        }else{
            edtUrl.setEnabled(true);
            btnSubmit.setVisibility(View.VISIBLE);
            btnOpenUrl.setVisibility(View.GONE);
            edtUrl.setText("");
            Toast.makeText(ElevenStarAttachActivity.this, elevenStarAttachModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterListModels) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems) {

    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel eventFaceBookModel) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel infoModel) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel eventFaceBookModel) {

    }
}
