/*
 * Wires the leave form's views from an inflated layout into a PcLeaveFragment's fields, hooks the
 * clickable ones to the fragment's handlers, and tears all of that down on unbind. The constructor
 * looks up each required view by id, casts it and assigns it. For the five date and time views and
 * the submit button, it also keeps the raw View so unbind can detach the listener later. The date
 * and time views all route to onClickDate and the submit button routes to onClick. After one
 * unbind call the fragment's view fields are null.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcLeaveFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the bindings as already released.
     */
    private PcLeaveFragment target;

    /**
     * Kept only so unbind can remove the click listeners, separately from the fragment's typed
     * fields.
     */
    private View txtFromDateView;
    private View txtToDateView;
    private View btnSubmitView;
    private View txtDateSwitchView;
    private View txtFromTimeView;
    private View txtToTimeView;

    @UiThread
    public PcLeaveFragment_ViewBinding(final PcLeaveFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the description string in its message if the id is
        // missing or the view has another type. A layout that drops one of these ids therefore
        // fails at binding time rather than later with a null.
        target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        // The view is fetched once and used for both the typed field and the listener, so both
        // refer to the same widget.
        view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
        target.txtFromDate = Utils.castView(view,  R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
        txtFromDateView = view;
        // Debounced listener, so a fast double tap produces one call to onClickDate instead of
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so the shared onClickDate handler can tell
                // which of the five date and time views was tapped.
                target.onClickDate(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onClickDate'");
        target.txtToDate = Utils.castView(view,  R.id.txtToDate, "field 'txtToDate'", TextView.class);
        txtToDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDate(clickedView);
            }
        });
        target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view,  R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
        btnSubmitView = view;
        // Submit goes to onClick and is the only listener here that does not route to onClickDate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtDateSwitch, "field 'txtDateSwitch' and method 'onClickDate'");
        target.txtDateSwitch = Utils.castView(view,  R.id.txtDateSwitch, "field 'txtDateSwitch'", TextView.class);
        txtDateSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDate(clickedView);
            }
        });
        target.lyDateSwitch = Utils.findRequiredViewAsType(source, R.id.lyDateSwitch, "field 'lyDateSwitch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onClickDate'");
        target.txtFromTime = Utils.castView(view,  R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
        txtFromTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDate(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onClickDate'");
        target.txtToTime = Utils.castView(view,  R.id.txtToTime, "field 'txtToTime'", TextView.class);
        txtToTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDate(clickedView);
            }
        });
        // The spinner gets no listener, so only its field is set and no raw view is kept for
        // unbind.
        target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", Spinner.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local and nulls it before clearing, so a second unbind call fails
        // fast at the check below.
        PcLeaveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be released after the view is
        // destroyed, and any fragment code that touches them afterwards sees null.
        target.txtDateDisplay = null;
        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.txtStatus = null;
        target.txtFromDate = null;
        target.txtToDate = null;
        target.lyFromDate = null;
        target.btnSubmit = null;
        target.txtDateSwitch = null;
        target.lyDateSwitch = null;
        target.txtFromTime = null;
        target.txtToTime = null;
        target.leaveType = null;

        // Listeners are removed as well because each anonymous listener holds the fragment through
        // the captured target.
        txtFromDateView.setOnClickListener(null);
        txtFromDateView = null;
        txtToDateView.setOnClickListener(null);
        txtToDateView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        txtDateSwitchView.setOnClickListener(null);
        txtDateSwitchView = null;
        txtFromTimeView.setOnClickListener(null);
        txtFromTimeView = null;
        txtToTimeView.setOnClickListener(null);
        txtToTimeView = null;
    }
}
