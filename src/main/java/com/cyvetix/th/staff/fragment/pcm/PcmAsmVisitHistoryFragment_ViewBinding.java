/*
 * Connects PcmAsmVisitHistoryFragment's filter and result views to its layout and wires up the
 * taps it reacts to. The two date fields call onViewClicked3 and then onViewClicked. The four
 * "all" check boxes call onViewClicked2, and the clear and submit buttons call onViewClicked, so
 * every handler receives several sources and can tell them apart only by the view passed in. Views
 * that are only read or shown, such as the spinners, wrapper layouts, detail labels and the result
 * list, are bound with no listener. Each view that gets a listener is also kept in a field here,
 * so unbind can detach it after the fragment's fields are nulled.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcmAsmVisitHistoryFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private PcmAsmVisitHistoryFragment target;

    /**
     * References to the clickable views, held so unbind can clear their listeners. The fragment's
     * own fields for these views are nulled separately.
     */
    private View txtDateStartClick;
    private View txtDateEndClick;
    private View chkOrgAllClick;
    private View chkAreaAllClick;
    private View chkProvinceAllClick;
    private View btnClearFormClick;
    private View btnSubmitClick;
    private View chkStoreAllClick;

    /**
     * Here the parameter named target is the inflated root view, not the fragment, while the field
     * this.target is the fragment. Every lookup below searches that root.
     */
    public PcmAsmVisitHistoryFragment_ViewBinding(final PcmAsmVisitHistoryFragment pcmAsmVisitHistoryFragment,
                                                  final View target) {
        this.target = pcmAsmVisitHistoryFragment;

        View view;
        // Lookups run in order, and the first missing id or wrong view type throws. That leaves
        // the fields assigned so far set on the fragment, with no binding returned to unbind them.
        view = Utils.findRequiredView(target, R.id.txtDateStart, "field 'txtDateStart', method 'onViewClicked3', and method 'onViewClicked'");
        // castView throws if the view with this id is not a TextView.
        pcmAsmVisitHistoryFragment.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
        txtDateStartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both handlers see the same tap, onViewClicked3 first, so any work it does is
                // already done when onViewClicked runs.
                pcmAsmVisitHistoryFragment.onViewClicked3(view);
                pcmAsmVisitHistoryFragment.onViewClicked(view);
            }
        });
        pcmAsmVisitHistoryFragment.lyDateStart = Utils.findRequiredViewAsType(target, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
        view = Utils.findRequiredView(target, R.id.txtDateEnd, "field 'txtDateEnd', method 'onViewClicked3', and method 'onViewClicked'");
        pcmAsmVisitHistoryFragment.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
        txtDateEndClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same two-handler order as the start date field.
                pcmAsmVisitHistoryFragment.onViewClicked3(view);
                pcmAsmVisitHistoryFragment.onViewClicked(view);
            }
        });
        pcmAsmVisitHistoryFragment.lyDateEnd = Utils.findRequiredViewAsType(target, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
        // Each "all" check box reports through onViewClicked2. The multi-select spinner and
        // wrapper layout bound after it get no listener.
        view = Utils.findRequiredView(target, R.id.chkOrgAll, "field 'chkOrgAll' and method 'onViewClicked2'");
        pcmAsmVisitHistoryFragment.chkOrgAll = Utils.castView(view, R.id.chkOrgAll, "field 'chkOrgAll'", CheckBox.class);
        chkOrgAllClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pcmAsmVisitHistoryFragment.onViewClicked2(view);
            }
        });
        pcmAsmVisitHistoryFragment.multiOrg = Utils.findRequiredViewAsType(target, R.id.multi_Org, "field 'multiOrg'", MultiSelectSpinner.class);
        pcmAsmVisitHistoryFragment.lyOrg = Utils.findRequiredViewAsType(target, R.id.lyOrg, "field 'lyOrg'", LinearLayout.class);
        view = Utils.findRequiredView(target, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onViewClicked2'");
        pcmAsmVisitHistoryFragment.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
        chkAreaAllClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pcmAsmVisitHistoryFragment.onViewClicked2(view);
            }
        });
        pcmAsmVisitHistoryFragment.multiArea = Utils.findRequiredViewAsType(target, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
        pcmAsmVisitHistoryFragment.lyArea = Utils.findRequiredViewAsType(target, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
        view = Utils.findRequiredView(target, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onViewClicked2'");
        pcmAsmVisitHistoryFragment.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
        chkProvinceAllClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pcmAsmVisitHistoryFragment.onViewClicked2(view);
            }
        });
        pcmAsmVisitHistoryFragment.multiProvince = Utils.findRequiredViewAsType(target, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
        pcmAsmVisitHistoryFragment.lyProvince = Utils.findRequiredViewAsType(target, R.id.lyProvince, "field 'lyProvince'", LinearLayout.class);
        // This spinner is the custom MultiSpinnerSearch, a different class from the
        // MultiSelectSpinner fields, so the layout must declare that type for this id or the typed
        // lookup throws.
        pcmAsmVisitHistoryFragment.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(target, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
        pcmAsmVisitHistoryFragment.lySpinnerBuilding = Utils.findRequiredViewAsType(target, R.id.lySpinner_building, "field 'lySpinnerBuilding'", LinearLayout.class);
        // Clear and submit share onViewClicked with the date fields but do not go through
        // onViewClicked3.
        view = Utils.findRequiredView(target, R.id.btnClearForm, "field 'btnClearForm' and method 'onViewClicked'");
        pcmAsmVisitHistoryFragment.btnClearForm = Utils.castView(view, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
        btnClearFormClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pcmAsmVisitHistoryFragment.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(target, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        pcmAsmVisitHistoryFragment.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
        btnSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pcmAsmVisitHistoryFragment.onViewClicked(view);
            }
        });
        // Result-side views follow: the filter container, the expandable layout, the date and
        // total detail labels and the result RecyclerView, all bound without listeners.
        pcmAsmVisitHistoryFragment.lyButtom = Utils.findRequiredViewAsType(target, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
        pcmAsmVisitHistoryFragment.lyFilter = Utils.findRequiredViewAsType(target, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
        pcmAsmVisitHistoryFragment.expandableLayout = Utils.findRequiredViewAsType(target, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
        pcmAsmVisitHistoryFragment.txtDateDetail = Utils.findRequiredViewAsType(target, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
        pcmAsmVisitHistoryFragment.txtTotalDetail = Utils.findRequiredViewAsType(target, R.id.txtTotalDetail, "field 'txtTotalDetail'", TextView.class);
        pcmAsmVisitHistoryFragment.lyDateDetail = Utils.findRequiredViewAsType(target, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
        pcmAsmVisitHistoryFragment.recyclerView = Utils.findRequiredViewAsType(target, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The store check box is bound after the result views. The order affects only which
        // missing view is reported first.
        view = Utils.findRequiredView(target, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onViewClicked2'");
        pcmAsmVisitHistoryFragment.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
        chkStoreAllClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pcmAsmVisitHistoryFragment.onViewClicked2(view);
            }
        });
        pcmAsmVisitHistoryFragment.multiStore = Utils.findRequiredViewAsType(target, R.id.multi_Store, "field 'multiStore'", MultiSelectSpinner.class);
        pcmAsmVisitHistoryFragment.lyStore = Utils.findRequiredViewAsType(target, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
        pcmAsmVisitHistoryFragment.multiSatus = Utils.findRequiredViewAsType(target, R.id.multi_satus, "field 'multiSatus'", MultiSelectSpinner.class);
        pcmAsmVisitHistoryFragment.lyStatus = Utils.findRequiredViewAsType(target, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the fragment to a local so the field can be cleared first; a second call then
        // finds null and throws.
        PcmAsmVisitHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set in the constructor is nulled here, so the fragment must not touch
        // them after unbind.
        target.txtDateStart = null;
        target.lyDateStart = null;
        target.txtDateEnd = null;
        target.lyDateEnd = null;
        target.chkOrgAll = null;
        target.multiOrg = null;
        target.lyOrg = null;
        target.chkAreaAll = null;
        target.multiArea = null;
        target.lyArea = null;
        target.chkProvinceAll = null;
        target.multiProvince = null;
        target.lyProvince = null;
        target.searchMultiSpinnerBuilding = null;
        target.lySpinnerBuilding = null;
        target.btnClearForm = null;
        target.btnSubmit = null;
        target.lyButtom = null;
        target.lyFilter = null;
        target.expandableLayout = null;
        target.txtDateDetail = null;
        target.txtTotalDetail = null;
        target.lyDateDetail = null;
        target.recyclerView = null;
        target.chkStoreAll = null;
        target.multiStore = null;
        target.lyStore = null;
        target.multiSatus = null;
        target.lyStatus = null;

        // Listeners are removed through the stored views because the fragment's fields were just
        // nulled above. This also drops each listener's hold on the fragment.
        txtDateStartClick.setOnClickListener(null);
        txtDateStartClick = null;
        txtDateEndClick.setOnClickListener(null);
        txtDateEndClick = null;
        chkOrgAllClick.setOnClickListener(null);
        chkOrgAllClick = null;
        chkAreaAllClick.setOnClickListener(null);
        chkAreaAllClick = null;
        chkProvinceAllClick.setOnClickListener(null);
        chkProvinceAllClick = null;
        btnClearFormClick.setOnClickListener(null);
        btnClearFormClick = null;
        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
        chkStoreAllClick.setOnClickListener(null);
        chkStoreAllClick = null;
    }
}
