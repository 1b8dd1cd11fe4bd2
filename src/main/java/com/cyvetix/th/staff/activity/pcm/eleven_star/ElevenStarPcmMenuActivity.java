/*
 * Shows a one-item sub-menu for a product and opens the staff activity with the same product data
 * when that item is tapped. newIntent packs the product id, name and topic list into the intent
 * with Parceler. onCreate binds the views and sets up the toolbar; initObj then unpacks those
 * extras and attaches the adapter before initView fills it. The title is set last because the
 * product name is only known after initObj.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.models.ElevenStarStaffModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ElevenStarPcmMenuActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    RelativeLayout lyNoData;

    private int product_id;
    private String product_name;
    private List<ElevenStarStaffModel.TopicItem> topicItems;

    private SubMenuAdapter subMenuAdapter;

    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    private static String KEY_GET_TOPIC_ITEMS = "get_topic_items";

    /**
     * Every argument, including the int id, is wrapped with Parcels.wrap, so initObj must read
     * each key back with Parcels.unwrap rather than the plain intent getters.
     */
    public static void newIntent(Context context, int product_id, String product_name, List<ElevenStarStaffModel.TopicItem> topicItems) {
        Intent intent = new Intent(context, ElevenStarPcmMenuActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(product_id));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(product_name));
        intent.putExtra(KEY_GET_TOPIC_ITEMS, Parcels.wrap(topicItems));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_pcm_menu);
        // Binding has to come before initObj, which uses recyclerView straight away.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
        setTitle(getString(R.string.nav_eleven_star) + " : " + product_name);
    }

    private void initObj() {
        product_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        topicItems = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC_ITEMS));

        // The adapter is attached while still empty; initView supplies its only row afterwards.
        subMenuAdapter = new SubMenuAdapter(this);

        recyclerView.setAdapter(subMenuAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {

        // The no-data panel is hidden unconditionally because the list built below always holds
        // exactly one entry.
        lyNoData.setVisibility(View.GONE);

        ArrayList<String> listMenu = new ArrayList<>();
        // The label joins the localized nav_eleven_star string with a fixed suffix. The adapter
        // reports clicks by position in this list.
        listMenu.add(getString(R.string.nav_eleven_star) + " - ตรวจกิจกรรม");

        subMenuAdapter.updateData(listMenu);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // Position 0 is the single entry built above; the id, name and topic list this
                // activity received are forwarded unchanged.
                if (position == 0) {
                    ElevenStarStaffActivity.newIntent(ElevenStarPcmMenuActivity.this, product_id, product_name, topicItems);
                } else {
                    ElevenStarStaffActivity.newIntent(ElevenStarPcmMenuActivity.this, product_id, product_name, topicItems);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes this screen, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
