/*
 * Binds the birthday fragment's list, search box, date label and two layouts by id. It also makes
 * a debounced tap on the date label call onViewClicked, which opens the month picker. The label is
 * kept here so unbind can detach its listener. unbind nulls every bound field and throws if called
 * twice.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListBirthdayFragment_ViewBinding implements Unbinder {
  private ListBirthdayFragment target;

  /**
   * Kept only so unbind can detach the date label's click listener.
   */
  private View txtDateView;

  public ListBirthdayFragment_ViewBinding(final ListBirthdayFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // A single lookup serves both the field and the click binding. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // The debouncing listener drops a tap that follows right after another, so the picker is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyMonthPicker = Utils.findRequiredViewAsType(source, R.id.lyMonthPicker, "field 'lyMonthPicker'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListBirthdayFragment target = this.target;
    // Fails before any field is touched if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtSearch = null;
    target.txtDate = null;
    target.lyMonthPicker = null;
    target.linearLayout = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
