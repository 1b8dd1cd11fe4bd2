/*
 * Finds each view that PcOffdateActivity uses by its id and writes it into the activity's fields,
 * so those fields are set once ButterKnife.bind returns. It also sends clicks on txtDate to
 * onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcOffdateActivity_ViewBinding implements Unbinder {
  private PcOffdateActivity target;

  private View view2131363004;

  public PcOffdateActivity_ViewBinding(PcOffdateActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PcOffdateActivity_ViewBinding(final PcOffdateActivity target, View source) {
    this.target = target;

    View view;
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // txtDate is fetched once as a plain View so that the same reference is cast into the field
    // and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PcOffdateActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnStatus = null;
    target.recyclerView = null;
    target.txtDate = null;
    target.txtTotal = null;
    target.lyNoData = null;

    // Removes the listener, which captures the activity, so the view no longer references it.
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
  }
}
