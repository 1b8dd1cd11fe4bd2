/*
 * Binds the five annotated views of PcActiveQuestionActivity to its fields and clears them again.
 * The one-argument constructor searches the activity's window decor view. Each lookup through
 * Utils.findRequiredViewAsType puts the field name in its error text when a view is missing or of
 * the wrong type.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcActiveQuestionActivity_ViewBinding implements Unbinder {
  private PcActiveQuestionActivity target;

  public PcActiveQuestionActivity_ViewBinding(PcActiveQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcActiveQuestionActivity_ViewBinding(PcActiveQuestionActivity target, View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  /**
   * Works only once: target is nulled first, so a second call throws, and then every view
   * reference on the activity is dropped.
   */
  @Override
  public void unbind() {
    PcActiveQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.txtDescription = null;
    target.recyclerView = null;
    target.imgInfo = null;
    target.lyNoData = null;
  }
}
