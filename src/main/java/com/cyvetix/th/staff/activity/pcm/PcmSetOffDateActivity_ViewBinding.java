/*
 * Connects the activity's bound text fields and its onClick method to views in the inflated
 * layout. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor resolves each view by id and forwards clicks on the date text and the
 * confirm button to target.onClick. Those two views are kept so that unbind can detach their
 * listeners, and unbind clears every field.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcmSetOffDateActivity_ViewBinding implements Unbinder {
  private PcmSetOffDateActivity target;

  /**
   * Kept only so unbind can remove the click listener; the confirm button has no field in the
   * activity.
   */
  private View viewBtnConfirm;

  private View viewTxtDate;

  @UiThread
  public PcmSetOffDateActivity_ViewBinding(PcmSetOffDateActivity target) {
    // Searches the whole window, so this constructor works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcmSetOffDateActivity_ViewBinding(final PcmSetOffDateActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has a different
    // type. The description string names the failing field in that error.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
    target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    // The date view is looked up once and used both as the txtDate field and as a click source,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    viewTxtDate = view;
    // DebouncingOnClickListener is the ButterKnife listener used to ignore rapid repeated taps.
    // doClick passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button is needed only for its click, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcmSetOffDateActivity target = this.target;
    // A second unbind call throws instead of failing later on the null stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call is caught by the check above.
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtArea = null;
    target.txtBuilding = null;
    target.txtStore = null;
    target.txtDate = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    viewTxtDate.setOnClickListener(null);
    viewTxtDate = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
