/*
 * Links the activity's txtTime field to its layout view and clears the link on unbind.
 */
package com.cyvetix.th.staff.activity.knowledge_base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class KnowledgeBaseDetailActivity_ViewBinding implements Unbinder {
  private KnowledgeBaseDetailActivity target;

  public KnowledgeBaseDetailActivity_ViewBinding(KnowledgeBaseDetailActivity target) {
    // With no view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeBaseDetailActivity_ViewBinding(KnowledgeBaseDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout has no txtTime view or it is not a TextView.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeBaseDetailActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
  }
}
