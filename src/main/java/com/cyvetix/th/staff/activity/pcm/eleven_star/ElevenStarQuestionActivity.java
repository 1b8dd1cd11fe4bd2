/*
 * Shows one topic's question list for a staff member, driven by a string map passed in the
 * launching intent, and lets the user submit answers and open an attached URL. onCreate unwraps
 * the map, builds the presenter and adapter, then asks the presenter for the topic's questions,
 * and the presenter answers through the view callbacks. Only the role-play, attach, loading and
 * success callbacks act here. setupRolePlayView stores the list and may request the attachment,
 * whose status and id later gate and go with the answers sent after the confirm dialog, and a
 * successful send closes the screen.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.SalesSkillRolePlayAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class ElevenStarQuestionActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    /**
     * Intent extra key under which newIntent stores the wrapped parameter map and initObj reads it
     * back.
     */
    private static String KEY_GET_PARAMS = "get_params";

    // Bound by ElevenStarQuestionActivity_ViewBinding
    TextView txtStaffCode;
    TextView txtStaffName;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;
    TextView txtUrl;
    EditText edtUrl;
    LinearLayout lyAttach;

    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    private HashMap<String, String> params;

    /**
     * Items shown by the adapter; validateListItem counts them and clickOK serializes them to
     * JSON, so setupRolePlayView must have set this before either runs.
     */
    private List<SalesSkillQuestionModel.DataItem> dataItem;
    private SalesSkillRolePlayAdapter salesSkillRolePlayAdapter;
    /**
     * Attachment status copied in setupAttachView; a value of 1 blocks submission. Stays 0 when no
     * attachment is requested.
     */
    private int status_fb;
    /**
     * Id of the loaded attachment, sent with the answers; stays null until setupAttachView
     * receives a COMPLETE reply.
     */
    private String attachId;

    /**
     * The map is wrapped with Parcels so it can travel as a Parcelable extra; callers must supply
     * the keys read later, such as topic_id, staff_id, product_id, promoter_id, promoter_status
     * and attach.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, ElevenStarQuestionActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_question);
        // Binding must happen before initObj and initView, which use recyclerView and the text
        // views.
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj fills params, so it must run before initView and the title lines that read it.
        initObj();
        initView();
        // A missing key is concatenated as the text null, e.g. "null : null" when neither name is
        // present.
        setTitle(params.get("product_name") + " : " + params.get("topic_name"));
        txtUrl.setText("URL " + params.get("topic_name"));
    }

    private void initObj() {
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        elevenStarPresenter = new ElevenStarPresenter(this, this);
        salesSkillRolePlayAdapter = new SalesSkillRolePlayAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(salesSkillRolePlayAdapter);
    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        Log.d("fb_live", String.valueOf(params.get("fb_live_id")));
        // Starts the load; the result comes back through setupRolePlayView.
        elevenStarPresenter.getElevenStarQuestion(params.get("topic_id"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> menuPcModels) {
    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel summary) {
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel dashboardModel) {
    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> productItem) {
    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> elevenStarTestModelList) {
        dataItem = elevenStarTestModelList;
        // With an empty list no click listener is set, so nothing can be submitted from this
        // screen.
        if (elevenStarTestModelList.isEmpty()) {
            lyNoData.setVisibility(View.VISIBLE);
        } else {
            // Checks run in order: promoter_status "1" means already saved, then every answerable
            // item needs a choice, then attachment status 1 also means already saved; only when
            // all pass is the confirmation shown.
            salesSkillRolePlayAdapter.setClickListener(new SalesSkillRolePlayAdapter.ClickListener() {
                @Override
                public void ItemClicked(View view) {
                    if (params.get("promoter_status").equals("1")) {
                        Toast.makeText(ElevenStarQuestionActivity.this, "เคยบันทึกข้อมูลไปแล้ว !!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!validateListItem()) {
                            Toast.makeText(ElevenStarQuestionActivity.this, "กรุณาทำรายการให้ครบก่อน !!", Toast.LENGTH_SHORT).show();
                        } else {
                            if (status_fb == 1) {
                                Toast.makeText(getApplicationContext(), "เคยบันทึกข้อมูลไปแล้ว", Toast.LENGTH_LONG).show();
                            } else {
                                showConfirmSendData();
                            }
                        }
                    }
                }
            });
            salesSkillRolePlayAdapter.updateData(elevenStarTestModelList);
            lyNoData.setVisibility(View.GONE);
            // With attach "1" the attachment is requested; topic_id and fb_live_id must parse as
            // integers or Integer.parseInt throws NumberFormatException.
            if (params.get("attach").equals("1")) {
                elevenStarPresenter.getAttach(
                        Integer.parseInt(params.get("topic_id")),
                        params.get("staff_id"),
                        Integer.parseInt(params.get("fb_live_id"))
                );
            }
        }
    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterList) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel attach) {
        // On COMPLETE the URL goes into edtUrl for onViewClicked and the id is kept for
        // submission; any other reply hides the attachment area and shows the no-data layout.
        if (attach.getSuccess().equals("COMPLETE")) {
            edtUrl.setText(attach.getData().getAttach());
            attachId = String.valueOf(attach.getData().getId());
            lyAttach.setVisibility(View.VISIBLE);
        } else {
            lyAttach.setVisibility(View.GONE);
            lyNoData.setVisibility(View.VISIBLE);
        }
        // The status is read from getData() whatever the success value was.
        status_fb = attach.getData().getStatus();
    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel info) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel model) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel model) {

    }

    @Override
    public void showMsg(String message) {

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
    public void showFail() {
    }

    @Override
    public void showSuccessful() {
        // Closing after a successful send returns the user to the previous screen.
        finish();
    }

    /**
     * Only clickOK sends; the payload is the whole dataItem list as JSON, and attachId is null
     * when no attachment was loaded.
     */
    void showConfirmSendData() {
        ConfirmActionDialog confirm = ConfirmActionDialog.newInstance(
                getResources().getString(R.string.system_notification),
                "คุณต้องการส่งคำตอบ ใช่ หรือ ไม่ ?");
        confirm.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                elevenStarPresenter.sendRolePlay(
                        params.get("staff_id"),
                        params.get("product_id"),
                        params.get("topic_id"),
                        params.get("promoter_id"),
                        attachId,
                        new Gson().toJson(dataItem));
            }
        });
        confirm.show(getSupportFragmentManager(), null);
    }

    /**
     * Counts items with a nonzero parent id and, separately, items with a non-null choice, and
     * passes when the two counts match. Example: a parent with id 0 and three children; choices on
     * all three children give 3 == 3 and pass, choices on two give 3 != 2 and fail. Only counts
     * are compared, so one choice on the parent plus two on children also gives 3 == 3.
     */
    private boolean validateListItem() {
        boolean flag = false;
        List<String> data = new ArrayList<>();
        List<String> data2 = new ArrayList<>();
        for (int i = 0; i < dataItem.size(); i++) {
            if (dataItem.get(i).getParentId() != 0) {
                data.add(dataItem.get(i).getQuestions());
            }
            if (dataItem.get(i).getChoice() != null) {
                data2.add(dataItem.get(i).getQuestions());
            }
        }
        if (data.size() == data2.size()) {
            flag = true;
        }
        return flag;
    }

    public void onViewClicked() {
        // Uses whatever text is in edtUrl. If no app can handle the URI, a toast says so.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(edtUrl.getText().toString()));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Cannot open this URL", Toast.LENGTH_SHORT).show();
        }
    }
}
