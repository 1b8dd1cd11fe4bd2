/*
 * Binds each of the four TextView fields of ListVivoRecordAdapter.ViewHolder to its view in the
 * item layout, looked up by id. unbind then clears them.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListVivoRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListVivoRecordAdapter.ViewHolder target;

  @UiThread
  public ListVivoRecordAdapter$ViewHolder_ViewBinding(ListVivoRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or the view is not a
    // TextView.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtVivoAll = Utils.findRequiredViewAsType(source, R.id.txtVivoAll, "field 'txtVivoAll'", TextView.class);
    target.txtVivoHero = Utils.findRequiredViewAsType(source, R.id.txtVivoHero, "field 'txtVivoHero'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ListVivoRecordAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.txtVivoAll = null;
    target.txtVivoHero = null;
    target.txtDate = null;
  }
}
