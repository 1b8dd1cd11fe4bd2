/*
 * Connects PcTrainingFragment's view fields to the views of its inflated layout and routes taps on
 * txtDate to onViewClicked; unbind undoes both.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcTrainingFragment_ViewBinding implements Unbinder {
    private PcTrainingFragment target;

    /**
     * Kept separately so unbind can remove the click listener after the fragment's txtDate field
     * has been cleared.
     */
    private View txtDateClickView;

    public PcTrainingFragment_ViewBinding(final PcTrainingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so every bound view must exist in
        // the layout.
        view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
        target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        txtDateClickView = view;
        // DebouncingOnClickListener drops a tap that arrives while a previous one is still
        // pending, so one quick double tap opens a single date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewNewPc = Utils.findRequiredViewAsType(source, R.id.recyclerViewNewPc, "field 'recyclerViewNewPc'", RecyclerView.class);
        target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PcTrainingFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDate = null;
        target.recyclerViewNewPc = null;
        target.swifeRefresh = null;
        target.lyNoData = null;

        txtDateClickView.setOnClickListener(null);
        txtDateClickView = null;
    }
}
