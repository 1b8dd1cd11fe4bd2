/*
 * Wires a ShopVisitHistoryFragment layout to the fragment: the constructor looks up every view by
 * id under the root view, stores the typed views in the fragment's fields and installs click
 * listeners that call back into the fragment. Plain containers, spinners and the list are only
 * assigned, while the buttons, the two date fields and the five "all" checkboxes also get
 * listeners. Those clickable views are kept in this object as well, because the anonymous
 * listeners capture the fragment and must be detached on unbind. unbind may run only once; a
 * second call throws.
 */
package com.cyvetix.th.staff.fragment.board;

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

public class ShopVisitHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value as its "already cleared"
   * marker.
   */
  private ShopVisitHistoryFragment target;

  /**
   * This and the following View fields exist only so unbind can remove the click listeners; they
   * are untyped because only setOnClickListener is needed.
   */
  private View btnClearForm;

  private View btnSubmit;

  private View txtDateStart;

  private View txtDateEnd;

  private View chkOrgAll;

  private View chkAreaAll;

  private View chkProvinceAll;

  private View chkDistrictAll;

  private View chkStoreAll;

  /**
   * A missing id or a view of an unexpected class makes the Utils lookups throw with the quoted
   * description. Binding therefore stops at the first bad view, leaving the earlier fields set and
   * no way to unbind them.
   */
  public ShopVisitHistoryFragment_ViewBinding(final ShopVisitHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType whenever the raw
    // view is also needed here to attach a listener.
    view = Utils.findRequiredView(source, R.id.btnClearForm, "field 'btnClearForm' and method 'onViewClicked'");
    target.btnClearForm = Utils.castView(view, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
    btnClearForm = view;
    // The debouncing listener swallows a repeat click that arrives before its reset runs, so a
    // fast double tap on clear or submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.lyDateDetail = Utils.findRequiredViewAsType(source, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Two handler methods share this view, so the description names both. A lookup failure reports
    // every binding that depended on the id.
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart', method 'onViewClicked2', and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    txtDateStart = view;
    // A click runs onViewClicked2 first and then onViewClicked on the same view. Any state the
    // first sets is visible to the second, so swapping the calls changes behaviour.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd', method 'onViewClicked2', and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    txtDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
        target.onViewClicked(p0);
      }
    });
    // The selection spinners and their wrapper layouts get no listeners here; the fragment must
    // attach its own selection callbacks after binding.
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    target.txtTotalDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalDetail, "field 'txtTotalDetail'", TextView.class);
    // The resource id multi_Org has a capital letter, unlike the other multi_ ids, and must match
    // the layout exactly.
    target.multiOrg = Utils.findRequiredViewAsType(source, R.id.multi_Org, "field 'multiOrg'", MultiSelectSpinner.class);
    target.lyOrg = Utils.findRequiredViewAsType(source, R.id.lyOrg, "field 'lyOrg'", LinearLayout.class);
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    target.lyProvince = Utils.findRequiredViewAsType(source, R.id.lyProvince, "field 'lyProvince'", LinearLayout.class);
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    target.lyDistrict = Utils.findRequiredViewAsType(source, R.id.lyDistrict, "field 'lyDistrict'", LinearLayout.class);
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    target.lySpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.lySpinner_building, "field 'lySpinnerBuilding'", LinearLayout.class);
    // The checkboxes get click listeners rather than checked-change listeners, so onClickedChk
    // runs only on user taps and not when the fragment calls setChecked itself.
    view = Utils.findRequiredView(source, R.id.chkOrgAll, "field 'chkOrgAll' and method 'onClickedChk'");
    target.chkOrgAll = Utils.castView(view, R.id.chkOrgAll, "field 'chkOrgAll'", CheckBox.class);
    chkOrgAll = view;
    // All five "all" checkboxes share onClickedChk and pass the clicked view, so the fragment
    // tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onClickedChk'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onClickedChk'");
    target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
    chkProvinceAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkDistrictAll, "field 'chkDistrictAll' and method 'onClickedChk'");
    target.chkDistrictAll = Utils.castView(view, R.id.chkDistrictAll, "field 'chkDistrictAll'", CheckBox.class);
    chkDistrictAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onClickedChk'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    chkStoreAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    // The last lookups need no listeners, so they never touch the local view variable.
    target.multiStore = Utils.findRequiredViewAsType(source, R.id.multi_store, "field 'multiStore'", MultiSelectSpinner.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    target.multiStoreGrade = Utils.findRequiredViewAsType(source, R.id.multi_store_grade, "field 'multiStoreGrade'", MultiSelectSpinner.class);
    target.lyStoreGrade = Utils.findRequiredViewAsType(source, R.id.lyStoreGrade, "field 'lyStoreGrade'", LinearLayout.class);
    target.multiSatus = Utils.findRequiredViewAsType(source, R.id.multi_satus, "field 'multiSatus'", MultiSelectSpinner.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopVisitHistoryFragment target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as released even if a later step fails.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // keeping the old views reachable.
    target.lyDateStart = null;
    target.lyDateEnd = null;
    target.btnClearForm = null;
    target.btnSubmit = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.txtDateDetail = null;
    target.lyDateDetail = null;
    target.recyclerView = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.multiArea = null;
    target.lyArea = null;
    target.txtTotalDetail = null;
    target.multiOrg = null;
    target.lyOrg = null;
    target.multiProvince = null;
    target.lyProvince = null;
    target.multiDistrict = null;
    target.lyDistrict = null;
    target.searchMultiSpinnerBuilding = null;
    target.lySpinnerBuilding = null;
    target.chkOrgAll = null;
    target.chkAreaAll = null;
    target.chkProvinceAll = null;
    target.chkDistrictAll = null;
    target.chkStoreAll = null;
    target.multiStore = null;
    target.lyStore = null;
    target.multiStoreGrade = null;
    target.lyStoreGrade = null;
    target.multiSatus = null;
    target.lyStatus = null;

    // Each listener closure references the fragment, so detaching it breaks the view-to-fragment
    // link. Each field is then nulled so a later stray reference cannot reattach anything.
    btnClearForm.setOnClickListener(null);
    btnClearForm = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    txtDateStart.setOnClickListener(null);
    txtDateStart = null;
    txtDateEnd.setOnClickListener(null);
    txtDateEnd = null;
    chkOrgAll.setOnClickListener(null);
    chkOrgAll = null;
    chkAreaAll.setOnClickListener(null);
    chkAreaAll = null;
    chkProvinceAll.setOnClickListener(null);
    chkProvinceAll = null;
    chkDistrictAll.setOnClickListener(null);
    chkDistrictAll = null;
    // The last checkbox listener is removed here, which finishes the teardown of every listener
    // the constructor set.
    chkStoreAll.setOnClickListener(null);
    chkStoreAll = null;
  }
}
