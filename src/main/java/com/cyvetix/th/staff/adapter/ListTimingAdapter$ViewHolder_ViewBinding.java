/*
 * Connects a ListTimingAdapter.ViewHolder to its row layout. The constructor finds each of the
 * fourteen views by resource id inside the given source view and stores it, cast to its widget
 * class, in the matching holder field. unbind later sets each of those fields back to null. The
 * field list here must match the @BindView fields of the holder, which calls ButterKnife.bind in
 * its constructor.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListTimingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ListTimingAdapter.ViewHolder target;

  public ListTimingAdapter$ViewHolder_ViewBinding(ListTimingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another class. The quoted field name only appears in that error message.
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txtCustomerName, "field 'txtCustomerName'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumber, "field 'txtPhoneNumber'", TextView.class);
    target.txtSellOutDate = Utils.findRequiredViewAsType(source, R.id.txtSellOutDate, "field 'txtSellOutDate'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtTradeIn = Utils.findRequiredViewAsType(source, R.id.txtTradeIn, "field 'txtTradeIn'", TextView.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListTimingAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive its row without keeping the row's views
    // alive.
    target.txtStoreName = null;
    target.txtImei = null;
    target.txtModel = null;
    target.txtColor = null;
    target.txtCustomerName = null;
    target.txtPhoneNumber = null;
    target.txtSellOutDate = null;
    target.txtCreatedAt = null;
    target.txtRemark = null;
    target.layoutList = null;
    target.txtEmail = null;
    target.txtAddress = null;
    target.txtTradeIn = null;
    target.imgFilepic = null;
  }
}
