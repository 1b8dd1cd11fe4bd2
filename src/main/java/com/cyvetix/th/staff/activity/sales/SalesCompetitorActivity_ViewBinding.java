/*
 * Connects SalesCompetitorActivity to its layout. It looks up each view by id, writes it into the
 * activity's field, and routes btnSubmit clicks to onViewClicked. unbind reverses this by nulling
 * every field and removing the click listener. The required-view helpers throw when a view is
 * missing or has another type, so a layout without any of these ids fails at bind time instead of
 * later with a null field.
 */
package com.cyvetix.th.staff.activity.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesCompetitorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are in place. unbind sets it to null and uses that to detect a
   * second call.
   */
  private SalesCompetitorActivity target;

  /**
   * Keeps the submit button so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131361913;

  public SalesCompetitorActivity_ViewBinding(SalesCompetitorActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SalesCompetitorActivity_ViewBinding(final SalesCompetitorActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message, naming both the field and the
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    // The same view found above is cast and stored, so the field and the click target are one
    // object.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    // The debouncing listener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups combine finding and casting in one step. Each throws if its id is
    // absent or the view is of another type.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.decreaseUB = Utils.findRequiredViewAsType(source, R.id.decreaseUB, "field 'decreaseUB'", FancyButton.class);
    target.increaseUB = Utils.findRequiredViewAsType(source, R.id.increaseUB, "field 'increaseUB'", FancyButton.class);
    target.decreasePB = Utils.findRequiredViewAsType(source, R.id.decreasePB, "field 'decreasePB'", FancyButton.class);
    target.increasePB = Utils.findRequiredViewAsType(source, R.id.increasePB, "field 'increasePB'", FancyButton.class);
    target.decreaseUH = Utils.findRequiredViewAsType(source, R.id.decreaseUH, "field 'decreaseUH'", FancyButton.class);
    target.increaseUH = Utils.findRequiredViewAsType(source, R.id.increaseUH, "field 'increaseUH'", FancyButton.class);
    target.decreasePH = Utils.findRequiredViewAsType(source, R.id.decreasePH, "field 'decreasePH'", FancyButton.class);
    target.increasePH = Utils.findRequiredViewAsType(source, R.id.increasePH, "field 'increasePH'", FancyButton.class);
    target.decreaseUS = Utils.findRequiredViewAsType(source, R.id.decreaseUS, "field 'decreaseUS'", FancyButton.class);
    target.increaseUS = Utils.findRequiredViewAsType(source, R.id.increaseUS, "field 'increaseUS'", FancyButton.class);
    target.decreasePS = Utils.findRequiredViewAsType(source, R.id.decreasePS, "field 'decreasePS'", FancyButton.class);
    target.increasePS = Utils.findRequiredViewAsType(source, R.id.increasePS, "field 'increasePS'", FancyButton.class);
    target.decreaseUO = Utils.findRequiredViewAsType(source, R.id.decreaseUO, "field 'decreaseUO'", FancyButton.class);
    target.increaseUO = Utils.findRequiredViewAsType(source, R.id.increaseUO, "field 'increaseUO'", FancyButton.class);
    target.decreasePO = Utils.findRequiredViewAsType(source, R.id.decreasePO, "field 'decreasePO'", FancyButton.class);
    target.increasePO = Utils.findRequiredViewAsType(source, R.id.increasePO, "field 'increasePO'", FancyButton.class);
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", TextView.class);
    target.txtStorename = Utils.findRequiredViewAsType(source, R.id.txtStorename, "field 'txtStorename'", TextView.class);
    target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txtUpdate, "field 'txtUpdate'", TextView.class);
    target.edtUnitB = Utils.findRequiredViewAsType(source, R.id.edtUnitB, "field 'edtUnitB'", EditText.class);
    target.edtPcB = Utils.findRequiredViewAsType(source, R.id.edtPcB, "field 'edtPcB'", EditText.class);
    target.edtUnitH = Utils.findRequiredViewAsType(source, R.id.edtUnitH, "field 'edtUnitH'", EditText.class);
    target.edtPcH = Utils.findRequiredViewAsType(source, R.id.edtPcH, "field 'edtPcH'", EditText.class);
    target.edtUnitS = Utils.findRequiredViewAsType(source, R.id.edtUnitS, "field 'edtUnitS'", EditText.class);
    target.edtPcS = Utils.findRequiredViewAsType(source, R.id.edtPcS, "field 'edtPcS'", EditText.class);
    target.edtUnitO = Utils.findRequiredViewAsType(source, R.id.edtUnitO, "field 'edtUnitO'", EditText.class);
    target.edtPcO = Utils.findRequiredViewAsType(source, R.id.edtPcO, "field 'edtPcO'", EditText.class);
  }

  @Override
  public void unbind() {
    SalesCompetitorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above applies even if clearing
    // fails partway.
    this.target = null;

    // Nulling the fields drops the activity's hold on views that outlive a bind.
    target.btnSubmit = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.decreaseUB = null;
    target.increaseUB = null;
    target.decreasePB = null;
    target.increasePB = null;
    target.decreaseUH = null;
    target.increaseUH = null;
    target.decreasePH = null;
    target.increasePH = null;
    target.decreaseUS = null;
    target.increaseUS = null;
    target.decreasePS = null;
    target.increasePS = null;
    target.decreaseUO = null;
    target.increaseUO = null;
    target.decreasePO = null;
    target.increasePO = null;
    target.txtOrgName = null;
    target.txtStorename = null;
    target.txtUpdate = null;
    target.edtUnitB = null;
    target.edtPcB = null;
    target.edtUnitH = null;
    target.edtPcH = null;
    target.edtUnitS = null;
    target.edtPcS = null;
    target.edtUnitO = null;
    target.edtPcO = null;

    // The listener is removed so the button no longer calls into the activity through the captured
    // target.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
