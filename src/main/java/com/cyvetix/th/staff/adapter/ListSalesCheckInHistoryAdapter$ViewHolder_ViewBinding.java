/*
 * Attaches each view field of ListSalesCheckInHistoryAdapter.ViewHolder to its child view in an
 * inflated row, and later lets those fields go. The constructor looks up every id in the source
 * view with Utils.findRequiredViewAsType, which fails with the quoted field description when an id
 * is missing or the view has another type. Any layout given to it must therefore hold all of these
 * ids with matching view classes. unbind reverses the work by nulling the same fields, and it may
 * run only once per binding because it clears the target reference first.
 */
package com.cyvetix.th.staff.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListSalesCheckInHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is non-null from construction until unbind, and unbind's null
   * check relies on it to detect a repeated call.
   */
  private ListSalesCheckInHistoryAdapter.ViewHolder target;

  /**
   * Takes the holder and the row root. Each lookup searches the source hierarchy, and the
   * requested class must match the layout: for example btnReceive must be a FancyButton and
   * card_view a CardView, or binding fails here rather than later during a bind.
   */
  public ListSalesCheckInHistoryAdapter$ViewHolder_ViewBinding(ListSalesCheckInHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string is only used to describe the field in the error raised when the lookup
    // fails.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDateCheckin = Utils.findRequiredViewAsType(source, R.id.txtDateCheckin, "field 'txtDateCheckin'", TextView.class);
    target.imgChk = Utils.findRequiredViewAsType(source, R.id.imgChk, "field 'imgChk'", ImageView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.lyDateApprove = Utils.findRequiredViewAsType(source, R.id.lyDateApprove, "field 'lyDateApprove'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.lyRemark = Utils.findRequiredViewAsType(source, R.id.lyRemark, "field 'lyRemark'", LinearLayout.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", LinearLayout.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.lyLeaveRemark = Utils.findRequiredViewAsType(source, R.id.lyLeaveRemark, "field 'lyLeaveRemark'", LinearLayout.class);
    target.txtCertificate = Utils.findRequiredViewAsType(source, R.id.txtCertificate, "field 'txtCertificate'", TextView.class);
    target.txtBtnCertificate = Utils.findRequiredViewAsType(source, R.id.txtBtnCertificate, "field 'txtBtnCertificate'", TextView.class);
    target.lyCertificate = Utils.findRequiredViewAsType(source, R.id.lyCertificate, "field 'lyCertificate'", LinearLayout.class);
    target.txtBtnAddCertificate = Utils.findRequiredViewAsType(source, R.id.txtBtnAddCertificate, "field 'txtBtnAddCertificate'", TextView.class);
    target.txtTimelineDate = Utils.findRequiredViewAsType(source, R.id.txtTimelineDate, "field 'txtTimelineDate'", AppCompatTextView.class);
    target.txtTimeline = Utils.findRequiredViewAsType(source, R.id.txtTimeline, "field 'txtTimeline'", AppCompatTextView.class);
    target.txtEvent = Utils.findRequiredViewAsType(source, R.id.txtEvent, "field 'txtEvent'", AppCompatTextView.class);
    target.txtEventDate = Utils.findRequiredViewAsType(source, R.id.txtEventDate, "field 'txtEventDate'", AppCompatTextView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btnReceive, "field 'btnReceive'", FancyButton.class);
    target.lyEvent = Utils.findRequiredViewAsType(source, R.id.lyEvent, "field 'lyEvent'", LinearLayout.class);
    target.imgReceive = Utils.findRequiredViewAsType(source, R.id.imgReceive, "field 'imgReceive'", ImageView.class);
    target.txtWork = Utils.findRequiredViewAsType(source, R.id.txtWork, "field 'txtWork'", AppCompatTextView.class);
    target.lyWork = Utils.findRequiredViewAsType(source, R.id.lyWork, "field 'lyWork'", LinearLayout.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txtAllowance, "field 'txtAllowance'", AppCompatTextView.class);
    target.lyAllowance = Utils.findRequiredViewAsType(source, R.id.lyAllowance, "field 'lyAllowance'", LinearLayout.class);
    target.txtLateTime = Utils.findRequiredViewAsType(source, R.id.txtLateTime, "field 'txtLateTime'", AppCompatTextView.class);
    target.lyLateTime = Utils.findRequiredViewAsType(source, R.id.lyLateTime, "field 'lyLateTime'", LinearLayout.class);
    // cardView is the one field whose id, card_view, differs from the field name, so renaming
    // either side means changing this line.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reached
    // after the reset.
    ListSalesCheckInHistoryAdapter.ViewHolder target = this.target;
    // A repeated call throws instead of doing nothing, which exposes double-unbind mistakes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the holder's references to the row views, so these fields no
    // longer keep the view hierarchy reachable.
    target.txtStore = null;
    target.txtDateCheckin = null;
    target.imgChk = null;
    target.txtDateApprove = null;
    target.lyDateApprove = null;
    target.txtStatus = null;
    target.lyStatus = null;
    target.txtRemark = null;
    target.lyRemark = null;
    target.lyList = null;
    target.txtLeaveRemark = null;
    target.lyLeaveRemark = null;
    target.txtCertificate = null;
    target.txtBtnCertificate = null;
    target.lyCertificate = null;
    target.txtBtnAddCertificate = null;
    target.txtTimelineDate = null;
    target.txtTimeline = null;
    target.txtEvent = null;
    target.txtEventDate = null;
    target.btnReceive = null;
    target.lyEvent = null;
    target.imgReceive = null;
    target.txtWork = null;
    target.lyWork = null;
    target.lyStore = null;
    target.txtAllowance = null;
    target.lyAllowance = null;
    target.txtLateTime = null;
    target.lyLateTime = null;
    target.cardView = null;
    target.txtEdit = null;
  }
}
