/*
 * Binds the views of a TimingListFragment by id and routes clicks on the date text to the
 * fragment's onViewClicked. The constructor looks up and type-checks each view, and unbind undoes
 * both the field assignments and the click listener. The date view is kept in a field so that
 * unbind can remove its listener.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class TimingListFragment_ViewBinding implements Unbinder {
  private TimingListFragment target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View txtDateView;

  public TimingListFragment_ViewBinding(final TimingListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    // Casts the view found above, and fails if it is not a TextView.
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // ButterKnife's DebouncingOnClickListener ignores quick repeat clicks, so a double tap should
    // not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TimingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw at the check above.
    this.target = null;

    target.txtDate = null;
    target.lyNoData = null;
    target.recyclerView = null;
    target.txtTotal = null;

    // Removes the listener, which captures the fragment, so the view no longer keeps the fragment
    // alive.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
