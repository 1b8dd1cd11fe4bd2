/*
 * Shows the staff members of one product for a staff group picked in a spinner, and sends a tapped
 * staff member to the next screen according to the picked topic. newIntent packs the product id,
 * the product name and the topic list as Parcels extras. onCreate binds the views, unwraps those
 * extras in initObj and then builds both spinners. A group selection asks the presenter for staff,
 * and the presenter answers through setupStaffList, which fills the adapter and installs the
 * search and click handlers. The topic spinner only stores the topic's id, name and attach and
 * promoter flags, which are read when a row is tapped.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.FacebookLiveListActivity;
import com.cyvetix.th.staff.adapter.ListElevenStaffAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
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
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as the view side of the presenter contract; only the loading dialog callbacks and
 * setupStaffList have bodies here.
 */
public class ElevenStarStaffActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    /**
     * Holds the topics passed in through the intent, in the same order as the topic spinner's
     * entries, so a spinner position indexes this list directly.
     */
    private List<ElevenStarStaffModel.TopicItem> topicItems;

    RelativeLayout lyNoData;
    RecyclerView recyclerView;
    Spinner spinnerTopic;
    Spinner spinnerGroup;
    EditText edtSearch;

    private ListElevenStaffAdapter listElevenStaffAdapter;
    /**
     * The topic fields stay 0 until a topic is selected; with all of them at 0, tapping a staff
     * row opens nothing.
     */
    private int product_id,topic_id,attach,promoter;
    /**
     * group_id stays null until the group spinner reports a selection.
     */
    private String group_id,product_name,topic_name;

    /**
     * Becomes true after the first group selection, so onResume only reloads once group_id has
     * been set.
     */
    private boolean isFirstLoad = false;

    /**
     * The three keys used here must match the ones initObj unwraps; the id is wrapped as an object
     * and unboxed back to an int there.
     */
    public static void newIntent(Context context, int id, String name, List<ElevenStarStaffModel.TopicItem> list) {
        Intent intent = new Intent(context, ElevenStarStaffActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(id));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(name));
        intent.putExtra(KEY_GET_TOPIC_ITEMS, Parcels.wrap(list));
        context.startActivity(intent);
    }

    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    private static String KEY_GET_TOPIC_ITEMS = "get_topic_items";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_staff);
        ButterKnife.bind(this);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // ButterKnife.bind must come first because initObj attaches the adapter to recyclerView,
        // and initObj must precede initView because spinnerTopic iterates topicItems and the
        // spinner listeners use the presenter and the adapter.
        initObj();
        initView();
        // Relies on product_name, which is only set once initObj has run.
        setTitle(getString(R.string.nav_eleven_star) + " : " + product_name);
    }
    private void initObj() {
        product_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        topicItems = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC_ITEMS));
        elevenStarPresenter = new ElevenStarPresenter(this,this);
        listElevenStaffAdapter = new ListElevenStaffAdapter(this);
        recyclerView.setAdapter(listElevenStaffAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    private void initView() {
        spinnerGroup();
        spinnerTopic();
    }
    /**
     * The labels come out as PC, Sales, PCM, ASM for group 36 and as PC, Sales, ASM for anyone
     * else, so ASM is at index 3 in the first case and at index 2 in the second. The switch
     * matches on the label text, not the position, so each label maps to the same group_id either
     * way.
     */
    private void spinnerGroup() {
        final ArrayList<String> item = new ArrayList<String>();
        item.add("PC");
        item.add("Sales");
        // PCM is only offered to users of group 36
        UserHelper userHelper = new UserHelper(this);
        if(userHelper.getGroup_id().equals("36")) {
            item.add("PCM");
        }
        item.add("ASM");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                item);
        spinnerGroup.setAdapter(arrayAdapter);
        // A Spinner reports its initial selection once it has an adapter, so the first entry, PC
        // with group_id "4", is loaded without any tap from the user.
        spinnerGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (item.get(position)){
                    case "PC":
                        group_id = "4";
                        break;
                    case "Sales":
                        group_id = "9";
                        break;
                    case "ASM":
                        group_id = "5";
                        break;
                    case "PCM":
                        group_id = "17";
                        break;
                }
                // Clears the adapter's filter field before each new request, the same step
                // onResume takes before it reloads.
                listElevenStaffAdapter.staffListFilter = null;
                elevenStarPresenter.getElevenStarStaff(product_id,group_id);
                isFirstLoad = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * The names are added in topicItems order, which keeps each spinner position aligned with its
     * TopicItem.
     */
    private void spinnerTopic(){
        final ArrayList<String> itemName = new ArrayList<String>();
        for (ElevenStarStaffModel.TopicItem topicItem : topicItems) {
            itemName.add(topicItem.getTopicName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,
                itemName);
        spinnerTopic.setAdapter(arrayAdapter);
        spinnerTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // These values are only read when a staff row is tapped, so changing the topic
                // after the list has loaded still changes where the next tap leads.
                topic_id = topicItems.get(position).getTopicId();
                topic_name = topicItems.get(position).getTopicName();
                attach = topicItems.get(position).getAttach();
                promoter = topicItems.get(position).getPromoter();
                Log.d("data_select",String.valueOf(attach));
                Log.d("data_select",String.valueOf(promoter));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Runs the adapter's filter on the whole current text after every edit; it is called from
     * setupStaffList, so searching only starts once staff data has arrived.
     */
    void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                listElevenStaffAdapter.getFilter().filter(editable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, right after onCreate, this flag is still false, so no request is
        // made with a null group_id. When the user comes back from a screen opened here, the
        // current group is fetched again.
        if(isFirstLoad){
            listElevenStaffAdapter.staffListFilter = null;
            elevenStarPresenter.getElevenStarStaff(product_id,group_id);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu first keeps the export item from being added again each time the menu
        // is prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_export_excel, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen, and export opens the summary for the same product id and name.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.export_excel:
                ElevenStarSummaryActivity.newIntent(this,product_id,product_name);
                break;
        }
        // Returns true for every item, including ids that match neither case.
        return true;
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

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

    /**
     * These presenter callbacks have empty bodies, so their data is ignored on this screen.
     */
    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> productModel) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

    }

    /**
     * When the list is empty, only the no-data layout is shown, and the adapter keeps whatever
     * rows it held before.
     */
    @Override
    public void setupStaffList(final List<ElevenStarStaffModel.StaffItem> dataItems) {
        if (!dataItems.isEmpty()){
            listElevenStaffAdapter.updateData(dataItems);
            initListener();
            listElevenStaffAdapter.setClickListener(new ListElevenStaffAdapter.ClickListener() {
                @Override
                public void onClicked(View view, int position) {
                        // Builds the string map handed to whichever screen opens next. It combines
                        // the tapped staff row, taken by position from dataItems, with the product
                        // and the currently selected topic.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("staff_id", String.valueOf(dataItems.get(position).getStaffId()));
                        params.put("staff_code", dataItems.get(position).getStaffCode());
                        params.put("staff_name", dataItems.get(position).getStaffName());
                        params.put("topic_id", String.valueOf(topic_id));
                        params.put("topic_name", topic_name);
                        params.put("product_id", String.valueOf(product_id));
                        params.put("product_name", product_name);
                        params.put("attach", String.valueOf(attach));
                        params.put("promoter", String.valueOf(promoter));
                        // promoter_status is always sent as "0" from this screen.
                        params.put("promoter_status", "0");

                        Log.d("params_attach", String.valueOf(attach));
                        Log.d("params_promoter", String.valueOf(promoter));
                        // Promoter takes priority over attach, and attach over the question
                        // screen. For example, promoter 1 with attach 1 opens
                        // SelectPromoterActivity, while promoter 0, attach 0 and topic_id 0 opens
                        // nothing.
                        if (promoter == 1) {
                            SelectPromoterActivity.newIntent(ElevenStarStaffActivity.this,params);
                        } else if (attach == 1) {
                            FacebookLiveListActivity.newIntent(ElevenStarStaffActivity.this, params);
                        } else {
                            if (topic_id > 0) {
                                ElevenStarQuestionActivity.newIntent(ElevenStarStaffActivity.this, params);
                            }
                        }
                }
            });
            // The no-data layout is hidden only when rows were supplied.
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel elevenStarDashboardModel) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterListModels) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel elevenStarAttachModel) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel eventFaceBookModel) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel viewList) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> dataList) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfoModels) {

    }
}
