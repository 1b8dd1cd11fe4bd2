/*
 * Shows a searchable list of store check history for a topic chosen from a spinner, filtered by
 * the grade, area and status the caller passes in. Creation builds the presenter and adapter,
 * copies the three filters into a shared params map and asks the presenter for topics. The
 * presenter calls back setupView, which fills the spinner. Picking a topic sets topicId and
 * isFirst and requests history, and setupPcList hands the results to the adapter. Search text
 * filters the adapter's current data, and returning to the screen reloads history once a topic has
 * been picked.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListStoreCheckHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class StoreCheckHistoryActivity extends AppCompatActivity implements CheckListMvp.CheckListView {

    private static final String KEY_GET_GRADE = "get_grade";
    private static final String KEY_GET_AREA = "get_area";
    private static final String KEY_GET_STATUS = "get_status";

    /**
     * Wraps each of the three strings with Parcels under its own key; initObj unwraps them by the
     * same keys, so the key constants and both methods must stay in step.
     */
    public static void newIntent(Context context, String grade, String area, String status) {
        Intent intent = new Intent(context, StoreCheckHistoryActivity.class);
        intent.putExtra(KEY_GET_GRADE, Parcels.wrap(grade));
        intent.putExtra(KEY_GET_AREA, Parcels.wrap(area));
        intent.putExtra(KEY_GET_STATUS, Parcels.wrap(status));
        context.startActivity(intent);
    }

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;
    @BindView(R.id.spnTopic)
    Spinner spnTopic;

    /**
     * Id of the selected topic as text, set only by the spinner listener and null until the first
     * selection.
     */
    private String topicId;
    /**
     * Set to true on the first spinner selection and never reset; it gates onResume reloads so
     * loadShopCheckHistory cannot run before topicId exists.
     */
    private boolean isFirst = false;

    private CheckListMvp.CheckListPresenter checkListPresenter;
    private ListStoreCheckHistoryAdapter listStoreCheckHistoryAdapter;

    /**
     * Filter map sent with every history request and given to the adapter with each result; it is
     * filled once in initObj and not changed afterwards in this class.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * On first start onResume follows onCreate while isFirst is still false, so the first load
     * comes from the spinner; later resumes reload the current topic.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_check_history);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must come first because the search listener filters the adapter that initObj
        // creates.
        initObj();
        initListener();
    }

    private void initObj() {
        checkListPresenter = new CheckListPresenter(this, this);
        listStoreCheckHistoryAdapter = new ListStoreCheckHistoryAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listStoreCheckHistoryAdapter);

        // Params
        String grade = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_GRADE));
        String area = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_AREA));
        String status = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STATUS));
        params.put("grade", grade);
        params.put("area", area);
        params.put("status", status);

        // The spinner is built only when the presenter answers through setupView, so no topic
        // exists until then.
        checkListPresenter.getTopicSpinner();
    }

    private void initView() {
        if (isFirst) {
            loadShopCheckHistory();
        }
    }

    private void loadShopCheckHistory() {
        // Topic id "0" gets a fixed literal title and any other id the string resource title;
        // calling equals here needs topicId to be non-null, which the isFirst check and the
        // spinner path ensure.
        if (topicId.equals("0")) {
            setTitle("ประเมิน PC Active");
        } else {
            setTitle(getString(R.string.nav_history_check_list));
        }
        checkListPresenter.getShopCheckHistory(topicId, params);
    }

    private void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke re-filters the adapter with the whole
                // current text.
                listStoreCheckHistoryAdapter.getFilter().filter(s);
            }
        });
    }

    /**
     * Labels are added in list order, so spinner position i maps to arrCheckList.get(i); for
     * example, picking position 2 loads the id of the third topic.
     */
    private void spinnerTopic(final List<CheckListTopicModel> arrCheckList) {
        final List<String> arrayName = new ArrayList<>();
        for (CheckListTopicModel checkListTopicModel : arrCheckList) {
            arrayName.add(checkListTopicModel.getName());
        }

        ArrayAdapter dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arrayName);
        spnTopic.setAdapter(dataAdapter);
        spnTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner also reports its initial selection once an adapter is set, which is
                // what triggers the first history load.
                isFirst = true;
                topicId = String.valueOf(arrCheckList.get(i).getId());
                loadShopCheckHistory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<CheckListTopicModel> arrCheckList) {
        spinnerTopic(arrCheckList);
    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel checkListReportList) {

    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel pcActiveReportList) {

    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> pcList) {
        // Resets the adapter's public pcListFilter field before the new list, params and topic are
        // passed in.
        listStoreCheckHistoryAdapter.pcListFilter = null;
        listStoreCheckHistoryAdapter.updateData(params, topicId, pcList);
        // Only a null list shows the no-data layout; an empty but non-null list hides it.
        if (pcList != null) {
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {}

    @Override
    public void showMsg(String action, ResponseModel.Params params) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the screen, and the call still falls through to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
