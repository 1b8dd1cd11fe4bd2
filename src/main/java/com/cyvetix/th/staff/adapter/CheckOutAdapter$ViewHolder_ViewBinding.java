/*
 * Fills the view fields of a CheckOutAdapter row holder from its inflated layout and empties them
 * again on unbind. ButterKnife.bind in the holder's constructor reaches this class, whose
 * constructor looks up each field's view by id and casts it to the field's type. The target
 * reference is the only state; once unbind clears it, the binding is spent and a second unbind
 * throws.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckOutAdapter.ViewHolder target;

  public CheckOutAdapter$ViewHolder_ViewBinding(CheckOutAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another class,
    // naming the quoted field, so a layout change fails at bind time instead of leaving a null
    // field.
    target.gridItemImage = Utils.findRequiredViewAsType(source, R.id.grid_item_image, "field 'gridItemImage'", ImageView.class);
    target.txtProductCode = Utils.findRequiredViewAsType(source, R.id.txtProductCode, "field 'txtProductCode'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'editNumber'", EditText.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", Button.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", Button.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckOutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridItemImage = null;
    target.txtProductCode = null;
    target.txtProductName = null;
    target.editNumber = null;
    target.decrease = null;
    target.increase = null;
    target.delete = null;
    target.imgDelete = null;
  }
}
