package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

/**
 * Binds txtImei, txtShopID and txtScanDate. Each lookup throws if layout_card_imei_list lacks the
 * id or holds another view type.
 */
public class ListScanImeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListScanImeiAdapter.ViewHolder target;

  public ListScanImeiAdapter$ViewHolder_ViewBinding(ListScanImeiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", TextView.class);
    target.txtShopID = Utils.findRequiredViewAsType(source, R.id.txtShopID, "field 'txtShopID'", TextView.class);
    target.txtScanDate = Utils.findRequiredViewAsType(source, R.id.txtScanDate, "field 'txtScanDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ListScanImeiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtImei = null;
    target.txtShopID = null;
    target.txtScanDate = null;
  }
}
