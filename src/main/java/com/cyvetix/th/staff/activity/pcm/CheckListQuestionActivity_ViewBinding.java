/*
 * Generated ButterKnife binder that finds this screen's five views by id, assigns them to the
 * activity's fields, and nulls those fields again on unbind.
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

public class CheckListQuestionActivity_ViewBinding implements Unbinder {
  private CheckListQuestionActivity target;

  public CheckListQuestionActivity_ViewBinding(CheckListQuestionActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CheckListQuestionActivity_ViewBinding(CheckListQuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckListQuestionActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.txtDescription = null;
    target.recyclerView = null;
    target.imgInfo = null;
    target.lyNoData = null;
  }
}
