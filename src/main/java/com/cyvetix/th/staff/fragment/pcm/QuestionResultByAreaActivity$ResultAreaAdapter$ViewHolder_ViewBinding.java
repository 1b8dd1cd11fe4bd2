/*
 * Connects the five TextView fields of QuestionResultByAreaActivity's adapter ViewHolder to views
 * inside one inflated result card, and clears them again on unbind. ButterKnife.bind(this,
 * itemView) in the ViewHolder constructor leads here, with itemView as the source searched by id.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class QuestionResultByAreaActivity$ResultAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionResultByAreaActivity.ResultAreaAdapter.ViewHolder target;

  public QuestionResultByAreaActivity$ResultAreaAdapter$ViewHolder_ViewBinding(QuestionResultByAreaActivity.ResultAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the card layout lacks that id or
    // the view is not a TextView, so renaming an id in the layout must be matched here.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    target.txtDone = Utils.findRequiredViewAsType(source, R.id.txtDone, "field 'txtDone'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionResultByAreaActivity.ResultAreaAdapter.ViewHolder target = this.target;
    // The binding can be released only once: target is nulled first, so a second call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtCreatedAt = null;
    target.txtDone = null;
    target.txtStatus = null;
  }
}
