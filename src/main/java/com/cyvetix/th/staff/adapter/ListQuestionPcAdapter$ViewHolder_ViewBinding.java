/*
 * Finds the six views of a question row in the source view and assigns them to the holder, and
 * unbind nulls them again. The constructor must run first. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListQuestionPcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListQuestionPcAdapter.ViewHolder target;

  @UiThread
  public ListQuestionPcAdapter$ViewHolder_ViewBinding(ListQuestionPcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the inflated layout, so a
    // layout change surfaces here at bind time.
    target.txtQuestions = Utils.findRequiredViewAsType(source, R.id.txtQuestions, "field 'txtQuestions'", TextView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    // The field name sdf is kept as it stands and is looked up as an ImageView.
    target.sdf = Utils.findRequiredViewAsType(source, R.id.sdf, "field 'sdf'", ImageView.class);
    target.lyQuestions = Utils.findRequiredViewAsType(source, R.id.lyQuestions, "field 'lyQuestions'", RelativeLayout.class);
    target.lyIcon = Utils.findRequiredViewAsType(source, R.id.lyIcon, "field 'lyIcon'", LinearLayout.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListQuestionPcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into the IllegalStateException above.
    this.target = null;

    target.txtQuestions = null;
    target.txtFrom = null;
    target.sdf = null;
    target.lyQuestions = null;
    target.lyIcon = null;
    target.txtScore = null;
  }
}
