/*
 * Binds the four views of CalculateMobileStep2Fragment. ButterKnife.bind constructs this class,
 * which looks up each view by id in the inflated layout and stores it in the fragment's
 * package-private fields, and unbind clears them again.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CalculateMobileStep2Fragment_ViewBinding implements Unbinder {
    private CalculateMobileStep2Fragment target;

    public CalculateMobileStep2Fragment_ViewBinding(CalculateMobileStep2Fragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids, or holding a view of
        // another type there, fails here instead of leaving a null field.
        target.txtmainmodel = Utils.findRequiredViewAsType(source, R.id.txtmainmodel, "field 'txtmainmodel'", TextView.class);
        target.rccvBrandModel = Utils.findRequiredViewAsType(source, R.id.rccv_brand_model, "field 'rccvBrandModel'", RecyclerView.class);
        target.txtmainrom = Utils.findRequiredViewAsType(source, R.id.txtmainrom, "field 'txtmainrom'", TextView.class);
        target.rccvBrandRom = Utils.findRequiredViewAsType(source, R.id.rccv_brand_rom, "field 'rccvBrandRom'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CalculateMobileStep2Fragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtmainmodel = null;
        target.rccvBrandModel = null;
        target.txtmainrom = null;
        target.rccvBrandRom = null;
    }
}
