/*
 * Binds twenty views of the step-three layout onto a CalculateMobileStep3Fragment and clears them
 * again, using ButterKnife's Unbinder contract. The constructor looks up each view by id in the
 * source view and assigns it directly to the target's package-visible fields. unbind nulls the
 * same fields and drops the target. A binder is meant for one bind and one unbind, and a second
 * unbind throws.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CalculateMobileStep3Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is set back to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private CalculateMobileStep3Fragment target;

  /**
   * Must run on the UI thread. Each lookup throws an exception naming the field if the id is
   * absent from source or the view has a different type, so the layout has to contain all twenty
   * ids with matching types.
   */
  @UiThread
  public CalculateMobileStep3Fragment_ViewBinding(CalculateMobileStep3Fragment target,
      View source) {
    this.target = target;

    // The quoted string is used only in that error message, so it names the field being filled
    // rather than the view.
    target.txtmainturnon = Utils.findRequiredViewAsType(source, R.id.txtmainturnon, "field 'txtmainturnon'", TextView.class);
    target.radiotoYes = Utils.findRequiredViewAsType(source, R.id.radiotoYes, "field 'radiotoYes'", RadioButton.class);
    target.radiotoNo = Utils.findRequiredViewAsType(source, R.id.radiotoNo, "field 'radiotoNo'", RadioButton.class);
    target.radioGroupturnon = Utils.findRequiredViewAsType(source, R.id.radioGroupturnon, "field 'radioGroupturnon'", RadioGroup.class);
    target.txtmainlogout = Utils.findRequiredViewAsType(source, R.id.txtmainlogout, "field 'txtmainlogout'", TextView.class);
    target.radioloYes = Utils.findRequiredViewAsType(source, R.id.radioloYes, "field 'radioloYes'", RadioButton.class);
    target.radioloNo = Utils.findRequiredViewAsType(source, R.id.radioloNo, "field 'radioloNo'", RadioButton.class);
    target.radioGroupLogout = Utils.findRequiredViewAsType(source, R.id.radioGroupLogout, "field 'radioGroupLogout'", RadioGroup.class);
    target.txtmaincon = Utils.findRequiredViewAsType(source, R.id.txtmaincon, "field 'txtmaincon'", TextView.class);
    target.rccvCondition = Utils.findRequiredViewAsType(source, R.id.rccv_condition, "field 'rccvCondition'", RecyclerView.class);
    target.txtmainbuy = Utils.findRequiredViewAsType(source, R.id.txtmainbuy, "field 'txtmainbuy'", TextView.class);
    target.rccvBuy = Utils.findRequiredViewAsType(source, R.id.rccv_buy, "field 'rccvBuy'", RecyclerView.class);
    target.radioScratchNYes = Utils.findRequiredViewAsType(source, R.id.radioScratchNYes, "field 'radioScratchNYes'", RadioButton.class);
    target.radioScratchNNo = Utils.findRequiredViewAsType(source, R.id.radioScratchNNo, "field 'radioScratchNNo'", RadioButton.class);
    target.radioGroupScratchN = Utils.findRequiredViewAsType(source, R.id.radioGroupScratchN, "field 'radioGroupScratchN'", RadioGroup.class);
    target.radioScratchSYes = Utils.findRequiredViewAsType(source, R.id.radioScratchSYes, "field 'radioScratchSYes'", RadioButton.class);
    target.radioScratchSNo = Utils.findRequiredViewAsType(source, R.id.radioScratchSNo, "field 'radioScratchSNo'", RadioButton.class);
    target.radioGroupScratchS = Utils.findRequiredViewAsType(source, R.id.radioGroupScratchS, "field 'radioGroupScratchS'", RadioGroup.class);
    target.txtmainScratchN = Utils.findRequiredViewAsType(source, R.id.txtmainScratchN, "field 'txtmainScratchN'", TextView.class);
    target.txtmainScratchS = Utils.findRequiredViewAsType(source, R.id.txtmainScratchS, "field 'txtmainScratchS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateMobileStep3Fragment target = this.target;
    // A non-null target is the only sign that the bindings are still live, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binder no longer keeps the
    // fragment reachable.
    this.target = null;

    // Nulling drops the references to the old view tree. Fragment code that touches these fields
    // afterwards gets null until a new binding is made.
    target.txtmainturnon = null;
    target.radiotoYes = null;
    target.radiotoNo = null;
    target.radioGroupturnon = null;
    target.txtmainlogout = null;
    target.radioloYes = null;
    target.radioloNo = null;
    target.radioGroupLogout = null;
    target.txtmaincon = null;
    target.rccvCondition = null;
    target.txtmainbuy = null;
    target.rccvBuy = null;
    target.radioScratchNYes = null;
    target.radioScratchNNo = null;
    target.radioGroupScratchN = null;
    target.radioScratchSYes = null;
    target.radioScratchSNo = null;
    target.radioGroupScratchS = null;
    target.txtmainScratchN = null;
    target.txtmainScratchS = null;
  }
}
