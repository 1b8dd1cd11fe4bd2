/*
 * Binds the OK and Cancel buttons of PcmConfirmApproveDialog to its onClickView method through
 * debounced click listeners; no views are stored on the dialog itself. unbind detaches both
 * listeners and may be called only once.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcmConfirmApproveDialog_ViewBinding implements Unbinder {
    private PcmConfirmApproveDialog target;

    private View btOkView;
    private View btCancelView;

    @UiThread
    public PcmConfirmApproveDialog_ViewBinding(final PcmConfirmApproveDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the quoted text names the method in that error.
        view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PcmConfirmApproveDialog target = this.target;
        // A second call throws, because the first call sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btOkView.setOnClickListener(null);
        btOkView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
    }
}
