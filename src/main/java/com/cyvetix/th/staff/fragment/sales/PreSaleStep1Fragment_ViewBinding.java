/*
 * Connects PreSaleStep1Fragment to its inflated layout. The constructor looks up each view by id,
 * assigns the fragment's view fields and attaches click listeners that forward to onViewChecked,
 * onViewClicked and onRequestDate. unbind reverses this by nulling the fragment's fields and
 * detaching the listeners. It can be called only once per binding, and the fragment calls it from
 * onDestroyView after binding in onCreateView.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PreSaleStep1Fragment_ViewBinding implements Unbinder {
    private PreSaleStep1Fragment target;

    /**
     * These fields hold the views that got click listeners, so unbind can detach the listeners
     * again.
     */
    private View view2131361944;
    private View view2131362374;
    private View view2131362370;
    private View view2131362371;
    private View view2131362362;

    public PreSaleStep1Fragment_ViewBinding(final PreSaleStep1Fragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception when the id is missing from the layout or
        // the view has a different type, which makes the bind fail early.
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
        target.txtSelectDistributor = Utils.findRequiredViewAsType(source, R.id.txtSelectDistributor, "field 'txtSelectDistributor'", TextView.class);
        target.txtSelectShipingAddress = Utils.findRequiredViewAsType(source, R.id.txtSelectShipingAddress, "field 'txtSelectShipingAddress'", TextView.class);
        target.txtSelectOrderType = Utils.findRequiredViewAsType(source, R.id.txtSelectOrderType, "field 'txtSelectOrderType'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        // The checkbox gets one listener that calls onViewChecked and then onViewClicked.
        // onViewClicked falls through to its default branch for this id.
        view = Utils.findRequiredView(source, R.id.chkUseCn, "field 'chkUseCn', method 'onViewChecked', and method 'onViewClicked'");
        target.chkUseCn = Utils.castView(view, R.id.chkUseCn, "field 'chkUseCn'", CheckBox.class);
        view2131361944 = view;
        // DebouncingOnClickListener drops a further click that arrives before the earlier one has
        // been handled, so a quick double tap fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewChecked(clicked);
                target.onViewClicked(clicked);
            }
        });
        target.txtPresaleNumber = Utils.findRequiredViewAsType(source, R.id.txtPresaleNumber, "field 'txtPresaleNumber'", TextView.class);
        target.lyPresaleNumber = Utils.findRequiredViewAsType(source, R.id.lyPresaleNumber, "field 'lyPresaleNumber'", LinearLayout.class);
        target.lySoNumber = Utils.findRequiredViewAsType(source, R.id.lySoNumber, "field 'lySoNumber'", LinearLayout.class);
        target.txtSoNumber = Utils.findRequiredViewAsType(source, R.id.txtSoNumber, "field 'txtSoNumber'", TextView.class);
        target.edtAdminRemark = Utils.findRequiredViewAsType(source, R.id.edtAdminRemark, "field 'edtAdminRemark'", EditText.class);
        target.lyAdminRemark = Utils.findRequiredViewAsType(source, R.id.lyAdminRemark, "field 'lyAdminRemark'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lySelectDistributor, "method 'onViewClicked'");
        view2131362370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lySelectShipingAddress, "method 'onViewClicked'");
        view2131362374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lySelectOrderType, "method 'onViewClicked'");
        view2131362371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The date row calls onRequestDate, which does not use the clicked view.
        view = Utils.findRequiredView(source, R.id.lyRequestDate, "method 'onRequestDate'");
        view2131362362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRequestDate();
            }
        });
    }

    @Override
    public void unbind() {
        PreSaleStep1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the fragment's view fields are null, so fragment code that runs after
        // onDestroyView finds no views.
        target.edtRemark = null;
        target.txtSelectDistributor = null;
        target.txtSelectShipingAddress = null;
        target.txtSelectOrderType = null;
        target.txtDate = null;
        target.txtTime = null;
        target.chkUseCn = null;
        target.txtPresaleNumber = null;
        target.lyPresaleNumber = null;
        target.lySoNumber = null;
        target.txtSoNumber = null;
        target.edtAdminRemark = null;
        target.lyAdminRemark = null;

        // Detaching the listeners stops these views from holding on to the fragment through the
        // listener closures.
        view2131361944.setOnClickListener(null);
        view2131361944 = null;
        view2131362370.setOnClickListener(null);
        view2131362370 = null;
        view2131362374.setOnClickListener(null);
        view2131362374 = null;
        view2131362371.setOnClickListener(null);
        view2131362371 = null;
        view2131362362.setOnClickListener(null);
        view2131362362 = null;
    }
}
