/*
 * Shows a searchable list of PC index entries fetched by the check-list presenter. onCreate binds
 * the views, sets up the toolbar and title, creates the presenter and adapter, requests the list
 * and attaches a text watcher to the search field. The loading callbacks show and hide
 * SwLoadingDialog, and setupPcList loads the adapter and shows or hides the no-data panel. The
 * other CheckListView callbacks do nothing here.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcIndexCommissionAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPcIndexActivity extends AppCompatActivity implements CheckListMvp.CheckListView {
	@BindView(R.id.edtSearch)
	EditText edtSearch;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.lyNoData)
	RelativeLayout lyNoData;

	private CheckListMvp.CheckListPresenter checkListPresenter;
	private ListPcIndexCommissionAdapter listPcIndexCommissionAdapter;

	public static void newIntent(Context context) {
		Intent intent = new Intent(context, ListPcIndexActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_pc_index);
		ButterKnife.bind(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		setTitle("PC Dashboard");
		// The order matters because initObj creates the presenter and adapter that initView and
		// initListener use.
		initObj();
		initView();
		initListener();
	}
	private void initObj() {
		checkListPresenter = new CheckListPresenter(this, this);
		listPcIndexCommissionAdapter = new ListPcIndexCommissionAdapter(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(listPcIndexCommissionAdapter);
	}

	private void initView() {
		// Only starts the fetch; the results arrive later through setupPcList.
		checkListPresenter.getListPcIndex();
	}

	private void initListener() {
		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void afterTextChanged(Editable editable) {
				// Every edit passes the whole current text to the adapter's filter, so clearing
				// the field filters with an empty string.
				listPcIndexCommissionAdapter.getFilter().filter(editable);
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
	public void setupCheckListReport(CheckListHistoryReportModel checkListReportModel) {

	}

	@Override
	public void setupPcActiveReport(CheckListHistoryReportModel pcActiveReportModel) {

	}

	@Override
	public void listArea(List<MultiAreaModel.ListArea> listAreas) {

	}

	@Override
	public void setupPcList(List<CheckListPcModel.PcListItem> pcListItems) {
		Map<String,String> map = new HashMap<>();
		map.put("grade", "A");
		map.put("area", "88");
		map.put("status", "PASS");
		// Resets the adapter's pcListFilter field before the new data is loaded, so no value from
		// an earlier list is kept.
		listPcIndexCommissionAdapter.pcListFilter = null;
		listPcIndexCommissionAdapter.updateData(map, "0", pcListItems);
		// Only a null list shows lyNoData; an empty but non-null list hides it and leaves the list
		// blank.
		if (pcListItems != null) {
			lyNoData.setVisibility(View.GONE);
		} else {
			lyNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setupView(List<CheckListTopicModel> topicModels) {

	}

	@Override
	public void showMsg(String msg, ResponseModel.Params params) {

	}

	@Override
	public void showSuccessful() {

	}

	@Override
	public void showFail() {

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow closes the screen, and the super call still runs for every item.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}
