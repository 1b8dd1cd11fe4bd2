/*
 * Fills the fourteen view fields of ReportPcActiveFragment from its inflated layout by id and
 * nulls them all on unbind. ButterKnife.bind(this, view) in onCreateView leads to this
 * constructor, with the fragment's root view as the source. Unlike the activity binding, there is
 * no constructor that finds a source on its own.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ReportPcActiveFragment_ViewBinding implements Unbinder {
  private ReportPcActiveFragment target;

  public ReportPcActiveFragment_ViewBinding(ReportPcActiveFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks that id or the view has
    // another type, so every one of these ids must exist in the fragment's layout.
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    // The field name and the layout id differ here: lyListView is bound to ly_list_view.
    target.lyListView = Utils.findRequiredViewAsType(source, R.id.ly_list_view, "field 'lyListView'", LinearLayout.class);
    target.txtTotalTwo = Utils.findRequiredViewAsType(source, R.id.txtTotalTwo, "field 'txtTotalTwo'", TextView.class);
    target.txtTotalOne = Utils.findRequiredViewAsType(source, R.id.txtTotalOne, "field 'txtTotalOne'", TextView.class);
    target.txtTotalZero = Utils.findRequiredViewAsType(source, R.id.txtTotalZero, "field 'txtTotalZero'", TextView.class);
    target.txtTotalWait = Utils.findRequiredViewAsType(source, R.id.txtTotalWait, "field 'txtTotalWait'", TextView.class);
    target.txtTotalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'txtTotalAll'", TextView.class);
    target.tableRow = Utils.findRequiredViewAsType(source, R.id.tableRow, "field 'tableRow'", TableRow.class);
    target.txtCntTwo = Utils.findRequiredViewAsType(source, R.id.txtCntTwo, "field 'txtCntTwo'", TextView.class);
    target.txtCntOne = Utils.findRequiredViewAsType(source, R.id.txtCntOne, "field 'txtCntOne'", TextView.class);
    target.txtCntZero = Utils.findRequiredViewAsType(source, R.id.txtCntZero, "field 'txtCntZero'", TextView.class);
    target.txtTopicGradeA = Utils.findRequiredViewAsType(source, R.id.txtTopicGradeA, "field 'txtTopicGradeA'", TextView.class);
    target.txtTopicGradeB = Utils.findRequiredViewAsType(source, R.id.txtTopicGradeB, "field 'txtTopicGradeB'", TextView.class);
    target.txtTopicGradeC = Utils.findRequiredViewAsType(source, R.id.txtTopicGradeC, "field 'txtTopicGradeC'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportPcActiveFragment target = this.target;
    // target is cleared before the fields, so a second unbind on the same binding throws here
    // rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyArea = null;
    target.lyListView = null;
    target.txtTotalTwo = null;
    target.txtTotalOne = null;
    target.txtTotalZero = null;
    target.txtTotalWait = null;
    target.txtTotalAll = null;
    target.tableRow = null;
    target.txtCntTwo = null;
    target.txtCntOne = null;
    target.txtCntZero = null;
    target.txtTopicGradeA = null;
    target.txtTopicGradeB = null;
    target.txtTopicGradeC = null;
  }
}
