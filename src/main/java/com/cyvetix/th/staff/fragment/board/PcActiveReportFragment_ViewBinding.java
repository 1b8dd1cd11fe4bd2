/*
 * Assigns PcActiveReportFragment's table container and five total views from its layout, and
 * clears them again. The constructor looks up each id in the source view and casts it to
 * TableLayout or TextView, failing if any is missing. unbind nulls the same six fields and may be
 * called only once per binding.
 */
package com.cyvetix.th.staff.fragment.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcActiveReportFragment_ViewBinding implements Unbinder {
  private PcActiveReportFragment target;

  @UiThread
  public PcActiveReportFragment_ViewBinding(PcActiveReportFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message when the id is missing or the view has another
    // type, before initView can use the field.
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    target.txtTotalTwo = Utils.findRequiredViewAsType(source, R.id.txtTotalTwo, "field 'txtTotalTwo'", TextView.class);
    target.txtTotalOne = Utils.findRequiredViewAsType(source, R.id.txtTotalOne, "field 'txtTotalOne'", TextView.class);
    target.txtTotalZero = Utils.findRequiredViewAsType(source, R.id.txtTotalZero, "field 'txtTotalZero'", TextView.class);
    target.txtTotalWait = Utils.findRequiredViewAsType(source, R.id.txtTotalWait, "field 'txtTotalWait'", TextView.class);
    target.txtTotalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'txtTotalAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcActiveReportFragment target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after the guard, so a failed repeat call changes nothing.
    target.lyArea = null;
    target.txtTotalTwo = null;
    target.txtTotalOne = null;
    target.txtTotalZero = null;
    target.txtTotalWait = null;
    target.txtTotalAll = null;
  }
}
