/*
 * Builds a PC activity report table from a CheckListHistoryReportModel passed in as
 * Parceler-wrapped arguments. For each area it adds a row with the A, B and C counts, the total
 * and a derived waiting count. It sums each of these into the footer and into the A, B and C
 * percentage lines. Underlined waiting counts and grade letters open StoreCheckHistoryActivity,
 * filtered either by area and "W" or by grade. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.StoreCheckHistoryActivity;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.utils.Utils;

import org.parceler.Parcels;

public class ReportPcActiveFragment extends Fragment {

    TableLayout lyArea;
    LinearLayout lyListView;

    TextView txtTotalTwo;
    TextView txtTotalOne;
    TextView txtTotalZero;
    TextView txtTotalWait;
    TextView txtTotalAll;
    TextView txtCntTwo;
    TextView txtCntOne;
    TextView txtCntZero;
    TextView txtTopicGradeA;
    TextView txtTopicGradeB;
    TextView txtTopicGradeC;
    TableRow tableRow;

    private Unbinder unbinder;
    private Context context;

    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String KEY_PARAMS = "get_params";

    private CheckListHistoryReportModel reportModel;

    /**
     * initView reads reportModel without a null check, so the fragment has to be created through
     * this method.
     */
    public static ReportPcActiveFragment newInstance(CheckListHistoryReportModel params) {
        ReportPcActiveFragment fragment = new ReportPcActiveFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PARAMS, Parcels.wrap(params));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for the inflater service and the click handlers; onCreate runs before onCreateView,
        // so it is set by the time initView uses it.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_pc_active, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            reportModel = Parcels.unwrap(getArguments().getParcelable(KEY_PARAMS));
        }

        initView();
        return view;
    }

    private void initView() {

        // Clears any rows already in the table, so each pass adds exactly one row per area.
        lyArea.removeAllViews();

        LayoutInflater inflaterArea =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Footer sums, built up over all area rows in the loop below.
        int totalTwo = 0;
        int totalOne = 0;
        int totalZero = 0;
        int totalAll = 0;
        int totalWait = 0;

        for (int i = 0; i < reportModel.getArea().size(); i++) {

            View view = inflaterArea.inflate(R.layout.layout_pc_active_area, null);

            TextView txtArea = (TextView) view.findViewById(R.id.txtArea);
            TextView txtCountTwo = (TextView) view.findViewById(R.id.txtCountTwo);
            TextView txtCountOne = (TextView) view.findViewById(R.id.txtCountOne);
            TextView txtCountZero = (TextView) view.findViewById(R.id.txtCountZero);
            TextView txtCountWait = (TextView) view.findViewById(R.id.txtCountWait);
            TextView txtCountAll = (TextView) view.findViewById(R.id.txtCountAll);

            int countTwo = reportModel.getArea().get(i).getCntA();

            int countOne = reportModel.getArea().get(i).getCntB();

            int countZero = reportModel.getArea().get(i).getCntC();

            int countAll = reportModel.getArea().get(i).getCnt();

            // Rows counted in cnt but graded neither A, B nor C are treated as waiting; for
            // example, cnt 10 with A 3, B 2 and C 1 gives 10 - 6 = 4 waiting.
            int countWait = countAll - (countTwo + countOne + countZero);


            totalOne += countOne;
            totalZero += countZero;
            totalWait += countWait;
            totalAll += countAll;
            totalTwo += countTwo;

            txtArea.setText(reportModel.getArea().get(i).getArea());
            txtCountTwo.setText(String.valueOf(countTwo));
            txtCountOne.setText(String.valueOf(countOne));
            txtCountZero.setText(String.valueOf(countZero));

            // The underline marks the waiting count as clickable; it is the only cell in a row
            // with a listener.
            SpannableString spanStringWait = new SpannableString(String.valueOf(countWait));
            spanStringWait.setSpan(new UnderlineSpan(), 0, spanStringWait.length(), 0);
            txtCountWait.setText(spanStringWait);

            txtCountAll.setText(String.valueOf(countAll));

            // Copy of the loop index, because the anonymous listener can only capture an
            // effectively final variable; the area name is looked up again when the cell is
            // clicked.
            final int finalJ = i;
            txtCountWait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreCheckHistoryActivity.newIntent(context,
                            null,
                            reportModel.getArea().get(finalJ).getArea(),
                            "W");
                }
            });


            lyArea.addView(view);

        }


        // Footer totals; with no areas, each shows 0.
        txtTotalTwo.setText(String.valueOf(totalTwo));
        txtTotalOne.setText(String.valueOf(totalOne));
        txtTotalZero.setText(String.valueOf(totalZero));
        txtTotalAll.setText(String.valueOf(totalAll));

        SpannableString spanStringTotalWait = new SpannableString(String.valueOf(totalWait));
        spanStringTotalWait.setSpan(new UnderlineSpan(), 0, spanStringTotalWait.length(), 0);
        txtTotalWait.setText(spanStringTotalWait);
        // The footer waiting count opens the history with no area filter, only status "W".
        txtTotalWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreCheckHistoryActivity.newIntent(context,
                        null,
                        null,
                        "W");
            }
        });

        SpannableString spanStringGradeA = new SpannableString("A");
        SpannableString spanStringGradeB = new SpannableString("B");
        SpannableString spanStringGradeC = new SpannableString("C");

        spanStringGradeA.setSpan(new UnderlineSpan(), 0, spanStringGradeA.length(), 0);
        spanStringGradeB.setSpan(new UnderlineSpan(), 0, spanStringGradeB.length(), 0);
        spanStringGradeC.setSpan(new UnderlineSpan(), 0, spanStringGradeC.length(), 0);

        txtTopicGradeA.setText(spanStringGradeA);
        txtTopicGradeB.setText(spanStringGradeB);
        txtTopicGradeC.setText(spanStringGradeC);


        // Each grade letter opens the history filtered by that grade alone, with area and status
        // null.
        txtTopicGradeA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreCheckHistoryActivity.newIntent(context,
                        "A",
                        null,
                        null);
            }
        });

        txtTopicGradeB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreCheckHistoryActivity.newIntent(context,
                        "B",
                        null,
                        null);
            }
        });

        txtTopicGradeC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreCheckHistoryActivity.newIntent(context,
                        "C",
                        null,
                        null);
            }
        });

        // Each share is taken of totalAll. For example, 3 of 12 gives 25.0 before formatting. If
        // totalAll is 0 each share is shown as 0.
        txtCntTwo.setText(": " + Utils.NumberFormatDecimal(totalAll == 0 ? 0f : totalTwo * 1.0f / totalAll * 100) + "%");
        txtCntOne.setText(": " + Utils.NumberFormatDecimal(totalAll == 0 ? 0f : totalOne * 1.0f / totalAll * 100) + "%");
        txtCntZero.setText(": " + Utils.NumberFormatDecimal(totalAll == 0 ? 0f : totalZero * 1.0f / totalAll * 100) + "%");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so the fragment holds no views once its view is gone.
        unbinder.unbind();
    }

}
