/*
 * Lists the Facebook entries recorded for one staff member and topic, and opens the question
 * screen for the chosen entry. The caller passes a string map through newIntent; onCreate unwraps
 * it, shows the staff code and name, and connects the adapter. Each onResume asks the presenter
 * for the list using topic_id and staff_id. setupAttachViewList stores the returned model and
 * feeds its list to the adapter. A row click adds that row's id to the same map as fb_live_id and
 * passes the map on to ElevenStarQuestionActivity.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarQuestionActivity;
import com.cyvetix.th.staff.adapter.ListFaceBookViewAdapter;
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

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class FacebookLiveListActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {
	private static String KEY_GET_PARAMS = "get_params";
	@BindView(R.id.recycler_View)
	RecyclerView recyclerView;
	@BindView(R.id.txtStaffCode)
	TextView txtStaffCode;
	@BindView(R.id.txtStaffName)
	TextView txtStaffName;
	@BindView(R.id.lyBarStaffDetail)
	LinearLayout lyBarStaffDetail;

	private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
	private ListFaceBookViewAdapter listFaceBookViewAdapter;
	private EventFaceBookModel eventFaceBookModel;
	private HashMap<String, String> params;



	/**
	 * Parceler wraps the HashMap so it can travel as a Parcelable extra. The map must hold
	 * staff_code, staff_name, topic_id and staff_id for initView and onResume to work.
	 */
	public static void newIntent(Context context, HashMap<String, String> params) {
		Intent intent = new Intent(context, FacebookLiveListActivity.class);
		intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook_live_list);
		ButterKnife.bind(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		initObj();
		initView();
	}

	private void initObj() {
		// The cast back to HashMap matches what newIntent wrapped, so this screen depends on being
		// launched through newIntent.
		params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
		elevenStarPresenter = new ElevenStarPresenter(this, this);
		listFaceBookViewAdapter = new ListFaceBookViewAdapter(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(listFaceBookViewAdapter);
	}

	private void initView() {
		txtStaffCode.setText(params.get("staff_code"));
		txtStaffName.setText(params.get("staff_name"));

		listFaceBookViewAdapter.setClickListener(new ListFaceBookViewAdapter.ClickListener() {
			@Override
			public void onClicked(View view, int position) {
				// The position indexes eventFaceBookModel's list, which is the same list the
				// adapter shows, so clicks depend on setupAttachViewList having stored the model
				// first. put changes the shared params map, so fb_live_id stays in it and is
				// overwritten by each later choice.
				params.put("fb_live_id", String.valueOf(eventFaceBookModel.getResultFacebookList().get(position).getId()));
				ElevenStarQuestionActivity.newIntent(FacebookLiveListActivity.this, params);
			}
		});
	}





	@Override
	public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItemList) {

	}

	@Override
	public void setupPromoterList(List<PromoterListModel> promoterList) {

	}

	@Override
	public void setupPromoterInfo(StaffInfoModel staffInfoModel) {

	}

	@Override
	public void setupDashboard(ElevenStarDashboardModel elevenStarDashboardModel) {

	}

	@Override
	public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

	}

	@Override
	public void setupMenuPcView(List<ElevenStarMenuPcModel> elevenStarMenuPcModels) {

	}

	@Override
	public void setupAttachView(ElevenStarAttachModel elevenStarAttachModel) {

	}

	@Override
	public void setupAttachList(EventFaceBookModel eventFaceBookModel) {

	}

	@Override
	public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {

	}

	@Override
	public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading in onResume rather than onCreate refreshes the list each time the screen comes
		// back to the front, such as after the question screen closes. topic_id must be a decimal
		// integer string, because a missing or non-numeric value makes parseInt throw. A missing
		// staff_id becomes the text "null". For example, topic_id "5" and staff_id "120" send 5
		// and "120".
		elevenStarPresenter.getAttachViewList(
				Integer.parseInt(params.get("topic_id"))
				, String.valueOf(params.get("staff_id"))
		);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void setupAttachViewList(EventFaceBookModel eventFaceBookModel) {
		// Keeps the model so the click listener can turn a row position back into its id.
		this.eventFaceBookModel = eventFaceBookModel;
		listFaceBookViewAdapter.updateData(eventFaceBookModel.getResultFacebookList());
	}


	@Override
	public void showDialogLoading() {

	}

	@Override
	public void hideDialogLoading() {

	}

	@Override
	public void showMsg(String msg) {

	}

	@Override
	public void showSuccessful() {

	}

	@Override
	public void showFail() {

	}
}
