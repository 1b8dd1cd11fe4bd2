/*
 * Shows one check-in record passed in through newIntent: a photo, store, staff code, staff name
 * and check-in time. onCreate binds the view fields with ButterKnife, sets up the toolbar with an
 * up button, unwraps the model and fills the views; the close image and the up button both finish
 * the activity.
 */
package com.cyvetix.th.staff.activity.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.PcSendCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import org.parceler.Parcels;

public class BmSendDetailActivity extends AppCompatActivity {

    /**
     * Extra key for the Parceler-wrapped model written by newIntent and read by initObj.
     */
    private static String KEY_GET_DETAIL = "get_detail";

    private PcSendCheckInModel PcSendCheckInModel;

    /**
     * Package-private and not assigned in this class: BmSendDetailActivity_ViewBinding sets them
     * during ButterKnife.bind, so they are null before it.
     */
    ImageView imgPhoto;
    TextView txtShop;
    TextView txtStaff;
    TextView txtName;
    TextView txtDate;

    public static void newIntent(Context context, PcSendCheckInModel PcSendCheckInModel){
        Intent intent = new Intent(context,BmSendDetailActivity.class);
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(PcSendCheckInModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_send_detail);

        // Must run before initView, which writes to the bound fields.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj(){

        PcSendCheckInModel = (PcSendCheckInModel) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));

    }

    private void initView(){

        // The image path is built from the check-in date and file name; Glide shows
        // R.drawable.nopic if loading fails.
        String pathImg = Utils.getPathImageBm(PcSendCheckInModel.getDate_check(), PcSendCheckInModel.getFilepic());

        //Load Image
        Glide.with(this)
                .load(pathImg)
                .apply(new RequestOptions().error(R.drawable.nopic))
                .into(imgPhoto);

        // A null or empty store name shows the not_select_store string instead.
        String shopName = PcSendCheckInModel.getStore_name() != null && !PcSendCheckInModel.getStore_name().isEmpty() ? PcSendCheckInModel.getStore_name() : getResources().getString(R.string.not_select_store);
        txtShop.setText(": "+shopName);
        txtStaff.setText(": "+PcSendCheckInModel.getStaff_code());
        txtName.setText(": "+PcSendCheckInModel.getStaff_name());

        txtDate.setText(": "+Utils.dateTimeDisplay(this,PcSendCheckInModel.getDate_check(), 9, 2));

    }

    /**
     * Called through the view binding when the close image is tapped.
     */
    public void onClick(){
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
