/*
 * Shows a check-list history report as a table. newInstance uses Parceler to wrap a
 * CheckListHistoryReportModel into the fragment arguments. onCreateView unwraps it and calls
 * initView, which inflates one row per area and sums the per-area counts into the totals row. A
 * download button opens a fixed report address in whatever app handles ACTION_VIEW for it.
 * initView relies on context, which onCreate sets before onCreateView runs.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;

import org.parceler.Parcels;

public class CheckListReportFragment extends Fragment {

  /**
   * The Bundle key under which newInstance stores the wrapped model and onCreateView reads it
   * back.
   */
  private static final String KEY_PARAMS = "get_params";

  @BindView(R.id.lyArea) TableLayout lyArea;
  private Context context;
  private Unbinder unbinder;
  @BindView(R.id.txtTotalTwo) TextView txtTotalTwo;
  @BindView(R.id.txtTotalOne) TextView txtTotalOne;
  @BindView(R.id.txtTotalZero) TextView txtTotalZero;
  @BindView(R.id.txtTotalAll) TextView txtTotalAll;
  /**
   * Unwrapped from the arguments on each onCreateView. Because of this, the model survives when
   * the framework re-creates the fragment from its arguments bundle.
   */
  private CheckListHistoryReportModel reportModel;



  /**
   * The model travels through the arguments rather than a constructor. That way the framework can
   * rebuild the fragment with its empty constructor and still find the data.
   */
  public static CheckListReportFragment newInstance(CheckListHistoryReportModel models) {
    CheckListReportFragment fragment = new CheckListReportFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_PARAMS, Parcels.wrap(models));
    fragment.setArguments(bundle);
    return fragment;
  }

  public CheckListReportFragment() {
    // Required empty public constructor
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getActivity();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_check_list_report2, container, false);
    // Binding must come before initView, because initView writes to the bound lyArea and the total
    // TextViews.
    unbinder = ButterKnife.bind(this, view);

    if (getArguments() != null) {
      Parcelable paramsP = getArguments().getParcelable(KEY_PARAMS);
      reportModel = Parcels.unwrap(paramsP);
    }
    initView();

    return view;
  }

  private void initView() {
    // Clears any rows already in the table, so only the rows added below are shown.
    lyArea.removeAllViews();

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Running totals across all areas. With an empty area list the loop is skipped and every total
    // shows 0. For example, two areas with cntTwo 3 and 5 give txtTotalTwo the text 8.
    int tTwo = 0, tOne = 0, tZero = 0, tAll = 0;
    for (int i = 0; i < reportModel.getArea().size(); i++) {
      // Rows are inflated without a parent and added to lyArea afterwards. As a result, the layout
      // params declared on the row layout's root are not resolved against lyArea.
      View v = inflater.inflate(R.layout.layout_check_list_area, null);

      TextView txtArea, txtCountTwo, txtCountOne, txtCountZero, txtCountAll;

      txtArea = v.findViewById(R.id.txtArea);
      txtCountTwo = v.findViewById(R.id.txtCountTwo);
      txtCountOne = v.findViewById(R.id.txtCountOne);
      txtCountZero = v.findViewById(R.id.txtCountZero);
      txtCountAll = v.findViewById(R.id.txtCountAll);

      // Each of the four counts is added to its total before the row is filled, so the totals row
      // equals the column sums of the rows shown.
      tTwo = tTwo + reportModel.getArea().get(i).getCntTwo();
      tOne = tOne + reportModel.getArea().get(i).getCntOne();
      tZero = tZero + reportModel.getArea().get(i).getCntZero();
      tAll = tAll + reportModel.getArea().get(i).getCnt();


      txtArea.setText(reportModel.getArea().get(i).getArea());
      txtCountTwo.setText(String.valueOf(reportModel.getArea().get(i).getCntTwo()));
      txtCountOne.setText(String.valueOf(reportModel.getArea().get(i).getCntOne()));
      txtCountZero.setText(String.valueOf(reportModel.getArea().get(i).getCntZero()));
      txtCountAll.setText(String.valueOf(reportModel.getArea().get(i).getCnt()));

      lyArea.addView(v);
    }

    txtTotalTwo.setText(String.valueOf(tTwo));
    txtTotalOne.setText(String.valueOf(tOne));
    txtTotalZero.setText(String.valueOf(tZero));
    txtTotalAll.setText(String.valueOf(tAll));
  }

  /**
   * Unbinding after super.onDestroyView clears the bound view fields, so the fragment keeps no
   * reference to the discarded layout.
   */
  @Override public void onDestroyView() {

    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Opens the report download address through ACTION_VIEW. startActivity throws
   * ActivityNotFoundException if no installed app handles that URI.
   */
  @OnClick(R.id.btnDownloadExcel) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnDownloadExcel:
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://api.staff-app.example/api/check-list-report-download"));
        startActivity(intent);
        break;
    }
  }

}
