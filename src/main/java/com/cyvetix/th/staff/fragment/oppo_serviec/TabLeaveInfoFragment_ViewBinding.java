/*
 * Fills the ten TextView fields of a TabLeaveInfoFragment from an inflated layout and clears them
 * again. The constructor looks each required view up in source and casts it. unbind nulls all ten
 * fields, and a second call throws IllegalStateException because the first call already cleared
 * target.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class TabLeaveInfoFragment_ViewBinding implements Unbinder {
  private TabLeaveInfoFragment target;

  /**
   * Each lookup throws if its id is missing or is not a TextView, and the message names the field.
   * No view gets a listener, so unbind only has fields to clear.
   */
  public TabLeaveInfoFragment_ViewBinding(TabLeaveInfoFragment target, View source) {
    this.target = target;

    target.txtAnnual = Utils.findRequiredViewAsType(source, R.id.txtAnnual, "field 'txtAnnual'", TextView.class);
    target.txtSick = Utils.findRequiredViewAsType(source, R.id.txtSick, "field 'txtSick'", TextView.class);
    target.txtBusiness = Utils.findRequiredViewAsType(source, R.id.txtBusiness, "field 'txtBusiness'", TextView.class);
    target.txtMaternity = Utils.findRequiredViewAsType(source, R.id.txtMaternity, "field 'txtMaternity'", TextView.class);
    target.txtOrdination = Utils.findRequiredViewAsType(source, R.id.txtOrdination, "field 'txtOrdination'", TextView.class);
    target.txtSterile = Utils.findRequiredViewAsType(source, R.id.txtSterile, "field 'txtSterile'", TextView.class);
    target.txtMarrirage = Utils.findRequiredViewAsType(source, R.id.txtMarrirage, "field 'txtMarrirage'", TextView.class);
    target.txtMilitary = Utils.findRequiredViewAsType(source, R.id.txtMilitary, "field 'txtMilitary'", TextView.class);
    target.txtBurial = Utils.findRequiredViewAsType(source, R.id.txtBurial, "field 'txtBurial'", TextView.class);
    target.txtTraining = Utils.findRequiredViewAsType(source, R.id.txtTraining, "field 'txtTraining'", TextView.class);
  }

  @Override
  public void unbind() {
    TabLeaveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.txtAnnual = null;
    target.txtSick = null;
    target.txtBusiness = null;
    target.txtMaternity = null;
    target.txtOrdination = null;
    target.txtSterile = null;
    target.txtMarrirage = null;
    target.txtMilitary = null;
    target.txtBurial = null;
    target.txtTraining = null;
  }
}
