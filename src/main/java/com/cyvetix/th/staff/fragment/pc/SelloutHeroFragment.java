/*
 * Shows, for one store at a time, a donut chart of how far each hero model's sell-out count has
 * gone toward that store's hero target. The dashboard model comes in through the constructor, is
 * stored as JSON in the arguments and is read back in onCreate. onCreateView binds the views and
 * fills the store spinner. Each spinner selection sets store_id and rebuilds the chart. The data
 * step looks up the target, adds one slice per matching sell-out row plus a final pending slice,
 * and switches the no-sell-out overlay on or off.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class SelloutHeroFragment extends Fragment implements OnChartValueSelectedListener{

    private Context context;

    private DashboardModel dashboardModel;

    /**
     * Store chosen in the spinner, set before each chart rebuild and used to filter both the
     * target rows and the sell-out rows.
     */
    private int store_id = 0;

    /**
     * Hero target of the selected store, kept between rebuilds; zero means no target, which turns
     * every percentage into 0 and shows the no-target text.
     */
    private int target = 0;



    Spinner spinnerStore;

    PieChart pieChart;

    TextView txtUpdateAt;


    RelativeLayout lyNoSellout;

    TextView txtNoSellout;

    TextView txtTarget;


    private Unbinder unbinder;


    private static final String KEY_DASHBOARD = "dashboard";

    public SelloutHeroFragment() {
    }

    /**
     * Putting the model into the arguments as Gson JSON lets onCreate rebuild it when the
     * framework re-creates the fragment through the empty constructor.
     */
    public SelloutHeroFragment(DashboardModel dashboardModel){
        this.dashboardModel = dashboardModel;
        Bundle args = new Bundle();
        args.putString(KEY_DASHBOARD, new Gson().toJson(dashboardModel));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        // Expects the arguments set by the model constructor; without them getArguments() returns
        // null and this line throws.
        dashboardModel = new Gson().fromJson(getArguments().getString(KEY_DASHBOARD), DashboardModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sellout_hero, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView(){
        txtUpdateAt.setText(getString(R.string.txt_last_update)+" "+Utils.dateTimeDisplay(context, dashboardModel.getDateNow(), 9, 1));
        // Spinner labels follow the order of getTarget(), so a spinner position indexes straight
        // back into that list in onItemSelected.
        List<String> strings = new ArrayList<>();
        for (DashboardModel.TargetItem targetItem : dashboardModel.getTarget()) {
            strings.add(targetItem.getStoreName());
        }


        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strings);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStore.setAdapter(stringArrayAdapter);
        spinnerStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chart is built only from this callback, after store_id has been updated.
                store_id = dashboardModel.getTarget().get(position).getStoreId();
                setGraph();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void setGraph(){
        // Slice values are already percentages of the target, computed in generatePieData, so the
        // chart must not rescale them into shares of the slice sum.
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterText(generateCenterText());
        pieChart.setCenterTextSize(12);

        pieChart.setHoleRadius(45);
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
        l.setXEntrySpace(7);
        l.setYEntrySpace(0);
        l.setYOffset(0f);

        // Data is set last, after every chart and legend setting above.
        pieChart.setData(generatePieData());
    }

    private SpannableString generateCenterText() {
        // The date text loses its first two characters before it is appended under the title.
        SpannableString s = new SpannableString("Sellout Hero\n"+Utils.dateDisplay(context, dashboardModel.getMonthData(), 1).substring(2));
        // "Sellout Hero" is 12 characters, so the range 0 to 12 doubles the title size and 12 to
        // the end greys the newline and the date.
        s.setSpan(new RelativeSizeSpan(2f), 0, 12, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 12, s.length(), 0);
        return s;
    }

    private PieData generatePieData() {
        List<DashboardModel.SelloutHeroItem> selloutHeroItems_model = dashboardModel.getSelloutHero();
        List<DashboardModel.TargetItem> targetItems =  dashboardModel.getTarget();

        float revenueTotal = 0f;
        String revenueList= "";

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // If no target row matches store_id, target keeps its value from the previous selection;
        // if several match, the last one wins. getTargetHero must hold an integer string, or
        // parseInt throws NumberFormatException.
        for (int i = 0; i < targetItems.size(); i++) {
            if(targetItems.get(i).getStoreId() == store_id){
                target = Integer.parseInt(targetItems.get(i).getTargetHero());
            }
        }


        for(int i = 0; i < selloutHeroItems_model.size(); i++){
            if(selloutHeroItems_model.get(i).getStoreId() == store_id){
                revenueTotal = revenueTotal + selloutHeroItems_model.get(i).getTotal();
                // Each slice is this row's total as a percent of target: a total of 10 with a
                // target of 50 gives 20, and the label carries the model name and the raw count.
                entries.add(new PieEntry(target == 0 ? 0f : ((float) selloutHeroItems_model.get(i).getTotal() / target) * 100f, selloutHeroItems_model.get(i).getModelName()+" ("+String.valueOf(selloutHeroItems_model.get(i).getTotal())+")"));
                revenueList = revenueList+"\n"+selloutHeroItems_model.get(i).getModelName()+" : "+String.valueOf(selloutHeroItems_model.get(i).getTotal()+" เครื่อง");
            }
        }

        // There are three cases. A set target with no sales shows the overlay with "Target : N". A
        // set target with sales hides the overlay. No target shows the overlay with the no-target
        // text and the per-model counts, and hides txtNoSellout.
        if(target != 0){
            if(revenueTotal == 0){
                txtNoSellout.setVisibility(View.VISIBLE);
                txtTarget.setText("Target : "+target);
                lyNoSellout.setVisibility(View.VISIBLE);
            }else {
                lyNoSellout.setVisibility(View.GONE);
            }

        }else {
            txtNoSellout.setVisibility(View.GONE);
            txtTarget.setText("PC ยังไม่ถูกตั้ง Target"+revenueList);
            lyNoSellout.setVisibility(View.VISIBLE);
        }

        // Remaining part of the target is shown as the last slice
        float per_pending = target == 0 ? 0f : 100f - ((revenueTotal / target) * 100);
        int pending = (int) (target - revenueTotal);

        per_pending = per_pending < 0 ? 0f : per_pending;
        // Over target, the share is clamped to 0 and the label shows the excess: target 20 with 25
        // sold gives per_pending -25, clamped to 0, and "Pending (+5)".
        String str_pending = pending < 0 ? "+"+ (int) (revenueTotal - target) : String.valueOf(pending);
        entries.add(new PieEntry(per_pending, "Pending ("+str_pending+")"));



        PieDataSet dataSet = new PieDataSet(entries, "Hero Target : "+String.valueOf(target));
        ArrayList<Integer> list = new ArrayList<Integer>();

        // Takes one palette color per model slice by index and skips the last entry, the pending
        // slice, which gets the fixed color added after the loop, so colors line up with entries.
        if(entries.size() > 0){
            for(int i = 0; i < entries.size() - 1 ; i++){
                list.add(Utils.getChartColors()[i]);
            }

        }

        list.add(Color.parseColor("#f2ce7b"));

        dataSet.setColors(list);
        dataSet.setSliceSpace(3f);
        dataSet.setValueTextColor(Color.WHITE);
        PieData pieData = new PieData(dataSet);

        // PercentFormatter adds a percent sign to the values, which are already percentages.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);

        return pieData;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; relies on onCreateView having set
        // unbinder.
        unbinder.unbind();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
