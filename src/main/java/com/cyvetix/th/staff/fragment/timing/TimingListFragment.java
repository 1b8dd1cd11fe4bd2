/*
 * Shows the timing entries of one month in a list, with a count line and an empty-state panel. It
 * first loads the month from Utils.dateNow. Tapping the date text opens a year-month picker, and
 * each pick relabels the header and asks the presenter for that month. The presenter drives the
 * view through the TimingListView callbacks: setupView fills the list and the total, and
 * showSuccessful and showFail toggle the empty panel. Tapping an image in a row opens it in a
 * dialog.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListTimingAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.TimingImageDialog;
import com.cyvetix.th.staff.models.TimingListModel;
import com.cyvetix.th.staff.mvp.timing_list.TimingListMvp;
import com.cyvetix.th.staff.mvp.timing_list.TimingListPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class TimingListFragment extends Fragment implements TimingListMvp.TimingListView {

    TextView txtDate;
    LinearLayout lyNoData;
    RecyclerView recyclerView;
    TextView txtTotal;
    Unbinder unbinder;


    private Context context;
    /**
     * Computed once when the fragment object is created, and used for both the first header text
     * and the first request.
     */
    private String monthNow = Utils.dateNow();
    private TimingListMvp.TimingListPresenter timingListPresenter;
    private YearMonthPickerDialog yearMonthPickerDialog;
    private LinearLayoutManager layoutManager;
    private ListTimingAdapter listTimingAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_list, container, false);
        // Must precede initObj, which attaches the adapter to recyclerView, a field that the
        // binding assigns.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();

        return view;
    }

    private void initObj(){
        timingListPresenter = new TimingListPresenter(context, this);

        layoutManager = new LinearLayoutManager(context);
        listTimingAdapter = new ListTimingAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listTimingAdapter);

        // Builds the picker ahead of time so that onViewClicked only needs to show it.
        rackMonthPicker();
    }


    private void rackMonthPicker(){
        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {

                Calendar c = Calendar.getInstance();
                // Sets the day to 1 so that when the current day is past the end of the chosen
                // month, the date does not roll over into the following month.
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.YEAR, year);
                // month is passed to Calendar unchanged, so it is treated as zero-based. For
                // example, 0 is shown as January.
                c.set(Calendar.MONTH, month);

                // The pattern has no locale, so the month name follows the device's default
                // locale.
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                txtDate.setText(format.format(c.getTime()));

                // Turns the zero-based month into a one-based number with no zero padding. For
                // example, month 0 gives "<year>-1-01" and month 9 gives "<year>-10-01".
                timingListPresenter.getTimingList(year + "-" + (month + 1) + "-01");
            }
        });

    }


    private void initView() {
        // Drops the first two characters of the display string returned by Utils.dateDisplay.
        txtDate.setText(Utils.dateDisplay(context, monthNow, 1).substring(2));
        timingListPresenter.getTimingList(monthNow);

        listTimingAdapter.setClickListener(new ListTimingAdapter.ClickListener() {
            @Override
            public void clickViewImage(View view, String imagePath) {
                showNotificationDialog(imagePath);
            }
        });

    }

    /* dialog view image */
    void showNotificationDialog(String imagePath) {
        TimingImageDialog timingImageDialog = TimingImageDialog.newInstance(imagePath);
        // Shown through the activity's fragment manager with no tag.
        timingImageDialog.show(getActivity().getSupportFragmentManager(), null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the generated binding when txtDate is clicked. yearMonthPickerDialog is created in
     * initObj, before the binding can deliver clicks.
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
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
        // Resets the count, because the list keeps any earlier rows and only the empty panel is
        // shown.
        txtTotal.setText("Total : " + 0);
    }

    @Override
    public void setupView(List<TimingListModel.TimingItem> items) {
        listTimingAdapter.updateData(items);
        // The total is the size of the list just handed to the adapter. For example, three items
        // show "Total : 3".
        txtTotal.setText("Total : " + String.valueOf(items.size()));

    }

}
