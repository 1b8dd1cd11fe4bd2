/*
 * Binds sixteen TextView fields of a CalculateMobileStep5Fragment to views looked up by id inside
 * a root view, and clears them again on unbind. The constructor looks up every view from the
 * source once, and unbind nulls the same fields so the fragment stops holding views after its
 * layout is gone. The binding works only once: it keeps the target until unbind, and a second
 * unbind call fails.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CalculateMobileStep5Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It becomes null after the first unbind, which is
   * how a repeated unbind is detected.
   */
  private CalculateMobileStep5Fragment target;

  /**
   * Assumes the source already contains every id below. ButterKnife's findRequiredViewAsType fails
   * if an id is missing or the view is not a TextView, so a layout change that drops or retypes a
   * view breaks here and not later.
   */
  public CalculateMobileStep5Fragment_ViewBinding(CalculateMobileStep5Fragment target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the error message when the lookup fails.
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtMainModel = Utils.findRequiredViewAsType(source, R.id.txtMainModel, "field 'txtMainModel'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    target.txtMainRom = Utils.findRequiredViewAsType(source, R.id.txtMainRom, "field 'txtMainRom'", TextView.class);
    target.txtRom = Utils.findRequiredViewAsType(source, R.id.txtRom, "field 'txtRom'", TextView.class);
    target.txtMainGrade = Utils.findRequiredViewAsType(source, R.id.txtMainGrade, "field 'txtMainGrade'", TextView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
    target.txtMainDiscount = Utils.findRequiredViewAsType(source, R.id.txtMainDiscount, "field 'txtMainDiscount'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtMainOPPOSupport = Utils.findRequiredViewAsType(source, R.id.txtMainOPPOSupport, "field 'txtMainOPPOSupport'", TextView.class);
    target.txtOPPOSupport = Utils.findRequiredViewAsType(source, R.id.txtOPPOSupport, "field 'txtOPPOSupport'", TextView.class);
    target.txtMainPCS = Utils.findRequiredViewAsType(source, R.id.txtMainPCS, "field 'txtMainPCS'", TextView.class);
    target.txtPCS = Utils.findRequiredViewAsType(source, R.id.txtPCS, "field 'txtPCS'", TextView.class);
    target.txtMainTotal = Utils.findRequiredViewAsType(source, R.id.txtMainTotal, "field 'txtMainTotal'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // fragment to work on.
    CalculateMobileStep5Fragment target = this.target;
    // A second unbind reaches this point with a null target and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBrand = null;
    target.txtMainModel = null;
    target.txtModel = null;
    target.txtMainRom = null;
    target.txtRom = null;
    target.txtMainGrade = null;
    target.txtGrade = null;
    target.txtMainDiscount = null;
    target.txtDiscount = null;
    target.txtMainOPPOSupport = null;
    target.txtOPPOSupport = null;
    target.txtMainPCS = null;
    target.txtPCS = null;
    target.txtMainTotal = null;
    target.txtTotal = null;
    target.txtRemark = null;
  }
}
