/*
 * Connects CheckListFragment's view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type. unbind
 * sets every field back to null so the fragment holds no views after onDestroyView.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class CheckListFragment_ViewBinding implements Unbinder {
    private CheckListFragment target;

    public CheckListFragment_ViewBinding(CheckListFragment target, View source) {
        this.target = target;

        // The quoted string names the field for the error message raised when the id is missing or
        // has another type.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
        target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
        target.multiBuilding = Utils.findRequiredViewAsType(source, R.id.multi_building, "field 'multiBuilding'", MultiSelectSpinner.class);
        target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multi_store_list, "field 'multiStoreList'", MultiSelectSpinner.class);
    }

    @Override
    public void unbind() {
        CheckListFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.recyclerView = null;
        target.lyNoData = null;
        target.expandableLayout = null;
        target.multiArea = null;
        target.multiBuilding = null;
        target.multiStoreList = null;
    }
}
