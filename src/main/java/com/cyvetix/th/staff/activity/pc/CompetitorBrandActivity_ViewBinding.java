/*
 * Assigns the recycler view and store label of a CompetitorBrandActivity from its layout; unbind
 * nulls them and throws if called twice.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CompetitorBrandActivity_ViewBinding implements Unbinder {
  private CompetitorBrandActivity target;

  public CompetitorBrandActivity_ViewBinding(CompetitorBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorBrandActivity_ViewBinding(CompetitorBrandActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitorBrandActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtStore = null;
  }
}
