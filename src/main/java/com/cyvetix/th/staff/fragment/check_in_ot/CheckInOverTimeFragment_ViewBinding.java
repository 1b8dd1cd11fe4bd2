/*
 * Finds each of the fragment's views by id and stores it in the fragment's matching field. It
 * gives the clickable views a debouncing listener that forwards to the fragment's onClick. Each
 * clickable view is also kept in a field of its own, so unbind can remove its listener and clear
 * every reference, letting the fragment's onDestroyView drop the view tree.
 */
package com.cyvetix.th.staff.fragment.check_in_ot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CheckInOverTimeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private CheckInOverTimeFragment target;

  /**
   * Each clickable view is held only so that unbind can remove its listener later.
   */
  private View view2131363037;

  private View view2131363038;

  private View view2131363212;

  private View view2131363213;

  private View view2131361913;

  private View view2131361891;

  private View view2131361892;

  /**
   * Must receive the inflated fragment layout; a required id that is missing from it makes the
   * lookup throw instead of leaving a field null.
   */
  public CheckInOverTimeFragment_ViewBinding(final CheckInOverTimeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClick'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363037 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a rapid double
    // tap cannot open two pickers or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onClick'");
    target.txtFromTime = Utils.castView(view, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    view2131363038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onClick'");
    target.txtToDate = Utils.castView(view, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onClick'");
    target.txtToTime = Utils.castView(view, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only receive a field and have no click handler.
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.imgFrom, "field 'imgFrom'", ImageView.class);
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.imgTo, "field 'imgTo'", ImageView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The photo buttons only receive a click listener, because the fragment declares no field for
    // them.
    view = Utils.findRequiredView(source, R.id.btnImgFrom, "method 'onClick'");
    view2131361891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImgTo, "method 'onClick'");
    view2131361892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInOverTimeFragment target = this.target;
    // Unbinding twice is an error, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it does not hold the destroyed view tree.
    target.txtFromDate = null;
    target.txtFromTime = null;
    target.txtToDate = null;
    target.txtToTime = null;
    target.btnSubmit = null;
    target.imgFrom = null;
    target.imgTo = null;
    target.edtRemark = null;

    // Each listener is removed before the saved view is dropped, so the views no longer refer back
    // to the fragment.
    view2131363037.setOnClickListener(null);
    view2131363037 = null;
    view2131363038.setOnClickListener(null);
    view2131363038 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361891.setOnClickListener(null);
    view2131361891 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
  }
}
