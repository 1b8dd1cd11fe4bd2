/*
 * Shows one sale's tracking history. newIntent packs an IMEI or serial, an SO reference, a status
 * text, a status code and a list of history entries into Parceler-wrapped extras and starts the
 * screen. onCreate binds the views, then initObj unwraps the extras and builds the adapter, and
 * initView fills the header and list. That order is required: initView uses both the bound views
 * and the values that initObj sets. The SO reference becomes the window title.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSaleTrackAdapter;
import com.cyvetix.th.staff.models.SalesTrackingModel;

import java.util.List;

import org.parceler.Parcels;

public class SalesTrackingStatusActivity extends AppCompatActivity {


    //constants
    private static String KEY_GET_IMEI = "get_imei_sn";
    /**
     * These keys are shared by newIntent and initObj; a key changed on only one side makes the
     * unwrap miss its extra.
     */
    private static String KEY_GET_SO = "get_sn_ref";
    private static String KEY_GET_STATUS = "get_history_status";
    private static String KEY_GET_STATUS_CODE = "get_history_status_code";
    private static String KEY_GET_LIST = "get_list";

    //var
    private String imei_sn, sn_ref, history_status, history_code;
    private List<SalesTrackingModel.ListHistory> arrTracking;
    private ListSaleTrackAdapter listSaleTrackAdapter;
    private LinearLayoutManager layoutManager;


    //ui
    TextView txtSo;
    RecyclerView recyclerViewTracking;
    TextView txtStatus;
    LinearLayout lyStatus;

    //func
    public static void newIntent(Context context, String imei_sn, String sn_ref, String history_status, String history_code, List<SalesTrackingModel.ListHistory> arrTracking) {
        // Despite its name, newIntent starts the activity itself and returns nothing.
        Intent intent = new Intent(context, SalesTrackingStatusActivity.class);
        intent.putExtra(KEY_GET_IMEI, Parcels.wrap(imei_sn));
        intent.putExtra(KEY_GET_SO, Parcels.wrap(sn_ref));
        intent.putExtra(KEY_GET_STATUS, Parcels.wrap(history_status));
        intent.putExtra(KEY_GET_STATUS_CODE, Parcels.wrap(history_code));
        intent.putExtra(KEY_GET_LIST, Parcels.wrap(arrTracking));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_tracking_status);
        // Binding must come before initView, otherwise txtSo, recyclerViewTracking, txtStatus and
        // lyStatus are still null when initView uses them.
        ButterKnife.bind(this);
        // The action bar can be absent, depending on the theme, so the up arrow is enabled only
        // when one exists.
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
        setTitle(sn_ref);
    }


    void initObj(){
        imei_sn = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_IMEI));
        sn_ref = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_SO));
        history_status = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STATUS));
        history_code = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STATUS_CODE));
        arrTracking = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LIST));
        // The adapter receives the list exactly as unwrapped from the intent.
        listSaleTrackAdapter = new ListSaleTrackAdapter(this, arrTracking);
        layoutManager = new LinearLayoutManager(this);
    }

    void initView(){
        recyclerViewTracking.setLayoutManager(layoutManager);
        recyclerViewTracking.setAdapter(listSaleTrackAdapter);
        // An IMEI takes precedence for the header. For example, imei_sn "3569…" shows "IMIE :
        // 3569…", and a null imei_sn falls back to "SO Number : " plus sn_ref.
        if(imei_sn != null) {
            txtSo.setText("IMIE : " + imei_sn);
        }else{
            txtSo.setText("SO Number : " + sn_ref);
        }
        txtStatus.setText(history_status);
        // Only an exact, case-sensitive "POD" gets the green background; any other code, for
        // example "pod" or "INT", gets orange.
        if (history_code.equals("POD")) {
            lyStatus.setBackgroundColor(Color.parseColor("#47b749"));
        }else {
            lyStatus.setBackgroundColor(Color.parseColor("#ffa200"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen, but the item is still passed on to super, and
        // super's return value is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }
}
