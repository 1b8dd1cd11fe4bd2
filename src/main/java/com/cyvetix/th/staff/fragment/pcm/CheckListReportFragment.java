/*
 * Displays a check-list history report passed in through the fragment arguments. It shows summary
 * counts for two groups, a table row per area for each group, and column totals. newInstance wraps
 * the model with Parceler into the argument bundle, and onCreateView unwraps it after binding the
 * views. initView then fills the text views and both tables. The totals are summed on the client
 * from the area rows, not read from the model's summary counts. onViewClicked hands a fixed
 * report-download address to whichever app handles ACTION_VIEW.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class CheckListReportFragment extends Fragment {

    TextView txtCntTwo;
    TextView txtCntOne;
    TextView txtCntZero;
    TableLayout lyArea;
    TextView txtsaCntTwo;
    TextView txtsaCntOne;
    TextView txtsaCntZero;
    TableLayout lysaArea;
    TextView txtTotalTwo;
    TextView txtTotalOne;
    TextView txtTotalZero;
    TextView txtTotalAll;
    TextView txtsaTotalTwo;
    TextView txtsaTotalOne;
    TextView txtsaTotalZero;
    TextView txtsaTotalAll;

    // Declare
    private Unbinder unbinder;

    // Model
    private CheckListHistoryReportModel reportModel;

    // Static
    private static final String KEY_PARAMS = "get_params";

    // Context
    private Context context;

    public CheckListReportFragment() {
        // Required empty public constructor
    }

    /**
     * Create the fragment through this method rather than the constructor, so the model travels in
     * the arguments bundle, which Android restores when it re-creates the fragment.
     */
    public static CheckListReportFragment newInstance(CheckListHistoryReportModel checkListHistoryReportModel) {
        CheckListReportFragment fragment = new CheckListReportFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelable(KEY_PARAMS, Parcels.wrap(checkListHistoryReportModel));

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_list_report, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initView reads reportModel without a check, so the fragment relies on being created
        // through newInstance.
        if (getArguments() != null) {
            reportModel = Parcels.unwrap(getArguments().getParcelable(KEY_PARAMS));
        }

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // Running sums over the area rows of each group; they start at zero, so an empty area list
        // shows 0 in every total.
        int areaCntTwo = 0;
        int areaCntOne = 0;
        int areaCntZero = 0;
        int areaCntAll = 0;
        int areaSaCntTwo = 0;
        int areaSaCntOne = 0;
        int areaSaCntZero = 0;
        int areaSaCntAll = 0;

        // Summary counts come straight from the model, each prefixed with ": " to follow its
        // label.
        txtCntTwo.setText(": " + reportModel.getCntTwo());
        txtCntOne.setText(": " + reportModel.getCntOne());
        txtCntZero.setText(": " + reportModel.getCntZero());

        txtsaCntTwo.setText(": " + reportModel.getCntsaTwo());
        txtsaCntOne.setText(": " + reportModel.getCntsaOne());
        txtsaCntZero.setText(": " + reportModel.getCntsaZero());

        // Starts the first area table from empty before adding one row per area.
        lyArea.removeAllViews();

        // Rows are inflated with no parent and attached afterwards with addView.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < reportModel.getArea().size(); i++) {
            View view = inflater.inflate(R.layout.layout_check_list_area, null);
            TextView txtArea = (TextView) view.findViewById(R.id.txtArea);
            TextView txtCountTwo = (TextView) view.findViewById(R.id.txtCountTwo);
            TextView txtCountOne = (TextView) view.findViewById(R.id.txtCountOne);
            TextView txtCountZero = (TextView) view.findViewById(R.id.txtCountZero);
            TextView txtCountAll = (TextView) view.findViewById(R.id.txtCountAll);

            // Each area's counts are added to the column totals. For example, two areas with
            // cntTwo 3 and 4 give 7 in txtTotalTwo.
            areaCntTwo = areaCntTwo + reportModel.getArea().get(i).getCntTwo();
            areaCntOne = areaCntOne + reportModel.getArea().get(i).getCntOne();
            areaCntZero = areaCntZero + reportModel.getArea().get(i).getCntZero();
            areaCntAll = areaCntAll + reportModel.getArea().get(i).getCnt();

            txtArea.setText(reportModel.getArea().get(i).getArea());
            txtCountTwo.setText(String.valueOf(reportModel.getArea().get(i).getCntTwo()));
            txtCountOne.setText(String.valueOf(reportModel.getArea().get(i).getCntOne()));
            txtCountZero.setText(String.valueOf(reportModel.getArea().get(i).getCntZero()));
            txtCountAll.setText(String.valueOf(reportModel.getArea().get(i).getCnt()));
            lyArea.addView(view);
        }

        // Builds rows the same way for the second group, filling lysaArea and adding to that
        // group's own totals.
        for (int i = 0; i < reportModel.getAreaSa().size(); i++) {
            View view = inflater.inflate(R.layout.layout_check_list_area, null);
            TextView txtArea = (TextView) view.findViewById(R.id.txtArea);
            TextView txtCountTwo = (TextView) view.findViewById(R.id.txtCountTwo);
            TextView txtCountOne = (TextView) view.findViewById(R.id.txtCountOne);
            TextView txtCountZero = (TextView) view.findViewById(R.id.txtCountZero);
            TextView txtCountAll = (TextView) view.findViewById(R.id.txtCountAll);

            areaSaCntTwo = areaSaCntTwo + reportModel.getAreaSa().get(i).getCntTwo();
            areaSaCntOne = areaSaCntOne + reportModel.getAreaSa().get(i).getCntOne();
            areaSaCntZero = areaSaCntZero + reportModel.getAreaSa().get(i).getCntZero();
            areaSaCntAll = areaSaCntAll + reportModel.getAreaSa().get(i).getCnt();

            txtArea.setText(reportModel.getAreaSa().get(i).getArea());
            txtCountTwo.setText(String.valueOf(reportModel.getAreaSa().get(i).getCntTwo()));
            txtCountOne.setText(String.valueOf(reportModel.getAreaSa().get(i).getCntOne()));
            txtCountZero.setText(String.valueOf(reportModel.getAreaSa().get(i).getCntZero()));
            txtCountAll.setText(String.valueOf(reportModel.getAreaSa().get(i).getCnt()));
            lysaArea.addView(view);
        }

        // Totals are written only after both loops, once every row has been summed.
        txtTotalTwo.setText(String.valueOf(areaCntTwo));
        txtTotalOne.setText(String.valueOf(areaCntOne));
        txtTotalZero.setText(String.valueOf(areaCntZero));
        txtTotalAll.setText(String.valueOf(areaCntAll));

        txtsaTotalTwo.setText(String.valueOf(areaSaCntTwo));
        txtsaTotalOne.setText(String.valueOf(areaSaCntOne));
        txtsaTotalZero.setText(String.valueOf(areaSaCntZero));
        txtsaTotalAll.setText(String.valueOf(areaSaCntAll));
    }

    public void onViewClicked() {
        // ACTION_VIEW with the download address lets the system choose an app that can open it;
        // startActivity needs the fragment to be attached.
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse("http://api.example/api/check-list-report-download"));
        startActivity(webIntent);
    }
}
