/*
 * Copies five views, found by id under a root view, into the activity's fields and sets those
 * fields back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Each lookup goes through findRequiredViewAsType, which takes the id, a field
 * description and the expected view class.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarStaffActivity_ViewBinding implements Unbinder {
  private ElevenStarStaffActivity target;

  public ElevenStarStaffActivity_ViewBinding(ElevenStarStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarStaffActivity_ViewBinding(ElevenStarStaffActivity target, View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.spinnerTopic = Utils.findRequiredViewAsType(source, R.id.spinner_topic, "field 'spinnerTopic'", Spinner.class);
    target.spinnerGroup = Utils.findRequiredViewAsType(source, R.id.spinner_group, "field 'spinnerGroup'", Spinner.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ElevenStarStaffActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoData = null;
    target.recyclerView = null;
    target.spinnerTopic = null;
    target.spinnerGroup = null;
    target.edtSearch = null;
  }
}
