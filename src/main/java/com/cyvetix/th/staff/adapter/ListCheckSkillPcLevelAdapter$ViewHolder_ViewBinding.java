/*
 * Looks up the four views of a ListCheckSkillPcLevelAdapter row by resource id and stores them in
 * the holder's fields, then clears those fields on unbind. The constructor fills the holder, and
 * unbind works only once.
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

public class ListCheckSkillPcLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCheckSkillPcLevelAdapter.ViewHolder target;

  @UiThread
  public ListCheckSkillPcLevelAdapter$ViewHolder_ViewBinding(ListCheckSkillPcLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a layout
    // change fails here when the row is bound instead of later.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyChoice = Utils.findRequiredViewAsType(source, R.id.lyChoice, "field 'lyChoice'", RelativeLayout.class);
    target.lyView = Utils.findRequiredViewAsType(source, R.id.lyView, "field 'lyView'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCheckSkillPcLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws instead of
    // clearing again.
    this.target = null;

    target.txtTitle = null;
    target.lyChoice = null;
    target.lyView = null;
    target.imgStatus = null;
  }
}
