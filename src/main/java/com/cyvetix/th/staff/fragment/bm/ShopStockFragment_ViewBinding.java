/*
 * Binds one RecyclerView from the inflated layout into ShopStockFragment.recyclerView and clears
 * it in unbind. If the layout lacks that id as a RecyclerView, the constructor throws.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

/**
 * Binds the store list of the shop stock screen.
 */
public class ShopStockFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind throws IllegalStateException instead of running twice.
     */
    private ShopStockFragment target;

    @UiThread
    public ShopStockFragment_ViewBinding(ShopStockFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopStockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
