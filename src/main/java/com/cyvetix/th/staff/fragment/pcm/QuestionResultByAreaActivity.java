/*
 * Shows the staff question results for one area, topic, group and date, fetched through
 * QuestionReportPresenter. newIntent packs the five values as Parceler-wrapped extras. onCreate
 * binds the views, builds the presenter and adapter, then reads the extras and asks the presenter
 * for results. The presenter reports back through this view: setupReportQuestion hands the rows to
 * ResultAreaAdapter, showSuccessful and showFail hide or show the no-data layout, and the loading
 * methods open and close the shared dialog. The spinner and area-list callbacks of the shared view
 * interface are left empty here.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.QuestionTopicModel;
import com.cyvetix.th.staff.models.ReportQuestionModel;
import com.cyvetix.th.staff.mvp.question_report.QuestionReportMvp;
import com.cyvetix.th.staff.mvp.question_report.QuestionReportPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class QuestionResultByAreaActivity extends AppCompatActivity implements QuestionReportMvp.QuestionReportView {

    RecyclerView recyclerView;
    RelativeLayout lyNoData;

    /**
     * Extra keys shared by newIntent and initView; each value must be written and read under the
     * same key.
     */
    private static String KEY_GET_AREA_ID = "get_area_id";
    private static String KEY_GET_AREA_NAME = "get_area_name";
    private static String KEY_GET_TOPIC_ID = "get_topic_id";
    private static String KEY_GET_GROUP_ID = "get_group_id";
    private static String KEY_GET_DATE = "get_date";

    private int areaId;
    private String areaName;
    private int topicId;
    private String groupId;
    private String date;
    private QuestionReportMvp.QuestionReportPresenter questionReportPresenter;
    private ResultAreaAdapter resultAreaAdapter;

    /**
     * Starts the activity itself rather than returning an Intent. Every value, the ints included,
     * is wrapped with Parcels, so initView unwraps each with the same key, and an int comes back
     * boxed and is unboxed on assignment.
     */
    public static void newIntent(Context context, String areaName, int areaId, int topicId, String groupId, String date) {
        Intent intent = new Intent(context, QuestionResultByAreaActivity.class);
        intent.putExtra(KEY_GET_AREA_NAME, Parcels.wrap(areaName));
        intent.putExtra(KEY_GET_AREA_ID, Parcels.wrap(areaId));
        intent.putExtra(KEY_GET_TOPIC_ID, Parcels.wrap(topicId));
        intent.putExtra(KEY_GET_GROUP_ID, Parcels.wrap(groupId));
        intent.putExtra(KEY_GET_DATE, Parcels.wrap(date));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_result_by_area);
        // Binding must come before initObj, which uses recyclerView; it fills recyclerView and
        // lyNoData from the window's views.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run before initView, because initView calls the presenter that initObj
        // creates, and the results land in the adapter it attaches.
        initObj();
        initView();
    }


    /**
     * The presenter gets this activity both as its Context and as the view it reports back to.
     */
    private void initObj() {

        /*======  Presenter  ======*/
        questionReportPresenter = new QuestionReportPresenter(this, this);

        /*====== Adapter ======*/
        resultAreaAdapter = new ResultAreaAdapter(this);

        /*====== RecyclerView ======*/
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultAreaAdapter);
    }

    private void initView() {
        // The unwrapped values are kept in fields and passed straight to the request below;
        // areaName only feeds the title.
        areaName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_AREA_NAME));
        groupId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_GROUP_ID));
        topicId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC_ID));
        areaId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_AREA_ID));
        date = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATE));

        setTitle("Area : " + areaName);

        questionReportPresenter.getQuestionResultByArea(groupId, topicId, areaId, date);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes this screen; every item still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showMsg(String msg) {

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
     * Only lyNoData is toggled; the list stays visible and shows whatever the adapter last
     * received.
     */
    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }


    @Override
    public void setupTopicSpinner(List<QuestionTopicModel> questionTopicModelList) {

    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listAreaList) {

    }


    /**
     * The adapter keeps this same list object, not a copy.
     */
    @Override
    public void setupReportQuestion(List<ReportQuestionModel.DataItem> dataItemList) {
        resultAreaAdapter.updateData(dataItemList);
    }




    /*===============================   Adapter   =================================*/
    /*==============================================================================*/
    public class ResultAreaAdapter extends RecyclerView.Adapter<ResultAreaAdapter.ViewHolder> {

        /**
         * Null until the first updateData; getItemCount treats null as zero rows, so
         * onBindViewHolder is never reached before data arrives.
         */
        private List<ReportQuestionModel.DataItem> dataItems;
        private Context context;

        public ResultAreaAdapter(Context context) {
            this.context = context;
        }

        /**
         * Swaps the whole list and redraws every row, with no per-item change notice.
         */
        public void updateData(List<ReportQuestionModel.DataItem> dataItems) {
            this.dataItems = dataItems;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_result_question_area, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Fills one card from the row at position. Created At goes through Utils.dateTimeDisplay
         * only when it is non-empty and is otherwise shown as a dash. A non-empty status counts as
         * done: exactly "Y" gives PASS, and any other value, such as "N", gives NOT PASS.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.txtStaffCode.setText("Staff Code : " + dataItems.get(position).getStaffCode());
            holder.txtStaffName.setText("Staff Name : " + dataItems.get(position).getStaffName());

            if (dataItems.get(position).getCreatedAt() != null && !dataItems.get(position).getCreatedAt().isEmpty()) {
                holder.txtCreatedAt.setText("Created At : " + Utils.dateTimeDisplay(context, dataItems.get(position).getCreatedAt(), 1, 2));
            } else {
                holder.txtCreatedAt.setText("Created At : -");
            }

            if (dataItems.get(position).getStatus() != null && !dataItems.get(position).getStatus().isEmpty()) {

                holder.txtDone.setText("Done : Yes");

                if (dataItems.get(position).getStatus().equals("Y")) {
                    holder.txtStatus.setText("PASS");
                    holder.txtStatus.setTextColor(Color.parseColor("#02a000")); // Green

                } else {
                    holder.txtStatus.setText("NOT PASS");
                    holder.txtStatus.setTextColor(Color.parseColor("#d80000")); // Red
                }

            } else {
                holder.txtDone.setText("Done : -");
                holder.txtStatus.setText("-");
                // Holders are recycled, so the status colour is reset to the staff code's colours;
                // without this, a row with no status could keep the red or green of an earlier
                // row.
                holder.txtStatus.setTextColor(holder.txtStaffCode.getTextColors());
            }


        }

        @Override
        public int getItemCount() {
            return dataItems == null ? 0 : dataItems.size();
        }

        /**
         * The constructor's ButterKnife.bind fills the five TextViews from the card layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtStaffCode;
            TextView txtStaffName;
            TextView txtCreatedAt;
            TextView txtDone;
            TextView txtStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
