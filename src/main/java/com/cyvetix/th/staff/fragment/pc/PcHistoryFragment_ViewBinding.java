/*
 * Assigns PcHistoryFragment's list, date label and no-data views from the layout and routes taps
 * on the date label to onViewClicked, which opens the date picker; unbind clears the fields and
 * removes that listener.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcHistoryFragment_ViewBinding implements Unbinder {
    private PcHistoryFragment target;

    /**
     * Kept so unbind can detach the click listener, which holds a reference to the fragment.
     */
    private View txtDateClick;

    @UiThread
    public PcHistoryFragment_ViewBinding(final PcHistoryFragment target, View source) {
        this.target = target;

        target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
        target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        txtDateClick = view;
        // Debouncing drops clicks that follow too closely on the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PcHistoryFragment target = this.target;
        // Nulling target before the fields are cleared makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewHistory = null;
        target.txtDate = null;
        target.lyNoData = null;

        txtDateClick.setOnClickListener(null);
        txtDateClick = null;
    }
}
