/*
 * Takes a topic id and name, shows the name as the title, and asks ProductInfoPresenter for that
 * topic's titles. The presenter answers with setupView for the data and with showSuccessful or
 * showFail, which hide or show the empty-state layout. setupView keeps the fetched models in
 * titles and gives the adapter only their names. A tap then uses the models to open
 * ProductInfoContentListActivity with the title's id and the topic name and id.
 */
package com.cyvetix.th.staff.activity.knowledge_base;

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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SubMenuModel;
import com.cyvetix.th.staff.mvp.product_info.ProductInfoMvp;
import com.cyvetix.th.staff.mvp.product_info.ProductInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Lists the titles of one product-info topic. A tap opens the contents of that title.
 */
public class ProductInfoTitleActivity extends AppCompatActivity implements ProductInfoMvp.ProductInfoView {

    /**
     * Extra keys shared by newIntent and onCreate; the writer and the reader must use the same
     * constant.
     */
    private static String KEYw_GET_TOPIC_ID = "get_topic_id";
    private static String KEYw_GET_TOPIC_NAME = "get_topic_name";

    private ProductInfoPresenter productInfoPresenter;
    private SubMenuAdapter subMenuAdapter;
    /**
     * setupView replaces this with the presenter's list. Clicks look up rows here, so it must stay
     * in the same order as the adapter's names.
     */
    private List<SubMenuModel> titles = new ArrayList<>();
    private int topic_id;
    private String topic_name;
    private LinearLayout lyNoData;

    public static void newIntent(Context context, int topic_id, String topic_name) {
        Intent intent = new Intent(context, ProductInfoTitleActivity.class);
        // The int is boxed before it is wrapped. onCreate casts the unwrapped value back to int,
        // which unboxes it.
        intent.putExtra(KEYw_GET_TOPIC_ID, Parcels.wrap(topic_id));
        intent.putExtra(KEYw_GET_TOPIC_NAME, Parcels.wrap(topic_name));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info_title);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The cast unboxes the Integer that newIntent wrapped. topic_id is kept because it is both
        // the request argument and part of every tap's intent.
        topic_id = (int) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TOPIC_ID));
        topic_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TOPIC_NAME));
        // The title comes from the intent, so it shows before the titles have loaded.
        setTitle(topic_name);

        lyNoData = (LinearLayout) findViewById(R.id.lyNoData);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        subMenuAdapter = new SubMenuAdapter(this);
        recyclerView.setAdapter(subMenuAdapter);
        // The listener is attached before any data arrives. It reads titles only when a row is
        // tapped, and by then setupView has filled it.
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // Sends the tapped title's id together with the topic name and id received here,
                // so the next screen has the same topic context.
                ProductInfoContentListActivity.newIntent(ProductInfoTitleActivity.this,
                        titles.get(position).getId(), topic_name, topic_id);
            }
        });

        productInfoPresenter = new ProductInfoPresenter(this, this);
        // The presenter takes the id as a string. Loading is asynchronous, and its results come
        // back through setupView and showSuccessful or showFail.
        productInfoPresenter.getProductInfoTitle(String.valueOf(topic_id));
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
    public void setupView(List<SubMenuModel> subMenuModelList) {
        // The adapter rows are built in list order, so a click position indexes titles.
        titles = subMenuModelList;
        // The adapter takes only display strings, so the names are copied out in list order. This
        // keeps a row's position equal to its index in titles.
        ArrayList<String> items = new ArrayList<>();
        for (SubMenuModel model : subMenuModelList) {
            items.add(model.getName());
        }
        subMenuAdapter.updateData(items);
    }

    @Override
    public void showSuccessful() {
        // Hides the empty-state layout once the load succeeds.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Shows the empty-state layout when the load fails.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; the event is then still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
