/*
 * Shows a month calendar of attendance and lists the check-in records of the selected day. Each
 * day gets colored events built from the service-time data the presenter delivers. The presenter
 * is created in onCreateView and asked for a month's data at start and on every month scroll. It
 * answers through setupView, which stores the model, rebuilds the calendar events, fills the date
 * line for the month's first day and passes leave info to the listener. Each event stores the
 * index of its entry in the model's data list, and onDayClick reads that index back to find the
 * day's shift times and check-ins.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.TimeAttendanceAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ServiceTimeModel;
import com.cyvetix.th.staff.mvp.service_time.ServiceTimeMvp;
import com.cyvetix.th.staff.mvp.service_time.ServiceTimePresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TabTimeFragment extends Fragment implements ServiceTimeMvp.ServiceTimeView {

    /**
     * Set from the hosting activity in onCreate, so it is null until then; the presenter, adapter
     * and loading dialog are all built or shown with it.
     */
    private Context context;

    private Unbinder unbinder;

    /**
     * Gives the month-and-year header text, while dateMonth gives the yyyy-MM-dd strings sent to
     * the presenter and passed to Utils.dateDisplay.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    private SimpleDateFormat dateMonth = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @BindView(R.id.compactcalendar_view)
    CompactCalendarView compactcalendarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtMonth)
    TextView txtMonth;
    @BindView(R.id.txtDateSelect)
    TextView txtDateSelect;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    private ServiceTimeMvp.ServiceTimePresenter serviceTimePresenter;
    /**
     * Last model handed to setupView; onDayClick indexes into its data list, so it stays null
     * until the first response arrives.
     */
    private ServiceTimeModel serviceTimeModel;

    private TimeAttendanceAdapter timeAttendanceAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Scratch values written by both setupView and onDayClick just before they compose the date
     * line: the shift range text, and an extra day-off label or empty text.
     */
    private String strShiftTime = "";
    private String dayOff = "";

    public interface LeaveInfoListener {
        void leaveInfo(ServiceTimeModel.LeaveInfo leaveInfo);
    }

    /**
     * Receives the model's leave info at the end of every setupView, which calls it with no null
     * check, so setLeaveInfoListener has to run before any data arrives.
     */
    private LeaveInfoListener leaveInfoListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored here rather than in onCreateView because initObj builds the presenter and adapter
        // from it.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_time, container, false);
        // Views must be bound before initObj and initView, since both touch the RecyclerView and
        // calendar fields.
        unbinder = ButterKnife.bind(this, view);

        initObj();

        // initView asks the presenter for data, so initObj has to create the presenter first.
        initView();

        return view;
    }

    private void initObj() {
        serviceTimePresenter = new ServiceTimePresenter(context, this);

        layoutManager = new LinearLayoutManager(context);

        timeAttendanceAdapter = new TimeAttendanceAdapter(context);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(timeAttendanceAdapter);
    }

    private void initView() {
        txtMonth.setText(dateFormatForMonth.format(compactcalendarView.getFirstDayOfCurrentMonth()));
        // Requests the current month at once; the answer comes back through setupView, which
        // paints the events.
        serviceTimePresenter.getServiceTime(dateMonth.format(compactcalendarView.getFirstDayOfCurrentMonth()));

        compactcalendarView.setUseThreeLetterAbbreviation(true);
        compactcalendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        compactcalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                txtMonth.setText(dateFormatForMonth.format(dateClicked));

                // Each event carries the index of its day in the model's data list
                String getWorkingDayIndex = "";
                // If a day has several events, each later one overwrites the string, so the last
                // event's data is used; a day with no events leaves it empty.
                for (Event event : compactcalendarView.getEvents(dateClicked)) {
                    getWorkingDayIndex = String.valueOf(event.getData());
                }

                // Days without events stop here, after the month header has already been changed
                // to the clicked date.
                if (getWorkingDayIndex.isEmpty()) {
                    return;
                }
                if (serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getShiftTime() != null) {
                    // Shift start and end hold times only, so a placeholder date prefix makes a
                    // full date-time string for Utils.timeDisplay.
                    strShiftTime = Utils.timeDisplay("0000-00-00 " + serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getShiftTime().getShiftStart(), 1)
                            + " - " +
                            Utils.timeDisplay("0000-00-00 " + serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getShiftTime().getShiftEnd(), 1);

                    // A non-null day-off status appends the day-off label; a day with no shift
                    // time instead gets the not-set label and an empty day-off part.
                    dayOff = serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getShiftTime().getDayOffStatus() != null ? " วันหยุด" : "";
                } else {
                    strShiftTime = "ยังไม่กำหนด";
                    dayOff = "";
                }

                // Only a non-empty check-in list replaces the adapter's rows; otherwise the
                // no-data layout is shown and the adapter keeps its previous rows.
                if (!serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getCheckIn().isEmpty()) {
                    timeAttendanceAdapter.updateData(serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getCheckIn());
                    showSuccessful();
                } else {
                    showFail();
                }

                txtDateSelect.setText("ณ วันที่ " + Utils.dateDisplay(context, serviceTimeModel.getData().get(Integer.parseInt(getWorkingDayIndex)).getDate(), 1)
                        + dayOff
                        + " กะเวลา : " + strShiftTime);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                txtMonth.setText(dateFormatForMonth.format(firstDayOfNewMonth));
                // Every month scroll requests data again, and setupView then removes all events
                // and rebuilds them for the new month.
                serviceTimePresenter.getServiceTime(dateMonth.format(firstDayOfNewMonth));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, nulling the view fields and the arrow click
        // listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.btnArrowBack, R.id.btnArrowForward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnArrowBack:
                compactcalendarView.showPreviousMonth();
                break;
            case R.id.btnArrowForward:
                compactcalendarView.showNextMonth();
                break;
        }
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
    public void setupView(ServiceTimeModel model) {
        this.serviceTimeModel = model;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        List<Event> events;

        // All events are dropped first so one month's markers never mix with the previous month's.
        compactcalendarView.removeAllEvents();
        for (int i = 0; i < model.getData().size(); i++) {
            date = null;
            try {
                date = format.parse(model.getData().get(i).getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // One event is added per check-in record, each tagged with index i, so a day can hold
            // several markers.
            for (int j = 0; j < model.getData().get(i).getCheckIn().size(); j++) {
                if (!model.getData().get(i).getCheckIn().isEmpty()) {
                    events = getEvents(i, date.getTime(), model.getData().get(i).getCheckIn().get(j));
                    compactcalendarView.addEvents(events);
                }
            }

            // Days with no check-ins get a single marker: the day-off color when the shift has a
            // day-off status, otherwise the empty-day marker, whose color depends on whether the
            // day lies before today.
            if (model.getData().get(i).getCheckIn().isEmpty()) {
                if (model.getData().get(i).getShiftTime() != null) {
                    if (model.getData().get(i).getShiftTime().getDayOffStatus() != null) {
                        events = getEventsDayOff(i, date.getTime());
                        compactcalendarView.addEvents(events);
                    } else {
                        events = getEventsEmpty(i, date.getTime());
                        compactcalendarView.addEvents(events);
                    }
                } else {
                    events = getEventsEmpty(i, date.getTime());
                    compactcalendarView.addEvents(events);
                }

            }
        }

        // Index is the day of month of the calendar's first shown day minus one, e.g. "01" gives
        // 0, so the data list is read as one entry per day starting at the month's first day.
        int getWorkingDayIndex = Integer.parseInt(
                new SimpleDateFormat("dd", Locale.getDefault()).format(compactcalendarView.getFirstDayOfCurrentMonth())) - 1;

        if (model.getData().get(getWorkingDayIndex).getShiftTime() != null) {
            strShiftTime = Utils.timeDisplay("0000-00-00 " + model.getData().get(getWorkingDayIndex).getShiftTime().getShiftStart(), 1)
                    + " - " +
                    Utils.timeDisplay("0000-00-00 " + model.getData().get(getWorkingDayIndex).getShiftTime().getShiftEnd(), 1);

            dayOff = model.getData().get(getWorkingDayIndex).getShiftTime().getDayOffStatus() != null ? " วันหยุด" : "";

            txtDateSelect.setText("ณ วันที่ " + Utils.dateDisplay(context, dateMonth.format(compactcalendarView.getFirstDayOfCurrentMonth()), 1)
                    + dayOff
                    + " กะเวลา : " + strShiftTime);
        } else {
            txtDateSelect.setText("ณ วันที่ " + Utils.dateDisplay(context, dateMonth.format(compactcalendarView.getFirstDayOfCurrentMonth()), 1) + " กะเวลา : ยังไม่กำหนด");
        }

        // Same choice as in onDayClick: a non-empty check-in list fills the list and hides the
        // no-data layout, an empty one shows it.
        if (!model.getData().get(getWorkingDayIndex).getCheckIn().isEmpty()) {
            timeAttendanceAdapter.updateData(model.getData().get(getWorkingDayIndex).getCheckIn());
            showSuccessful();
        } else {
            showFail();
        }

        leaveInfoListener.leaveInfo(model.getLeaveInfo());
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one event color for a check-in record. Records whose list type is "check_in" use the
     * status: anything other than "Y" gives one color; "Y" with a positive timeLate or beforeTime
     * gives a second; otherwise a third. Both of those fields must be numeric strings or parseInt
     * throws. Other records get a fixed color when leaveTypeId is "14"; otherwise status "2" and
     * "3" have their own colors, and "1" or any other value uses a default.
     */
    private List<Event> getEvents(int data, long timeInMillis, ServiceTimeModel.DataItem.CheckInItem checkInItem) {

        if (checkInItem.getListType().equals("check_in")) {
            if (!checkInItem.getStatus().equals("Y")) {
                return Arrays.asList(
                        new Event(Color.parseColor("#ef0000"), timeInMillis, data));
            } else if (
                    Integer.parseInt(checkInItem.getTimeLate()) > 0 ||
                            Integer.parseInt(checkInItem.getBeforeTime()) > 0) {
                return Arrays.asList(
                        new Event(Color.parseColor("#ff7700"), timeInMillis, data));
            } else {
                return Arrays.asList(
                        new Event(Color.parseColor("#008251"), timeInMillis, data));
            }
        } else {
            if (checkInItem.getLeaveTypeId().equals("14")) {
                return Arrays.asList(
                        new Event(Color.parseColor("#b2b2b2"), timeInMillis, data));
            } else {
                switch (checkInItem.getStatus()) {
                    case "2":
                        return Arrays.asList(
                                new Event(Color.parseColor("#ff7700"), timeInMillis, data));
                    case "3":
                        return Arrays.asList(
                                new Event(Color.parseColor("#ef0000"), timeInMillis, data));
                    case "1":
                    default:
                        return Arrays.asList(
                                new Event(Color.parseColor("#44baff"), timeInMillis, data));
                }
            }
        }
    }

    /**
     * Marks a day with no check-ins by comparing its midnight time with today's, both parsed as
     * yyyy-MM-dd: earlier days get one color, today and later days another. If today fails to
     * parse it stays 0, so every date after 1970 takes the second color.
     */
    private List<Event> getEventsEmpty(int data, long timeInMillis) {
        long today = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            today = format.parse(Utils.today()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timeInMillis < today) {
            return Arrays.asList(
                    new Event(Color.parseColor("#ef0000"), timeInMillis, data));
        } else {
            return Arrays.asList(
                    new Event(Color.parseColor("#00a366"), timeInMillis, data));
        }
    }

    /**
     * Day-off days share the color that getEvents uses for leave type "14".
     */
    private List<Event> getEventsDayOff(int data, long timeInMillis) {
        return Arrays.asList(
                new Event(Color.parseColor("#b2b2b2"), timeInMillis, data));
    }

    public void setLeaveInfoListener(LeaveInfoListener leaveInfoListener) {
        this.leaveInfoListener = leaveInfoListener;
    }
}
