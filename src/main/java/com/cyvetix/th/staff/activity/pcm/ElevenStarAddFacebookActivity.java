/*
 * Lets a user enter a URL and submit it through the eleven-star presenter after a confirmation
 * dialog. onCreate inflates the layout, binds the views, sets up the toolbar with an up button and
 * creates the presenter. The submit click checks that the field is not empty, shows
 * ConfirmActionDialog, and on OK calls sendAttach with the field text before closing the screen.
 * Most ElevenStarView callbacks are empty, so presenter results such as success, failure, loading
 * or messages show nothing on this screen.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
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

public class ElevenStarAddFacebookActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {
	private static String KEY_GET_MENU_TOPIC = "get_menu_topic";
	@BindView(R.id.txtUrl)
	TextView txtUrl;
	@BindView(R.id.edtUrl)
	EditText edtUrl;
	@BindView(R.id.btnSubmit)
	FancyButton btnSubmit;
	@BindView(R.id.btnOpenUrl)
	FancyButton btnOpenUrl;

	private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;

	/**
	 * Starts this screen with no extras, because the only input it needs is what the user types
	 * into edtUrl.
	 */
	public static void newIntent(Context context) {
		Intent intent = new Intent(context, ElevenStarAddFacebookActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eleven_star_add_facebook);
		// Binding must follow setContentView, because the views it looks up exist only after the
		// layout is inflated; edtUrl stays null until this runs.
		ButterKnife.bind(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		initObj();
	}

	private void initObj() {
		// The activity passes itself both as the Context and as the view that the presenter
		// reports back to.
		elevenStarPresenter = new ElevenStarPresenter(this, this);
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
	public void setupAttachViewList(EventFaceBookModel eventFaceBookModel) {

	}

	@Override
	public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {

	}

	@Override
	public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems) {

	}


	/**
	 * Builds the confirmation from a notification title in resources and a fixed message; nothing
	 * is sent unless the user presses OK.
	 */
	void showConfirmSendData() {
		ConfirmActionDialog confirmActionDialog =
				ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),
						"คุณต้องการส่งข้อมูล ใช่ หรือ ไม่ ?");
		confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
			@Override
			public void clickOK() {
				// Hands the fixed topic value 13 and the untrimmed field text to the presenter.
				// finish() then closes the screen at once without waiting for the presenter's
				// result.
				elevenStarPresenter.sendAttach(13,  edtUrl.getText().toString());
				finish();
			}
		});
		confirmActionDialog.show(getSupportFragmentManager(), null);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar up arrow arrives as android.R.id.home and only closes the screen; the super
		// call still runs for every item.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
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

	@OnClick(R.id.btnSubmit)
	public void onViewClicked() {
		// Any text of length one or more passes, even a single space; only an empty field shows
		// the toast instead of the dialog.
		if(edtUrl.getText().length() >= 1) {
			showConfirmSendData();
		} else {
			Toast.makeText(getApplicationContext(), "plese enter url !!", Toast.LENGTH_LONG).show();
		}
	}
}
