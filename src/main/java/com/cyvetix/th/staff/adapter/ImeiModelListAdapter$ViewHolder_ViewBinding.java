/*
 * Attaches the five text views of an ImeiModelListAdapter row to its holder and detaches them on
 * unbind. Each view is found by id and cast, so a missing or mistyped view fails at once with the
 * field named in the message. Unbind first clears the stored target, which makes any second call
 * throw, and then nulls every field so the holder keeps no views.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ImeiModelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImeiModelListAdapter.ViewHolder target;

  public ImeiModelListAdapter$ViewHolder_ViewBinding(ImeiModelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", TextView.class);
    target.txtSystemModel = Utils.findRequiredViewAsType(source, R.id.txtSystemModel, "field 'txtSystemModel'", TextView.class);
    target.txtSystemVersion = Utils.findRequiredViewAsType(source, R.id.txtSystemVersion, "field 'txtSystemVersion'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    ImeiModelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreName = null;
    target.txtImei = null;
    target.txtSystemModel = null;
    target.txtSystemVersion = null;
    target.txtCreatedAt = null;
  }
}
