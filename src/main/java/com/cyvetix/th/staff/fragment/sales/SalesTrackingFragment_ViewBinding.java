/*
 * Connects SalesTrackingFragment to its inflated layout. The constructor looks up four views by
 * id, assigns them to the fragment's fields, and routes taps on the track button to the fragment's
 * onClick. unbind clears those fields and the listener, and it can run only once.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesTrackingFragment_ViewBinding implements Unbinder {
  private SalesTrackingFragment target;

  /**
   * Kept so that unbind can remove the listener from the same button.
   */
  private View view2131361915;

  public SalesTrackingFragment_ViewBinding(final SalesTrackingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails here instead of
    // leaving a null field.
    target.edtTrackA = Utils.findRequiredViewAsType(source, R.id.edtTrack_a, "field 'edtTrackA'", EditText.class);
    target.edtTrackB = Utils.findRequiredViewAsType(source, R.id.edtTrack_b, "field 'edtTrackB'", EditText.class);
    target.txtFail = Utils.findRequiredViewAsType(source, R.id.txtFail, "field 'txtFail'", TextView.class);
    target.txtInput = Utils.findRequiredViewAsType(source, R.id.txtInput, "field 'txtInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTrack, "method 'onClick'");
    view2131361915 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
    // tracking requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SalesTrackingFragment target = this.target;
    // target is cleared below, so a second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTrackA = null;
    target.edtTrackB = null;
    target.txtFail = null;
    target.txtInput = null;

    view2131361915.setOnClickListener(null);
    view2131361915 = null;
  }
}
