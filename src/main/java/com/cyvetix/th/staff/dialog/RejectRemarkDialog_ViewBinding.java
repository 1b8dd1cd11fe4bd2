/*
 * Binds RejectRemarkDialog's title text, reject edit field, late-time row and its two FancyButton
 * buttons by id, and routes taps on either button to the dialog's onClickView through debounced
 * listeners. Every lookup is required and throws if the layout lacks the id or the view has
 * another type. unbind clears all five fields and both listeners, and throws on a second call.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RejectRemarkDialog_ViewBinding implements Unbinder {
    private RejectRemarkDialog target;

    private View btCancelView;
    private View btOkView;

    @UiThread
    public RejectRemarkDialog_ViewBinding(final RejectRemarkDialog target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.editReject = Utils.findRequiredViewAsType(source, R.id.editReject, "field 'editReject'", EditText.class);
        target.lyLateTime = Utils.findRequiredViewAsType(source, R.id.lyLateTime, "field 'lyLateTime'", LinearLayout.class);
        View view;
        // Each button is both a field and a click target, so its single looked-up view is cast for
        // the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'onClickView'");
        target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", FancyButton.class);
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOk, "field 'btOk' and method 'onClickView'");
        target.btOk = Utils.castView(view, R.id.btOk, "field 'btOk'", FancyButton.class);
        btOkView = view;
        // Both buttons share one handler, which must tell them apart by the clicked view.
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
        RejectRemarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null first so that a repeat call throws at the check above.
        this.target = null;

        target.txtTitle = null;
        target.editReject = null;
        target.lyLateTime = null;
        target.btCancel = null;
        target.btOk = null;

        btCancelView.setOnClickListener(null);
        btCancelView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
    }
}
