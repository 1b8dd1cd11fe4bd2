/*
 * Shows four fixed PC levels for one staff member, using a string map passed in the intent, and
 * reacts when a level is tapped. newIntent wraps the map. initObj attaches the adapter and then
 * unwraps the map. initView fills in the staff code and name and gives the levels and the
 * "level_status" value to the adapter. Tapping the first level opens the skill-check screen, and
 * the other three show a dialog whose requirement text depends on whether "area_name" contains
 * "BKK".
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListCheckPcLevelAdapter;
import com.cyvetix.th.staff.dialog.PcLevelDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcels;

public class CheckPcLevelActivity extends AppCompatActivity implements ListCheckPcLevelAdapter.ClickListener {

    /**
     * Read only here and in initObj, so both places use the same key.
     */
    private static String KEY_GET_PARAMS = "get_params";

    public static void newIntent(Context context,HashMap<String,String> params) {
        Intent i = new Intent(context, CheckPcLevelActivity.class);
        i.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(i);
    }

    @BindView(R.id.recycler_level)RecyclerView recyclerLevel;
    @BindView(R.id.txtStaffCode)TextView txtStaffCode;
    @BindView(R.id.txtStaffName)TextView txtStaffName;

    private LinearLayoutManager layoutManager;
    private ListCheckPcLevelAdapter listCheckPcLevelAdapter;
    private HashMap<String,String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pc_level);
        ButterKnife.bind(this);
        setTitle(getString(R.string.nav_new_pc_follow));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj(){
        listCheckPcLevelAdapter = new ListCheckPcLevelAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        recyclerLevel.setLayoutManager(layoutManager);
        recyclerLevel.setAdapter(listCheckPcLevelAdapter);

        // initView reads params, so initObj has to run before it.
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
    }
    private void initView(){
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        // The order here fixes the positions that ItemClicked tests: 0 is Trainee, 1 Senior, 2
        // Advance and 3 Master.
        ArrayList<String> levels = new ArrayList<>();
        levels.add("Trainee");
        levels.add("Senior");
        levels.add("Advance");
        levels.add("Master");

        listCheckPcLevelAdapter.updateData(levels,params.get("level_status"));
        listCheckPcLevelAdapter.setClickListener(this);
    }

    @Override
    public void ItemClicked(View view, int position) {
        if(position == 1){
            if(params.get("area_name").contains("BKK")){
                showConfirmAction("ระดับ Senior","อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 50-69 เครื่อง (ติดต่อกัน 3 เดือน)");
            }else{
                showConfirmAction("ระดับ Senior","อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 45-59 เครื่อง (ติดต่อกัน 3 เดือน)");
            }
        }else if(position == 2){
            if(params.get("area_name").contains("BKK")){
                showConfirmAction("ระดับ Advance","อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 70 เครื่อง (ติดต่อกัน 3 เดือน)");
            }else{
                showConfirmAction("ระดับ Advance","อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 60 เครื่อง (ติดต่อกัน 3 เดือน)");
            }
        }else if(position == 3){
            if(params.get("area_name").contains("BKK")){
                showConfirmAction("ระดับ Master","อายุงานต้องมากกว่าหรือเท่ากับ 24 เดือน และมียอดขายต่อเดือน 70 เครื่อง (ติดต่อกัน 3 เดือน) ");
            }else{
                showConfirmAction("ระดับ Master","อายุงานต้องมากกว่าหรือเท่ากับ 24 เดือน และมียอดขายต่อเดือน 60 เครื่อง (ติดต่อกัน 3 เดือน) ");
            }
        }else {
            // With four levels, only position 0 (Trainee) reaches this branch; it passes the level
            // as the string "1".
            CheckSkillPcLevelActivity.newIntent(this,params,String.valueOf(1));
        }

    }
    void showConfirmAction(String title,String detail){
        // The dialog is shown with a null tag.
        PcLevelDialog.newInstance(title, detail)
                .show(getSupportFragmentManager(), null);
    }
    /**
     * Overrides the activity method without the annotation; the up arrow finishes the screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
