/*
 * Binds the layout's views to the fields of SalesCompetitorFragment and sends taps on the
 * start-date label to onViewClicked; unbind reverses every assignment. The constructor runs when
 * the fragment calls ButterKnife.bind in onCreateView, and the fragment calls unbind from
 * onDestroyView.
 */
package com.cyvetix.th.staff.fragment.sales;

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

public class SalesCompetitorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private SalesCompetitorFragment target;

  /**
   * Kept so unbind can detach the click listener set below.
   */
  private View viewTxtDateStart;

  public SalesCompetitorFragment_ViewBinding(final SalesCompetitorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain every one of these ids.
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    target.btnClearForm = Utils.findRequiredViewAsType(source, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.lyDateDetail = Utils.findRequiredViewAsType(source, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain view first, so the same view serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    viewTxtDateStart = view;
    // The debouncing listener drops taps that arrive while an earlier one is still being handled,
    // so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SalesCompetitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyDateStart = null;
    target.btnClearForm = null;
    target.btnSubmit = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.edtSearch = null;
    target.txtDateDetail = null;
    target.lyDateDetail = null;
    target.recyclerView = null;
    target.txtDateStart = null;

    // Removing the listener frees its captured reference to the fragment along with the binding.
    viewTxtDateStart.setOnClickListener(null);
    viewTxtDateStart = null;
  }
}
