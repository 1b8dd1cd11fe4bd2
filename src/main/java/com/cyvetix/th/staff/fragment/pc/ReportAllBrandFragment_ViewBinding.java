/*
 * Connects a report fragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click handlers that forward to the
 * fragment's onViewClicked, onViewQty and onSelectData methods. Views that carry a handler are
 * also kept in this object's own fields, so that unbind can detach those handlers after it clears
 * the fragment's view fields. The constructor runs once per inflated view, and unbind may run only
 * once after it.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ReportAllBrandFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ReportAllBrandFragment target;

    /**
     * Views that received a click listener, kept here because unbind must remove each listener;
     * the two select layouts have no matching field on the fragment, so these are the only
     * references to them.
     */
    private View btnAddClickView;
    private View btnCancelClickView;
    private View btnSaveClickView;
    private View decreaseClickView;
    private View increaseClickView;
    private View btnSubmitClickView;
    private View lySelectBrandClickView;
    private View lySelectProductClickView;

    public ReportAllBrandFragment_ViewBinding(final ReportAllBrandFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent from
        // the layout or the view has another type, so a renamed layout id breaks binding at once
        // instead of leaving a null field.
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);

        View view;

        // Views that both fill a field and receive a click handler are found once and then cast,
        // so the same View instance is stored on the fragment, kept for unbind and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", FancyButton.class);
        btnAddClickView = view;
        // The debouncing listener ignores further clicks until it is re-enabled on the main thread
        // after the current one, so a quick double tap on Add reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so one onViewClicked method can serve Add, Cancel
                // and Save.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
        btnCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", FancyButton.class);
        btnSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);

        // Decrease and Increase share onViewQty and both receive the clicked view, so that method
        // can tell them apart.
        view = Utils.findRequiredView(source, R.id.decrease, "field 'decrease' and method 'onViewQty'");
        target.decrease = Utils.castView(view, R.id.decrease, "field 'decrease'", FancyButton.class);
        decreaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewQty(v);
            }
        });

        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);

        view = Utils.findRequiredView(source, R.id.increase, "field 'increase' and method 'onViewQty'");
        target.increase = Utils.castView(view, R.id.increase, "field 'increase'", FancyButton.class);
        increaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewQty(v);
            }
        });

        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtSelectBrand = Utils.findRequiredViewAsType(source, R.id.txtSelectBrand, "field 'txtSelectBrand'", TextView.class);
        target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtItemList = Utils.findRequiredViewAsType(source, R.id.txtItemList, "field 'txtItemList'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
        btnSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Submit calls the no-argument onViewClicked overload, unlike Add, Cancel and
                // Save, so it does not receive the clicked view.
                target.onViewClicked();
            }
        });

        target.lySpinner = Utils.findRequiredViewAsType(source, R.id.lySpinner, "field 'lySpinner'", LinearLayout.class);
        target.lyBtnSaveData = Utils.findRequiredViewAsType(source, R.id.lyBtnSaveData, "field 'lyBtnSaveData'", LinearLayout.class);
        target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", LinearLayout.class);

        // The brand and product layouts are bound only for clicks, with no field on the fragment;
        // both route to onSelectData with the clicked view.
        view = Utils.findRequiredView(source, R.id.lySelectBrand, "method 'onSelectData'");
        lySelectBrandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectData(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.lySelectProduct, "method 'onSelectData'");
        lySelectProductClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectData(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReportAllBrandFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields stops the fragment from holding the view hierarchy after it is
        // torn down.
        target.expandableLayout = null;
        target.btnAdd = null;
        target.btnCancel = null;
        target.btnSave = null;
        target.lyBtnAction = null;
        target.decrease = null;
        target.edtNumber = null;
        target.increase = null;
        target.txtStore = null;
        target.txtDate = null;
        target.txtSelectBrand = null;
        target.txtProduct = null;
        target.recyclerView = null;
        target.txtItemList = null;
        target.btnSubmit = null;
        target.lySpinner = null;
        target.lyBtnSaveData = null;
        target.lyList = null;

        // Each anonymous listener captures the fragment, so removing it stops the views from
        // referencing the fragment after unbind; the stored views are then dropped too.
        btnAddClickView.setOnClickListener(null);
        btnAddClickView = null;
        btnCancelClickView.setOnClickListener(null);
        btnCancelClickView = null;
        btnSaveClickView.setOnClickListener(null);
        btnSaveClickView = null;
        decreaseClickView.setOnClickListener(null);
        decreaseClickView = null;
        increaseClickView.setOnClickListener(null);
        increaseClickView = null;
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
        lySelectBrandClickView.setOnClickListener(null);
        lySelectBrandClickView = null;
        lySelectProductClickView.setOnClickListener(null);
        lySelectProductClickView = null;
    }
}
