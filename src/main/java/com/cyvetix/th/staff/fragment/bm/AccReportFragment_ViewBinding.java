/*
 * Connects AccReportFragment's four view fields to its layout and sends clicks on lyMonthPicker
 * and btnReportAcc to onViewClicked. ButterKnife.bind in onCreateView creates it. unbind in
 * onDestroyView nulls the fields and removes both click listeners, and throws if called again.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class AccReportFragment_ViewBinding implements Unbinder {
    private AccReportFragment target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View view2131361900;
    private View view2131362324;

    @UiThread
    public AccReportFragment_ViewBinding(final AccReportFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in the error.
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lyMonthPicker, "method 'onViewClicked'");
        view2131362324 = view;
        // Debouncing drops clicks that arrive while one is still being handled, so a double tap
        // opens only one picker or activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReportAcc, "method 'onViewClicked'");
        view2131361900 = view;
        // Goes to the same onViewClicked as the picker, which tells the two apart by view id.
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
        AccReportFragment target = this.target;
        // A second unbind fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStore = null;
        target.recyclerView = null;
        target.lyNoData = null;
        target.txtDate = null;

        // Clearing listeners stops the views from keeping the fragment reachable after its view is
        // destroyed.
        view2131362324.setOnClickListener(null);
        view2131362324 = null;
        view2131361900.setOnClickListener(null);
        view2131361900 = null;
    }
}
