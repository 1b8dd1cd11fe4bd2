/*
 * Assigns PcDashboardFragment's view fields from the inflated layout and routes clicks on the
 * grade-info icon to onViewClicked; unbind undoes all of it. Each lookup throws, naming the field,
 * when the ID is missing or the view has the wrong type, so the layout must contain every listed
 * ID.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.cyvetix.th.staff.R;

public class PcDashboardFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private PcDashboardFragment target;

    /**
     * The icon view is kept separately so unbind can remove its click listener after the
     * fragment's fields are cleared.
     */
    private View ivGradeInfoClick;

    @UiThread
    public PcDashboardFragment_ViewBinding(final PcDashboardFragment target, View source) {
        this.target = target;

        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
        target.lyDashboardList = Utils.findRequiredViewAsType(source, R.id.lyDashboardList, "field 'lyDashboardList'", LinearLayout.class);
        target.txtScoreData = Utils.findRequiredViewAsType(source, R.id.txtScoreData, "field 'txtScoreData'", TextView.class);
        target.txtShopLevel = Utils.findRequiredViewAsType(source, R.id.txtShopLevel, "field 'txtShopLevel'", TextView.class);
        target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txtCommission, "field 'txtCommission'", TextView.class);
        target.txtLastUpdate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdate, "field 'txtLastUpdate'", TextView.class);
        target.lyDashboardNew = Utils.findRequiredViewAsType(source, R.id.lyDashboardNew, "field 'lyDashboardNew'", LinearLayout.class);
        target.lyDashboardOld = Utils.findRequiredViewAsType(source, R.id.lyDashboardOld, "field 'lyDashboardOld'", RelativeLayout.class);
        target.lyShopLevel = Utils.findRequiredViewAsType(source, R.id.lyShopLevel, "field 'lyShopLevel'", LinearLayout.class);
        View view;
        // Looked up untyped first so that the same view can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.ivGradeInfo, "field 'ivGradeInfo' and method 'onViewClicked'");
        target.ivGradeInfo = Utils.castView(view, R.id.ivGradeInfo, "field 'ivGradeInfo'", ImageView.class);
        ivGradeInfoClick = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession before the
        // first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.txtTargetValue = Utils.findRequiredViewAsType(source, R.id.txtTargetValue, "field 'txtTargetValue'", TextView.class);
        target.lyTargetValue = Utils.findRequiredViewAsType(source, R.id.lyTargetValue, "field 'lyTargetValue'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PcDashboardFragment target = this.target;
        // The target is read into a local and the field nulled before clearing, so any later
        // unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
        target.lyNoData = null;
        target.lyDashboardList = null;
        target.txtScoreData = null;
        target.txtShopLevel = null;
        target.txtCommission = null;
        target.txtLastUpdate = null;
        target.lyDashboardNew = null;
        target.lyDashboardOld = null;
        target.lyShopLevel = null;
        target.ivGradeInfo = null;
        target.txtTargetValue = null;
        target.lyTargetValue = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        ivGradeInfoClick.setOnClickListener(null);
        ivGradeInfoClick = null;
    }
}
