/*
 * ButterKnife binder for ReportAllBrandHistoryActivity that fills four view fields and makes a tap
 * on txtDate call onViewClicked. The tapped view is kept in dateView, so unbind can remove the
 * listener after clearing the fields. unbind may run only once and throws on a second call.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ReportAllBrandHistoryActivity_ViewBinding implements Unbinder {
    private ReportAllBrandHistoryActivity target;

    private View dateView;

    public ReportAllBrandHistoryActivity_ViewBinding(ReportAllBrandHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportAllBrandHistoryActivity_ViewBinding(final ReportAllBrandHistoryActivity target, View source) {
        this.target = target;

        View view;
        // txtDate is found once as a plain view and then cast, so the same instance serves as both
        // the field and the click source.
        view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
        target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        dateView = view;
        // DebouncingOnClickListener drops a tap that arrives right after another, so a quick
        // double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lyMonthPicker = Utils.findRequiredViewAsType(source, R.id.lyMonthPicker, "field 'lyMonthPicker'", LinearLayout.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportAllBrandHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDate = null;
        target.lyMonthPicker = null;
        target.lyNoData = null;
        target.recyclerView = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous class.
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
