/*
 * Connects PcmConfirmRejectDialog to its inflated layout. It stores the remark field and the
 * checkbox in the dialog, routes checkbox taps to onCheck and both button taps to onClickView
 * through debounced listeners, and keeps the clicked views so unbind can detach them. unbind
 * clears the two fields and the three listeners, and throws if called twice.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcmConfirmRejectDialog_ViewBinding implements Unbinder {
    private PcmConfirmRejectDialog target;

    private View chkRejectCheckView;
    private View btOkView;
    private View btCancelView;

    @UiThread
    public PcmConfirmRejectDialog_ViewBinding(final PcmConfirmRejectDialog target, View source) {
        this.target = target;

        // The remark field has no click handler, so it is looked up and cast in one step and is
        // not kept here.
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
        View view;
        // Found once as a plain view and then cast, since it serves as both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.chkRejectCheck, "field 'chkRejectCheck' and method 'onCheck'");
        target.chkRejectCheck = Utils.castView(view, R.id.chkRejectCheck, "field 'chkRejectCheck'", CheckBox.class);
        chkRejectCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheck();
            }
        });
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
        PcmConfirmRejectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeat call fail at the check above.
        this.target = null;

        target.edtRemark = null;
        target.chkRejectCheck = null;

        chkRejectCheckView.setOnClickListener(null);
        chkRejectCheckView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
    }
}
