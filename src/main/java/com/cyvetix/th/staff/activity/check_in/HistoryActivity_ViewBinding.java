/*
 * Wires HistoryActivity's annotated view fields and its date-label click handler to views found
 * under a source view, then releases them on unbind. The one-argument constructor uses the
 * window's decor view as the source. unbind can succeed only once: it clears every field and the
 * listener, and a second call throws.
 */
package com.cyvetix.th.staff.activity.check_in;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    private View txtDateView;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing from the source, this throws, and the message names the field it
        // could not fill.
        target.recyclerSalesCheckInHistory = Utils.findRequiredViewAsType(source, R.id.recycler_sales_check_in_history, "field 'recyclerSalesCheckInHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
        target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        txtDateView = view;
        // Each tap this listener accepts goes to onViewClicked, which opens the date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSalesCheckInHistory = null;
        target.txtDate = null;
        target.lyNoData = null;

        // The listener is removed so that the label no longer keeps a reference to the activity
        // once it is unbound.
        txtDateView.setOnClickListener(null);
        txtDateView = null;
    }
}
