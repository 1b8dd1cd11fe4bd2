/*
 * Shows shop check-list history reports filtered by topic, position groups, areas and month, and
 * swaps the resulting report fragment into R.id.container of the host activity. The
 * CheckListPresenter first returns areas through listArea, which requests topics and fills the
 * area multi-select. setupView then selects the first topic and builds the topic dialog. Changing
 * position, area, topic or month sends topicId, groupId, areaId and monthNow to
 * getCheckListHistoryReport. The presenter replies through setupCheckListReport,
 * setupPcActiveReport or showFail.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportShopCheckFragment extends Fragment implements CheckListMvp.CheckListView {

    LinearLayout lyNoData;
    TextView txtDate;
    TextView txtTopic;

    private Context context;
    private Unbinder unbinder;
    private CheckListMvp.CheckListPresenter checkListPresenter;
    private List<MultiAreaModel.ListArea> arrListArea;
    private List<CheckListTopicModel> arrCheckList;

    MultiSelectSpinner multiArea;
    MultiSelectSpinner multiGroup;

    /**
     * monthNow starts as Utils.dateNow() and is replaced by the month picker; areaId, groupId and
     * topicId stay null until they are chosen.
     */
    private String areaId, groupId, topicId, monthNow = Utils.dateNow();
    private ArrayList<String> arrayListArea = new ArrayList<>();
    private SpinnerDialog topicDialog;
    private YearMonthPickerDialog yearMonthPickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_shop_check, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initObj must run first, because it creates the presenter and the month picker that
        // initView and the click handlers use.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        checkListPresenter = new CheckListPresenter(context, this);
        rackMonthPicker();
    }

    private void initView() {
        // The label shows the result of Utils.dateDisplay for monthNow with its first two
        // characters removed.
        txtDate.setText(Utils.dateDisplay(context, monthNow, 1).substring(2));
        // Areas are requested before the position list is set up; they arrive later through
        // listArea.
        checkListPresenter.getListArea();
        multilistGroup();
    }

    private void multilistGroup() {
        List<String> stringList = new ArrayList<>();
        stringList.add("PC");
        stringList.add("PCM");
        stringList.add("PCM Leader");
        stringList.add("Sales");
        stringList.add("Sales Event");
        stringList.add("ASM");

        // Joins the checked ids the same way as the area list: checking PCM and ASM gives ", 17,
        // 5", which is trimmed to "17, 5".
        multiGroup.setItems(stringList).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        sb.append(", ").append(getGroupId(i));
                    }
                }

                String s = sb.toString();
                if (s.length() > 2) {
                    groupId = s.substring(2);
                } else {
                    groupId = s;
                }

                // Reloads with the new groupId and the last values of the other filters.
                loadCheckListHistoryReport();
            }
        })
                .setTitle("Select Position")
                .setAllCheckedText("All Position")
                .setAllUncheckedText("- Select Position -")
                .setSelectAll(false);
    }

    private void multiListArea() {
        // arrListArea supplies the id for each checked index, so it must match the order of
        // arrayListArea.
        multiArea.setItems(arrayListArea).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        sb.append(", ").append(arrListArea.get(i).getId());
                    }
                }

                String s = sb.toString();
                if (s.length() > 2) {
                    areaId = s.substring(2);
                } else {
                    areaId = s;
                }

                loadCheckListHistoryReport();
            }
        })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    /**
     * Topic names are listed in arrCheckList order, so the clicked position maps straight back to
     * its model.
     */
    private void spinnerTopic() {
        ArrayList<String> arrListTopic = new ArrayList<>();
        for (CheckListTopicModel checkListItem : arrCheckList) {
            arrListTopic.add(checkListItem.getName());
        }

        topicDialog = new SpinnerDialog(getActivity(), arrListTopic, "Select Topic", "Close");
        topicDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The id is stored as text, the form that loadCheckListHistoryReport passes to the
                // presenter.
                topicId = String.valueOf(arrCheckList.get(position).getId());
                txtTopic.setText(item);
                loadCheckListHistoryReport();
            }
        });
    }

    private void loadCheckListHistoryReport() {
        checkListPresenter.getCheckListHistoryReport(topicId, groupId, areaId, monthNow);
    }

    private void rackMonthPicker() {
        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                // The Calendar is used only to build the label, which shows the full month name
                // and the year.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                SimpleDateFormat format2 = new SimpleDateFormat("MMMM yyyy");
                txtDate.setText(format2.format(calendar.getTime()));

                // The request month is rebuilt as year-month-01, shifting the picker's zero-based
                // month by one with no zero padding, so index 0 becomes "-1-".
                monthNow = year + "-" + (month + 1) + "-01";
                // Sends the same fields that loadCheckListHistoryReport uses, now with the new
                // month.
                checkListPresenter.getCheckListHistoryReport(topicId, groupId, areaId, monthNow);
            }
        });
    }

    /**
     * Shows the topic dialog that setupView builds when lySpnTopic is tapped.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.lySpnTopic) {
            topicDialog.showSpinerDialog();
        }
    }

    /**
     * Opens the month picker created in initObj.
     */
    public void onViewClicked() {
        yearMonthPickerDialog.show();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showFail() {
        // A failure only reveals the no-data panel; any report already in the container stays in
        // place.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String message, ResponseModel.Params params) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void setupView(List<CheckListTopicModel> arrCheckList) {
        this.arrCheckList = arrCheckList;
        // Defaults to the first topic, so arrCheckList needs at least one entry; no report is
        // requested here.
        topicId = String.valueOf(arrCheckList.get(0).getId());
        txtTopic.setText(arrCheckList.get(0).getName());
        spinnerTopic();
    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> arrPcList) {

    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel checkListHistoryReportModel) {
        // Hides the no-data panel and replaces whatever is in R.id.container with a check-list
        // report built from the model.
        lyNoData.setVisibility(View.GONE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        new CheckListReportFragment();
        // The transaction runs on the activity's fragment manager, so R.id.container is resolved
        // in the activity's layout.
        transaction.replace(R.id.container, CheckListReportFragment.newInstance(checkListHistoryReportModel)).commit();
    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel checkListHistoryReportModel) {
        // Same replacement as setupCheckListReport, but with a PC-active report.
        lyNoData.setVisibility(View.GONE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        new PcActiveReportFragment();
        transaction.replace(R.id.container, PcActiveReportFragment.newInstance(checkListHistoryReportModel)).commit();
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        // Requests topics, then refreshes the area names and the area spinner from the new list.
        checkListPresenter.getTopicSpinner();
        this.arrListArea = arrListArea;
        arrayListArea.clear();
        for (MultiAreaModel.ListArea listArea : arrListArea) {
            arrayListArea.add(listArea.getName());
            System.out.println(listArea.getName());
        }
        multiListArea();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    // Maps the position list index to its group id
    private String getGroupId(int current) {
        // Indices follow the order of the names in multilistGroup, so index 1 (PCM) gives "17";
        // any index outside 0 to 5 gives an empty string.
        switch (current) {
            case 0:
                return "4";
            case 1:
                return "17";
            case 2:
                return "36";
            case 3:
                return "9";
            case 4:
                return "31";
            case 5:
                return "5";
            default:
                return "";
        }
    }
}
