/*
 * Connects ApprovePcmFragment's annotated fields and its click handler to the views of an inflated
 * layout, and disconnects them again. The constructor looks up each view by id and casts it to the
 * field's type, failing if it is missing or of another type. It routes clicks on lyDatePicker to
 * onViewClicked. unbind nulls those fields and detaches the listener, and it may be called only
 * once per binding.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

public class ApprovePcmFragment_ViewBinding implements Unbinder {
    private ApprovePcmFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View lyDatePickerView;

    public ApprovePcmFragment_ViewBinding(final ApprovePcmFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is absent or the
        // view has another type, so a layout that changes these ids breaks binding here.
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
        target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
        target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
        target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
        target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
        target.lyNoSelect = Utils.findRequiredViewAsType(source, R.id.lyNoSelect, "field 'lyNoSelect'", LinearLayout.class);
        target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);

        View view;
        view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
        lyDatePickerView = view;
        // ButterKnife's debouncing listener drops taps that follow too closely after a previous
        // one, so a double tap does not open two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ApprovePcmFragment target = this.target;
        // A null target marks a binding already released, so a second unbind throws instead of
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be released while the fragment
        // instance lives on.
        target.expandableLayout = null;
        target.txtDate = null;
        target.txtCountWait = null;
        target.txtCountApprove = null;
        target.txtCountReject = null;
        target.txtTotal = null;
        target.recyclerBoardMain = null;
        target.swifeRefresh = null;
        target.txtCountCheckOut = null;
        target.lyNoSelect = null;
        target.spinnerAction = null;

        lyDatePickerView.setOnClickListener(null);
        lyDatePickerView = null;
    }
}
