/*
 * Fills the three TextView fields of ListAnswerHistoryAdapter.ViewHolder from the row view by id,
 * and nulls them again on unbind; ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name plus _ViewBinding.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListAnswerHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAnswerHistoryAdapter.ViewHolder target;

  @UiThread
  public ListAnswerHistoryAdapter$ViewHolder_ViewBinding(ListAnswerHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
    target.txtCorrect = Utils.findRequiredViewAsType(source, R.id.txtCorrect, "field 'txtCorrect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAnswerHistoryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestion = null;
    target.txtAnswer = null;
    target.txtCorrect = null;
  }
}
