/*
 * Builds a table of checklist counts per area from a report model passed in the fragment's
 * arguments, then adds a totals row. newInstance wraps the model with Parceler into the arguments
 * bundle. onCreateView binds the views, unwraps the model and calls initView, which inflates one
 * row per area and sums each column. Nothing reloads: the table is rebuilt only when the view is
 * created again, and onDestroyView releases the bindings.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;

import org.parceler.Parcels;

public class PcActiveReportFragment extends Fragment {

    private Context context;
    private Unbinder unbinder;
    /**
     * Bundle key shared by newInstance and onCreateView for the wrapped report model.
     */
    private static final String KEY_PARAMS = "get_params";
    /**
     * Null until onCreateView unwraps the arguments; initView reads it without a check.
     */
    private CheckListHistoryReportModel reportModel;

    TableLayout lyArea;
    TextView txtTotalTwo;
    TextView txtTotalOne;
    TextView txtTotalZero;
    TextView txtTotalWait;
    TextView txtTotalAll;

    /**
     * The framework needs a no-argument constructor to re-create the fragment, so the model
     * travels in the arguments instead of a constructor parameter.
     */
    public PcActiveReportFragment() {
        // Required empty public constructor
    }

    public static PcActiveReportFragment newInstance(CheckListHistoryReportModel reportModel){
        PcActiveReportFragment fragment = new PcActiveReportFragment();
        Bundle bundle = new Bundle();
        // Parcels.wrap makes the model storable in a Bundle, and arguments are kept when the
        // fragment is re-created.
        bundle.putParcelable(KEY_PARAMS, Parcels.wrap(reportModel));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_active_report, container, false);
        unbinder = ButterKnife.bind(this, view);

        if(getArguments() != null){
            // Unwrapped on every view creation, so a re-created view shows the same report.
            reportModel = Parcels.unwrap(getArguments().getParcelable(KEY_PARAMS));
        }

        initView();

        return view;
    }

    private void initView(){
        // Removes any children the table holds before area rows are appended.
        lyArea.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Running column sums across all areas; an empty area list leaves every total at 0.
        int total2 = 0, total1 = 0, total0 = 0, totalWait = 0, totalAll = 0;
        for (int i = 0; i < reportModel.getArea().size(); i++) {

            // The row is inflated without a parent and attached later by lyArea.addView.
            View subView = inflater.inflate(R.layout.layout_pc_active_area, null);
            TextView txtArea = subView.findViewById(R.id.txtArea);
            TextView txtCountTwo = subView.findViewById(R.id.txtCountTwo);
            TextView txtCountOne = subView.findViewById(R.id.txtCountOne);
            TextView txtCountZero = subView.findViewById(R.id.txtCountZero);
            TextView txtCountWait = subView.findViewById(R.id.txtCountWait);
            TextView txtCountAll = subView.findViewById(R.id.txtCountAll);

            int sum2 = reportModel.getArea().get(i).getCntA();
            int sum1 = reportModel.getArea().get(i).getCntB();
            int sum0 = reportModel.getArea().get(i).getCntC();
            int sumAll = reportModel.getArea().get(i).getCnt();
            // Waiting is the area total minus the three counted groups: cnt 10 with cntA 4, cntB 3
            // and cntC 1 gives 10 - 8 = 2. It goes negative if the groups add up to more than cnt.
            int sumWait = sumAll - (sum2 + sum1 + sum0);

            total1 += sum1;
            total0 += sum0;
            totalWait += sumWait;
            totalAll += sumAll;

            txtArea.setText(reportModel.getArea().get(i).getArea());
            txtCountTwo.setText(String.valueOf(sum2));
            txtCountOne.setText(String.valueOf(sum1));
            txtCountZero.setText(String.valueOf(sum0));
            txtCountWait.setText(String.valueOf(sumWait));
            txtCountAll.setText(String.valueOf(sumAll));
            // Copies the area cell's colors onto the waiting cell, overriding any color the row
            // layout sets.
            txtCountWait.setTextColor(txtArea.getTextColors());

            lyArea.addView(subView);
            // total2 is added at the end of the loop instead of with the other sums; the final
            // value is the same.
            total2 +=sum2;
        }
        txtTotalTwo.setText(String.valueOf(total2));
        txtTotalOne.setText(String.valueOf(total1));
        txtTotalZero.setText(String.valueOf(total0));
        txtTotalAll.setText(String.valueOf(totalAll));
        // Only the total waiting value is underlined; the span runs from 0 to the text length,
        // covering every digit.
        SpannableString totalWaitText = new SpannableString(String.valueOf(totalWait));
        totalWaitText.setSpan(new UnderlineSpan(), 0, totalWaitText.length(), 0);
        txtTotalWait.setText(totalWaitText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound table and total views after the base class has torn down the view.
        unbinder.unbind();
    }
}
