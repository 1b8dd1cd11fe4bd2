/*
 * Looks up the 22 views of TimingTradeInHistoryActivity's layout and stores each in the activity's
 * matching field; unbind nulls the same 22 fields. No click listeners are attached here, so unbind
 * has nothing else to detach. The constructor must run after the layout is set, and unbind may run
 * only once.
 */
package com.cyvetix.th.staff.activity.timing;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class TimingTradeInHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind clears it first, which is how a second call is detected.
   */
  private TimingTradeInHistoryActivity target;

  public TimingTradeInHistoryActivity_ViewBinding(TimingTradeInHistoryActivity target) {
    // The decor view as root covers the whole window, so this form needs setContentView to have
    // run already.
    this(target, target.getWindow().getDecorView());
  }

  public TimingTradeInHistoryActivity_ViewBinding(TimingTradeInHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted text
    // names the field in the error, so a layout lacking any of these ids fails at bind time.
    target.txtMainBrand = Utils.findRequiredViewAsType(source, R.id.txtMainBrand, "field 'txtMainBrand'", TextView.class);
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
    // customToolbar is bound here as well, though onCreate fetches the same id again with
    // findViewById.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", Toolbar.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    // The layout ids carry underscores (iv_1 to iv_4) while the fields do not; the pairing is
    // fixed here, not by matching names.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimingTradeInHistoryActivity target = this.target;
    // A repeated unbind throws rather than running again on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields read null, so any code that uses them after unbind
    // gets null.
    target.txtMainBrand = null;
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
    target.customToolbar = null;
    target.txtDateTime = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
  }
}
