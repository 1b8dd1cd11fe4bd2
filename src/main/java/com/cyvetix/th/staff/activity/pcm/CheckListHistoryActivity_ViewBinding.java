/*
 * Connects the check-list history screen's topic spinner, no-data layout and date label to the
 * activity, and makes a click on the date label call onViewClicked() with no argument. unbind
 * nulls the three fields, removes the listener and throws on a repeat call.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckListHistoryActivity_ViewBinding implements Unbinder {
  private CheckListHistoryActivity target;

  /**
   * Held separately so unbind can still remove the listener after target.txtDate has been set to
   * null.
   */
  private View txtDateView;

  public CheckListHistoryActivity_ViewBinding(CheckListHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckListHistoryActivity_ViewBinding(final CheckListHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.spnTopic = Utils.findRequiredViewAsType(source, R.id.spnTopic, "field 'spnTopic'", Spinner.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckListHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnTopic = null;
    target.lyNoData = null;
    target.txtDate = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
