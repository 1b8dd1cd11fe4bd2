/*
 * Connects AccStockInActivity to its layout. The constructor looks up three views and stores them
 * in the activity's fields. It also attaches click listeners to five views that call onSelectData,
 * onViewQty or onViewClicked, and each of those methods tells the buttons apart by view id. The
 * clicked views are kept so that unbind can remove their listeners and clear the activity's
 * fields. One instance binds once and can be unbound once.
 */
package com.cyvetix.th.staff.activity.bm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class AccStockInActivity_ViewBinding implements Unbinder {
    /**
     * This is set in the constructor and cleared in unbind, and its null value marks the binding
     * as already released.
     */
    private AccStockInActivity target;

    private View view2131362367;
    private View view2131361973;
    private View view2131362144;
    private View view2131361902;
    private View view2131361881;

    @UiThread
    public AccStockInActivity_ViewBinding(AccStockInActivity target) {
        // The window's decor view is used as the root, so the content layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccStockInActivity_ViewBinding(final AccStockInActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of the wrong type, and the quoted text
        // names the field in the error.
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
        target.txtSelectAccGood = Utils.findRequiredViewAsType(source, R.id.txtSelectAccGood, "field 'txtSelectAccGood'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lySelectAccGood, "method 'onSelectData'");
        view2131362367 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one
        // tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectData(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewQty'");
        view2131361973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewQty(p0);
            }
        });
        // Plus and minus share onViewQty, which chooses the step direction from the view id.
        view = Utils.findRequiredView(source, R.id.increase, "method 'onViewQty'");
        view2131362144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewQty(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        view2131361902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Save and close share onViewClicked in the same way.
        view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
        view2131361881 = view;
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
        AccStockInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work, so a second unbind hits the null check
        // and throws.
        this.target = null;

        target.txtStore = null;
        target.edtNumber = null;
        target.txtSelectAccGood = null;

        // Removing each listener drops the reference to the activity that its anonymous listener
        // holds.
        view2131362367.setOnClickListener(null);
        view2131362367 = null;
        view2131361973.setOnClickListener(null);
        view2131361973 = null;
        view2131362144.setOnClickListener(null);
        view2131362144 = null;
        view2131361902.setOnClickListener(null);
        view2131361902 = null;
        view2131361881.setOnClickListener(null);
        view2131361881 = null;
    }
}
