/*
 * Turns the PC entries of one store, handed in as a Parceler-wrapped extra, into check-list rows
 * and shows them in a RecyclerView through ListPcCheckListAdapter. Each row copies the PC's staff
 * fields and the store's id and name. An empty result shows the no-data view instead.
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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcCheckListAdapter;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Lists the PCs of one store from the survey store list. A tap opens the check-list topics for
 * that PC (CheckListTopicActivity), as the PC list of the check-list screen does.
 */
public class StaffSurveyCheckActivity extends AppCompatActivity {
    /**
     * Extra key shared by newIntent and onCreate for the wrapped store.
     */
    private static String KEY_GET_STORE = "get_store";

    public static void newIntent(Context context, SalesStoreListModel store) {
        Intent intent = new Intent(context, StaffSurveyCheckActivity.class);
        intent.putExtra(KEY_GET_STORE, Parcels.wrap(store));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_survey_check);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The store must be present in the intent, because setTitle reads its name straight away.
        SalesStoreListModel store = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE));
        setTitle(store.getStore_name());

        // Each PC of the store becomes a check-list row carrying the store.
        List<CheckListPcModel.PcListItem> pcList = new ArrayList<>();
        // A null PC list is treated as empty, which leads to the no-data view below.
        if (store.getPc_list() != null) {
            for (SalesStoreListModel.PcList pc : store.getPc_list()) {
                CheckListPcModel.PcListItem item = new CheckListPcModel.PcListItem();
                // staff_id arrives as a string and is parsed to an int here; a non-numeric value
                // throws NumberFormatException and stops onCreate.
                item.setStaffId(Integer.parseInt(pc.getStaff_id()));
                item.setStaffCode(pc.getStaff_code());
                item.setStaffName(pc.getStaff_name());
                // Every row carries the same store id and name, taken from the extra rather than
                // from the PC entry.
                item.setStoreId(store.getStore_id());
                item.setStoreName(store.getStore_name());
                pcList.add(item);
            }
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListPcCheckListAdapter adapter = new ListPcCheckListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter is attached before updateData, so the rows appear as soon as the data is
        // handed over.
        adapter.updateData(pcList);
        // Worked example: a store with no PCs gives an empty list, so lyNoData is VISIBLE; with
        // three PCs it is GONE.
        findViewById(R.id.lyNoData).setVisibility(pcList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
