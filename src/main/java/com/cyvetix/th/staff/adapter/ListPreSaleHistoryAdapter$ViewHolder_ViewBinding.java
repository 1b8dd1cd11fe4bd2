/*
 * Binds the view fields of a ListPreSaleHistoryAdapter.ViewHolder to views in a row layout and can
 * release them later. The constructor looks up every field once. unbind nulls them all and may be
 * called only once per binding.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPreSaleHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private ListPreSaleHistoryAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType looks up the id under source and casts the view to the given
   * class. The quoted field name goes into the error message if the view is missing or has the
   * wrong type, so binding fails on the first bad field.
   */
  @UiThread
  public ListPreSaleHistoryAdapter$ViewHolder_ViewBinding(ListPreSaleHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lyCard = Utils.findRequiredViewAsType(source, R.id.lyCard, "field 'lyCard'", LinearLayout.class);
    target.txtPresaleNumber = Utils.findRequiredViewAsType(source, R.id.txtPresaleNumber, "field 'txtPresaleNumber'", TextView.class);
    target.txtDistributor = Utils.findRequiredViewAsType(source, R.id.txtDistributor, "field 'txtDistributor'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", TextView.class);
    target.txtRequesDate = Utils.findRequiredViewAsType(source, R.id.txtRequesDate, "field 'txtRequesDate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtStoreCode = Utils.findRequiredViewAsType(source, R.id.txtStoreCode, "field 'txtStoreCode'", TextView.class);
    target.txtAdminRemark = Utils.findRequiredViewAsType(source, R.id.txtAdminRemark, "field 'txtAdminRemark'", TextView.class);
    target.txtSaleOrder = Utils.findRequiredViewAsType(source, R.id.txtSaleOrder, "field 'txtSaleOrder'", TextView.class);
    target.lyAdminRemark = Utils.findRequiredViewAsType(source, R.id.lyAdminRemark, "field 'lyAdminRemark'", LinearLayout.class);
    target.lySaleOrder = Utils.findRequiredViewAsType(source, R.id.lySaleOrder, "field 'lySaleOrder'", LinearLayout.class);
    target.txtAdminConfirm = Utils.findRequiredViewAsType(source, R.id.txtAdminConfirm, "field 'txtAdminConfirm'", TextView.class);
    target.txtAdminConfirmDate = Utils.findRequiredViewAsType(source, R.id.txtAdminConfirmDate, "field 'txtAdminConfirmDate'", TextView.class);
    target.lyAdminConfirmDate = Utils.findRequiredViewAsType(source, R.id.lyAdminConfirmDate, "field 'lyAdminConfirmDate'", LinearLayout.class);
    target.lyAdminConfirm = Utils.findRequiredViewAsType(source, R.id.lyAdminConfirm, "field 'lyAdminConfirm'", LinearLayout.class);
    target.txtUrlOrder = Utils.findRequiredViewAsType(source, R.id.txtUrlOrder, "field 'txtUrlOrder'", TextView.class);
    target.lyUrlOrder = Utils.findRequiredViewAsType(source, R.id.lyUrlOrder, "field 'lyUrlOrder'", LinearLayout.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second call finds null and throws instead
   * of passing silently. Nulling the fields drops the holder's references to the row views.
   */
  @Override
  public void unbind() {
    ListPreSaleHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyCard = null;
    target.txtPresaleNumber = null;
    target.txtDistributor = null;
    target.txtQty = null;
    target.txtRequesDate = null;
    target.txtStatus = null;
    target.txtStoreCode = null;
    target.txtAdminRemark = null;
    target.txtSaleOrder = null;
    target.lyAdminRemark = null;
    target.lySaleOrder = null;
    target.txtAdminConfirm = null;
    target.txtAdminConfirmDate = null;
    target.lyAdminConfirmDate = null;
    target.lyAdminConfirm = null;
    target.txtUrlOrder = null;
    target.lyUrlOrder = null;
  }
}
