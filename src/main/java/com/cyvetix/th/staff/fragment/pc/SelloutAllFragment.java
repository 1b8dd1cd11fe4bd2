/*
 * Shows one store's monthly sellout as a two-slice pie chart measured against that store's target.
 * The dashboard data travels as JSON in the fragment arguments and is parsed again in onCreate.
 * onCreateView then binds the views and fills a spinner with store names from the target list.
 * Choosing a store sets store_id and rebuilds the chart, and generatePieData also toggles the
 * no-sellout panel and reads the target into a field that the data set label uses.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.DashboardModel;
import com.cyvetix.th.staff.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SelloutAllFragment extends Fragment implements OnChartValueSelectedListener {
    private int store_id = 0;
    /**
     * Target of the selected store, parsed from its string form; it is kept between selections and
     * overwritten only when a matching store id is found.
     */
    private int target = 0;
    private DashboardModel dashboardModel;
    private Context context;
    Spinner spinnerStore;
    PieChart pieChart;
    TextView txtUpdateAt;
    RelativeLayout lyNoSellout;
    TextView txtNoSellout;
    TextView txtTarget;
    private Unbinder unbinder;

    private static final String KEY_DASHBOARD = "dashboard";

    public SelloutAllFragment() {
    }

    /**
     * Storing the model as JSON in the arguments lets onCreate rebuild it the same way, whether
     * the instance came from this constructor or was restored by the framework.
     */
    public SelloutAllFragment(DashboardModel dashboardModel) {
        this.dashboardModel = dashboardModel;
        Bundle args = new Bundle();
        args.putString(KEY_DASHBOARD, new Gson().toJson(dashboardModel));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // A fragment the framework recreates takes the dashboard back from the arguments.
        dashboardModel = new Gson().fromJson(getArguments().getString(KEY_DASHBOARD), DashboardModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sellout_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView uses the fields that bind has just filled, so it must come after bind.
        initView();
        return view;
    }

    private void initView() {
        txtUpdateAt.setText(getString(R.string.txt_last_update) + " " + Utils.dateTimeDisplay(context, dashboardModel.getDateNow(), 9, 1));
        // Spinner positions match indices in getTarget(), which onItemSelected relies on to map a
        // position back to a store id.
        final List<String> spinners = new ArrayList<>();
        for (DashboardModel.TargetItem targetItem : dashboardModel.getTarget()) {
            spinners.add(targetItem.getStoreName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinners);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStore.setAdapter(adapter);
        // A Spinner reports its initial selection once it is laid out, so with a non-empty target
        // list the chart is drawn for the first store without user input; with an empty list
        // nothing is selected and no chart is drawn.
        spinnerStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                store_id = dashboardModel.getTarget().get(position).getStoreId();
                setGraph();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setGraph() {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterText(generateCenterText());
        pieChart.setCenterTextSize(12f);
        pieChart.setHoleRadius(45f);
        pieChart.setTransparentCircleRadius(50f);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.animateY(700, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        pieChart.setData(generatePieData());
    }

    private SpannableString generateCenterText() {
        // The first 11 characters are exactly "Sellout All", so the double-size span covers the
        // title and the grey span covers the newline and the date after it; changing the title
        // means changing 11. substring(2) drops the first two characters of the formatted month.
        SpannableString s = new SpannableString("Sellout All\n" + Utils.dateDisplay(context, dashboardModel.getMonthData(), 1).substring(2));
        s.setSpan(new RelativeSizeSpan(2f), 0, 11, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 11, s.length(), 0);
        return s;
    }

    private PieData generatePieData() {

        List<DashboardModel.SelloutAllItem> selloutAllItems = dashboardModel.getSelloutAll();
        List<DashboardModel.TargetItem> targetItems = dashboardModel.getTarget();
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        /* target */
        for (int i = 0; i < targetItems.size(); i++) {
            if (targetItems.get(i).getStoreId() == store_id) {
                // Integer.parseInt throws NumberFormatException on a non-numeric target; if
                // several items share the store id, the last one wins.
                target = Integer.parseInt(targetItems.get(i).getTarget());
            }
        }

        /* sellout */
        float sellout = 0;
        for (int i = 0; i < selloutAllItems.size(); i++) {
            if (selloutAllItems.get(i).getStoreId() == store_id) {
                // The totals of every row for the selected store are added together.
                sellout += selloutAllItems.get(i).getTotal();
            }
        }
        // Three cases: a target with zero sellout shows the panel with the target; a target with
        // some sellout hides the panel; no target shows the panel with the sellout count and hides
        // txtNoSellout.
        if (target != 0) {
            if (sellout == 0) {
                txtNoSellout.setVisibility(View.VISIBLE);
                txtTarget.setText("Target : " + target);
                lyNoSellout.setVisibility(View.VISIBLE);
            } else
                lyNoSellout.setVisibility(View.GONE);
        } else {
            txtNoSellout.setVisibility(View.GONE);
            txtTarget.setText("PC ยังไม่ถูกตั้ง Target\nยอดขายของคุณคือ : " + ((int) sellout) + " เครื่อง");
            lyNoSellout.setVisibility(View.VISIBLE);
        }

        float remaining = 0;
        // Example: target 50 and sellout 30 give a sellout slice of 60, remaining 40 and
        // pendingText "20"; sellout 70 gives 140, remaining -40 (clamped to 0 below) and
        // pendingText "+20". A zero target sets both slices to 0 and avoids dividing by zero.
        remaining = target == 0 ? 0f : 100 - ((sellout / target) * 100);
        String pendingText;
        if ((int) (target - sellout) < 0) {
            pendingText = "+" + ((int) (sellout - target));
        } else
            pendingText = String.valueOf((int) (target - sellout));
        if (remaining < 0) {
            remaining = 0;
        }
        entries.add(new PieEntry(target == 0 ? 0f : ((sellout / target) * 100), "Sellout All (" + String.valueOf((int) sellout) + ")"));
        entries.add(new PieEntry(remaining, "Pending (" + pendingText + ")"));
        PieDataSet set = new PieDataSet(entries, "PC Target : " + String.valueOf(target));
        ArrayList<Integer> colors = new ArrayList<>();
        // Only entries.size() - 1 colors come from the chart palette (one, for the sellout slice),
        // and the fixed color added after the loop goes to the last, pending slice.
        if (entries.size() > 0) {
            for (int i = 0; i < entries.size() - 1; i++) {
                colors.add(Utils.getChartColors()[i]);
            }
        }
        colors.add(Color.parseColor("#f2ce7b"));
        set.setColors(colors);
        set.setSliceSpace(3f);
        set.setValueTextColor(Color.WHITE);
        PieData data = new PieData(set);
        // Percent values are off, so the slices hold the percentages computed above and the
        // formatter only adds the percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        return data;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed; a later onCreateView binds afresh.
        unbinder.unbind();
    }
}
