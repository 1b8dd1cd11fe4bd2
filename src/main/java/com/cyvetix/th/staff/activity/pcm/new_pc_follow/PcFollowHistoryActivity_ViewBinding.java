/*
 * Looks up the staff code, staff name, no-data panel and recycler view of the history screen and
 * assigns them to the activity's fields; `unbind` clears them again.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcFollowHistoryActivity_ViewBinding implements Unbinder {
    private PcFollowHistoryActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public PcFollowHistoryActivity_ViewBinding(PcFollowHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PcFollowHistoryActivity_ViewBinding(PcFollowHistoryActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or has a different view type.
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
        target.recyclerPcList = Utils.findRequiredViewAsType(source, R.id.recycler_pc_list, "field 'recyclerPcList'", RecyclerView.class);
    }

    /**
     * Throws if called a second time; otherwise it nulls the four fields so the views no longer
     * reference the activity.
     */
    @Override
    public void unbind() {
        PcFollowHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.lyNoData = null;
        target.recyclerPcList = null;
    }
}
