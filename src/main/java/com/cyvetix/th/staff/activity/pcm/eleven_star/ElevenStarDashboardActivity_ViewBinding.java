/*
 * Wires the dashboard activity's text views and images to its fields, and sends taps on the four
 * pt images to the activity's onViewClicked. The constructor looks up each view in the source
 * hierarchy and assigns it into the target. It keeps its own reference to every clickable view so
 * the listener can still be removed later. unbind reverses all of this and must be called at most
 * once; after it, the bound fields are null and no click reaches the activity.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ElevenStarDashboardActivity target;

  /**
   * Kept apart from target.pt1 because unbind nulls the target's fields before it detaches the
   * click listeners.
   */
  private View pt1ClickView;

  private View pt2ClickView;

  private View pt3ClickView;

  private View pt4ClickView;

  public ElevenStarDashboardActivity_ViewBinding(ElevenStarDashboardActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarDashboardActivity_ViewBinding(final ElevenStarDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is absent or the view
    // is not of the stated class. A layout change therefore surfaces at bind time rather than as a
    // later null.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.tc1 = Utils.findRequiredViewAsType(source, R.id.tc1, "field 'tc1'", ImageView.class);
    target.tc2 = Utils.findRequiredViewAsType(source, R.id.tc2, "field 'tc2'", ImageView.class);
    target.tc3 = Utils.findRequiredViewAsType(source, R.id.tc3, "field 'tc3'", ImageView.class);
    target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc1'", ImageView.class);
    target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'sc2'", ImageView.class);
    target.sc3 = Utils.findRequiredViewAsType(source, R.id.sc3, "field 'sc3'", ImageView.class);
    // Clickable views are found untyped first, so the same View instance serves as the cast field
    // and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.pt1, "field 'pt1' and method 'onViewClicked'");
    target.pt1 = Utils.castView(view, R.id.pt1, "field 'pt1'", ImageView.class);
    pt1ClickView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // All four listeners pass the tapped view, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt2, "field 'pt2' and method 'onViewClicked'");
    target.pt2 = Utils.castView(view, R.id.pt2, "field 'pt2'", ImageView.class);
    pt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt3, "field 'pt3' and method 'onViewClicked'");
    target.pt3 = Utils.castView(view, R.id.pt3, "field 'pt3'", ImageView.class);
    pt3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt4, "field 'pt4' and method 'onViewClicked'");
    target.pt4 = Utils.castView(view, R.id.pt4, "field 'pt4'", ImageView.class);
    pt4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElevenStarDashboardActivity target = this.target;
    // Clearing this.target first makes a second call fail fast here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStore = null;
    target.txtCount = null;
    target.tc1 = null;
    target.tc2 = null;
    target.tc3 = null;
    target.sc1 = null;
    target.sc2 = null;
    target.sc3 = null;
    target.pt1 = null;
    target.pt2 = null;
    target.pt3 = null;
    target.pt4 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // through the final constructor parameter.
    pt1ClickView.setOnClickListener(null);
    pt1ClickView = null;
    pt2ClickView.setOnClickListener(null);
    pt2ClickView = null;
    pt3ClickView.setOnClickListener(null);
    pt3ClickView = null;
    pt4ClickView.setOnClickListener(null);
    pt4ClickView = null;
  }
}
