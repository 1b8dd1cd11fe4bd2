/*
 * Wires PcSendConfirmDialog to its inflated layout. The constructor looks up each required view by
 * id, stores it in the dialog's fields, and attaches debounced click listeners that call onClicked
 * for the checkbox and onClickView for both buttons. unbind reverses this by clearing the fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcSendConfirmDialog_ViewBinding implements Unbinder {
    private PcSendConfirmDialog target;

    private View chkAllowanceView;
    private View btOkView;
    private View btCancelView;

    @UiThread
    public PcSendConfirmDialog_ViewBinding(final PcSendConfirmDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type;
        // the quoted text names the field in that error.
        target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
        target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.lyStoreName = Utils.findRequiredViewAsType(source, R.id.lyStoreName, "field 'lyStoreName'", LinearLayout.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
        View view;
        // The checkbox is both a field and a click target, so one lookup serves both, and the view
        // is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.chkAllowance, "field 'chkAllowance' and method 'onClicked'");
        target.chkAllowance = Utils.castView(view, R.id.chkAllowance, "field 'chkAllowance'", CheckBox.class);
        chkAllowanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked();
            }
        });
        // The buttons are click targets only; their views are kept just so unbind can remove the
        // listeners.
        view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same method, which tells them apart by the clicked view's
                // id.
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
        PcSendConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the rest so that a second unbind hits the check above and
        // throws instead of touching nulled views.
        this.target = null;

        target.txtShop = null;
        target.txtStaff = null;
        target.txtName = null;
        target.txtDate = null;
        target.lyStoreName = null;
        target.edtRemark = null;
        target.txtRemark = null;
        target.chkAllowance = null;

        chkAllowanceView.setOnClickListener(null);
        chkAllowanceView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
    }
}
