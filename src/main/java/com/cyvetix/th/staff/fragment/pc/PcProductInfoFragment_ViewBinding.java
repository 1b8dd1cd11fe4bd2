/*
 * Binds PcProductInfoFragment's topic list and empty-state layout by id and nulls both on unbind.
 * Binding fails at once if either id is absent or points to a different view type.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcProductInfoFragment_ViewBinding implements Unbinder {
    private PcProductInfoFragment target;

    @UiThread
    public PcProductInfoFragment_ViewBinding(PcProductInfoFragment target, View source) {
        this.target = target;

        target.recyclerProductInfo = Utils.findRequiredViewAsType(source, R.id.recycler_product_info, "field 'recyclerProductInfo'", RecyclerView.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target and then clears it, so a repeated unbind throws rather than nulling
        // the fields a second time.
        PcProductInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerProductInfo = null;
        target.lyNoData = null;
    }
}
