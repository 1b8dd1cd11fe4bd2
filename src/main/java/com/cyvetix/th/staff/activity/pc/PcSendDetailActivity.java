/*
 * Shows one check-in record passed in through the intent: a photo loaded from a path built from
 * its date and file name, plus the store, staff code, staff name and formatted date. The floating
 * button and the toolbar home button both close the screen.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.PcSendCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import org.parceler.Parcels;

public class PcSendDetailActivity extends AppCompatActivity {

  @BindView(R.id.imgPhoto) ImageView imgPhoto;
  @BindView(R.id.txtShop) TextView txtShop;
  @BindView(R.id.txtStaff) TextView txtStaff;
  @BindView(R.id.txtName) TextView txtName;
  @BindView(R.id.txtDate) TextView txtDate;

  private final static String KEY_GET_DETAIL = "get_detail";
  private PcSendCheckInModel PcSendCheckInModel;

  private static final String TAG = "DetailActivity";

  /**
   * Wraps the model with Parcels; initObj unwraps it under the same key.
   */
  public static void newIntent(Context context, PcSendCheckInModel model) {
    Intent intent = new Intent(context, PcSendDetailActivity.class);
    intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(model));
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pc_send_detail);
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

    PcSendCheckInModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));
  }

  private void initView() {

    // The image path comes from the check-in date and the file name.
    String imgUrl = Utils.getPathImagePC(PcSendCheckInModel.getDate_check(), PcSendCheckInModel.getFilepic());
    Glide.with(this)
        .load(imgUrl)
        .apply(new RequestOptions().error(R.drawable.nopic))
        .into(imgPhoto);

    // Each value is shown after a ": " prefix to follow its label.
    txtShop.setText(": " + PcSendCheckInModel.getStore_name());
    txtStaff.setText(": " + PcSendCheckInModel.getStaff_code());
    txtName.setText(": " + PcSendCheckInModel.getStaff_name());
    // The date is formatted by Utils.dateTimeDisplay with the arguments 9 and 2.
    txtDate.setText(": " + Utils.dateTimeDisplay(this, PcSendCheckInModel.getDate_check(), 9, 2));
  }

  @OnClick({R.id.fab})
  public void onClick() {
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();

    if (id == android.R.id.home) {
      finish();
    }

    return super.onOptionsItemSelected(item);
  }
}
