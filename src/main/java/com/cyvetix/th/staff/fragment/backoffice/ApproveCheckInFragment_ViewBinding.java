/*
 * Connects the views in ApproveCheckInFragment's layout to its package-private fields and sends
 * clicks on lyDatePicker to onViewClicked. ButterKnife.bind in onCreateView creates it, and the
 * fragment keeps it as its Unbinder. unbind in onDestroyView nulls those fields and removes the
 * click listener. A second unbind throws.
 */
package com.cyvetix.th.staff.fragment.backoffice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ApproveCheckInFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that is how a repeated unbind is detected.
     */
    private ApproveCheckInFragment target;

    /**
     * Keeps the clicked view so unbind can take its listener off again.
     */
    private View view2131362284;

    @UiThread
    public ApproveCheckInFragment_ViewBinding(final ApproveCheckInFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // view type. The quoted text names the field in that error.
        target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
        target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
        target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
        target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.lyNoSelect = Utils.findRequiredViewAsType(source, R.id.lyNoSelect, "field 'lyNoSelect'", LinearLayout.class);
        target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
        target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
        view2131362284 = view;
        // DebouncingOnClickListener ignores further clicks until the one being handled has
        // finished, so a double tap opens one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApproveCheckInFragment target = this.target;
        // Fails fast on a second unbind instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerAction = null;
        target.txtDate = null;
        target.txtCountCheckOut = null;
        target.txtCountWait = null;
        target.txtCountApprove = null;
        target.txtCountReject = null;
        target.txtTotal = null;
        target.lyNoSelect = null;
        target.recyclerBoardMain = null;
        target.swifeRefresh = null;

        // Removing the listener stops the view from keeping a reference to the fragment through
        // the anonymous listener.
        view2131362284.setOnClickListener(null);
        view2131362284 = null;
    }
}
