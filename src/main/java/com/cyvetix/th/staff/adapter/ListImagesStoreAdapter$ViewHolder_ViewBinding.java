/*
 * Connects the single ImageView of a ListImagesStoreAdapter.ViewHolder to its row view and clears
 * it again. The lookup throws if imgStore is missing or is not an ImageView. unbind can run only
 * once.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListImagesStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListImagesStoreAdapter.ViewHolder target;

  @UiThread
  public ListImagesStoreAdapter$ViewHolder_ViewBinding(ListImagesStoreAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; null afterwards.
    this.target = target;

    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListImagesStoreAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStore = null;
  }
}
