/*
 * Shows the content of one product-info title as swipeable HTML pages, one page per sub-menu
 * entry. The launcher passes the title id, topic name and topic id as Parcels extras, and onCreate
 * unwraps them before asking the presenter for content. The presenter shows and hides the loading
 * dialog, calls setupView with the entries, and calls showSuccessful or showFail to hide or show
 * the no-data layout. Paging changes the toolbar title to the topic name plus the current page's
 * name.
 */
package com.cyvetix.th.staff.activity.knowledge_base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eftimoff.viewpagertransformers.BackgroundToForegroundTransformer;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ViewPagerFragmentAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.fragment.knowledge_base.ProductInfoViewFragment;
import com.cyvetix.th.staff.models.SubMenuModel;
import com.cyvetix.th.staff.mvp.product_info.ProductInfoMvp;
import com.cyvetix.th.staff.mvp.product_info.ProductInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ProductInfoContentListActivity extends AppCompatActivity implements ProductInfoMvp.ProductInfoView {

    public static String KEYw_GET_TITLE_ID = "get_title_id";
    public static String KEYw_GET_TOPIC_NAME = "get_topic_name";
    public static String KEYw_GET_TOPIC_ID = "get_topic_id";
    /**
     * Pages for the pager, one fragment per entry received in setupView.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    private ViewPagerFragmentAdapter mViewPagerAdapter;
    private ProductInfoPresenter productInfoPresenter;
    private Bitmap bitmap;
    private int title_id;
    private String topic_name;
    private int topic_id;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;

    public static void newIntent(Context context, int title_id, String topic_name, int topic_id) {
        Intent intent = new Intent(context, ProductInfoContentListActivity.class);
        // The int arguments are boxed and wrapped, so initObj must unwrap and cast them with the
        // same types.
        intent.putExtra(KEYw_GET_TITLE_ID, Parcels.wrap(title_id));
        intent.putExtra(KEYw_GET_TOPIC_NAME, Parcels.wrap(topic_name));
        intent.putExtra(KEYw_GET_TOPIC_ID, Parcels.wrap(topic_id));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info_content_list);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }


    private void initObj() {
        productInfoPresenter = new ProductInfoPresenter(this, this);
        // Unboxing to int throws if the extra is missing, so the activity expects to be started
        // through newIntent.
        title_id = (int) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TITLE_ID));
        topic_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TOPIC_NAME));
        topic_id = (int) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TOPIC_ID));

        setTitle(topic_name);
    }

    private void initView() {
        // The title id is sent as text; the response arrives through setupView and the success or
        // failure callbacks.
        productInfoPresenter.getProductInfoContent(String.valueOf(title_id));

        // For topic 1, FLAG_SECURE stops screenshots and screen recording of this window.
        if (topic_id == 1) {
            // set flag
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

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
    public void setupView(final List<SubMenuModel> subMenuModel) {
        // With an empty list the title stays as the bare topic name and the pager gets no pages.
        if (!subMenuModel.isEmpty()) {
            setTitlePage(subMenuModel.get(0).getName());
        }
        for (SubMenuModel data : subMenuModel) {
            ProductInfoViewFragment productInfoViewFragment = new ProductInfoViewFragment();
            // Each fragment gets its HTML before being added, so page order matches the entry
            // order.
            productInfoViewFragment.setHtmlContent(data.getContent());
            fragments.add(productInfoViewFragment);
        }

        mViewPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(mViewPagerAdapter);
        // The transformer animates the page change; true draws pages in reverse order.
        pager.setPageTransformer(true, new BackgroundToForegroundTransformer());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position maps straight into the same list the fragments were built from,
                // e.g. topic "Dosing" and page "Adults" gives "Dosing (Adults)".
                setTitlePage(subMenuModel.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTitlePage(String name) {
        setTitle(topic_name + " (" + name + ")");
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        // Always returns true, so every menu item counts as handled here; only the up arrow does
        // anything.
        return true;
    }
}
