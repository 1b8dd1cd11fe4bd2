/*
 * Connects a ReportAccActivity to its layout. The constructor finds four required views and stores
 * them in the activity's fields, then finds five clickable views and sends their clicks to the
 * activity's handlers. The clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. Binding must come before unbind, and unbind may run only
 * once; a null target marks the bindings as cleared.
 */
package com.cyvetix.th.staff.activity.bm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ReportAccActivity_ViewBinding implements Unbinder {
  private ReportAccActivity target;

  /**
   * Holds the view whose clicks call onSelectData; it is kept only so unbind can remove its
   * listener.
   */
  private View view2131362367;

  private View view2131361973;

  private View view2131362144;

  private View view2131361902;

  private View view2131361881;

  public ReportAccActivity_ViewBinding(ReportAccActivity target) {
    // Searches from the window's decor view, so setContentView must already have placed the layout
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ReportAccActivity_ViewBinding(final ReportAccActivity target, View source) {
    this.target = target;

    View view;
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.txtSelectAccGood = Utils.findRequiredViewAsType(source, R.id.txtSelectAccGood, "field 'txtSelectAccGood'", TextView.class);
    target.txtCurrentStock = Utils.findRequiredViewAsType(source, R.id.txtCurrentStock, "field 'txtCurrentStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lySelectAccGood, "method 'onSelectData'");
    view2131362367 = view;
    // The debouncing listener drops clicks that arrive in quick succession before it passes one on
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectData(p0);
      }
    });
    // Decrease and increase both call onViewQty, so that handler must tell them apart by the View
    // it receives.
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewQty'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "method 'onViewQty'");
    view2131362144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    // Save and back share onViewClicked, which has to branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view2131361902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131361881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportAccActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.edtNumber = null;
    target.txtSelectAccGood = null;
    target.txtCurrentStock = null;

    // Removing each listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131362144.setOnClickListener(null);
    view2131362144 = null;
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
  }
}
