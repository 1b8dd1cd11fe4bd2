/*
 * Fills PcLevelFragment's recyclerLevel from the inflated layout and clears it on unbind; binding
 * throws at once if recycler_level is missing or is not a RecyclerView.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcLevelFragment_ViewBinding implements Unbinder {
    private PcLevelFragment target;

    @UiThread
    public PcLevelFragment_ViewBinding(PcLevelFragment target, View source) {
        this.target = target;

        target.recyclerLevel = Utils.findRequiredViewAsType(source, R.id.recycler_level, "field 'recyclerLevel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws instead of passing silently.
        PcLevelFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerLevel = null;
    }
}
