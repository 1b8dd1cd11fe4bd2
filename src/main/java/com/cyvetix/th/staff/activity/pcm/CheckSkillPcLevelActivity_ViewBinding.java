/*
 * Connects CheckSkillPcLevelActivity's view fields and button handlers to its layout, and later
 * disconnects them. The one-argument constructor passes the window's decor view as the root for
 * the lookup. The two-argument constructor fills the five fields by id and gives btnHistory and
 * btnSend each a debouncing listener that forwards the clicked view to onViewClicked, which then
 * switches on its id. unbind clears the fields and listeners and may run only once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckSkillPcLevelActivity_ViewBinding implements Unbinder {
  private CheckSkillPcLevelActivity target;

  /**
   * The btnHistory and btnSend views are held here only so unbind can remove their listeners.
   */
  private View view2131361890;

  private View view2131361913;

  @UiThread
  public CheckSkillPcLevelActivity_ViewBinding(CheckSkillPcLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSkillPcLevelActivity_ViewBinding(final CheckSkillPcLevelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // layout or the view is not of the given class.
    target.recyclerSkill = Utils.findRequiredViewAsType(source, R.id.recycler_skill, "field 'recyclerSkill'", RecyclerView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.lyBarStaffDetail = Utils.findRequiredViewAsType(source, R.id.lyBarStaffDetail, "field 'lyBarStaffDetail'", LinearLayout.class);
    target.lyBtnBottom = Utils.findRequiredViewAsType(source, R.id.lyBtnBottom, "field 'lyBtnBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnHistory, "method 'onViewClicked'");
    view2131361890 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSkillPcLevelActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSkill = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.lyBarStaffDetail = null;
    target.lyBtnBottom = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
