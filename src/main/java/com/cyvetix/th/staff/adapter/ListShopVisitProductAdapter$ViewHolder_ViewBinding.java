/*
 * Looks up each widget of one ListShopVisitProductAdapter row by its resource id and stores it in
 * the matching ViewHolder field, then clears those fields again on unbind. The constructor runs
 * when the ViewHolder calls ButterKnife.bind with the inflated row, so every id listed here must
 * exist in the row layout with the stated widget type. The binding keeps its own reference to the
 * holder. unbind uses that reference and then drops it, so unbind can succeed only once.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListShopVisitProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ListShopVisitProductAdapter.ViewHolder target;

  public ListShopVisitProductAdapter$ViewHolder_ViewBinding(ListShopVisitProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name only appears in that error message. Lookups go
    // through source, so ids are resolved within this one row rather than the whole screen.
    target.txtHadename = Utils.findRequiredViewAsType(source, R.id.txtHadename, "field 'txtHadename'", TextView.class);
    target.txtColor1 = Utils.findRequiredViewAsType(source, R.id.txtColor1, "field 'txtColor1'", TextView.class);
    target.txtValueColor1 = Utils.findRequiredViewAsType(source, R.id.txtValueColor1, "field 'txtValueColor1'", TextView.class);
    // linear1 to linear5 are the containers of the five colour rows. The adapter switches their
    // visibility, while the TextViews inside them carry each colour's name and count.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.txtColor2 = Utils.findRequiredViewAsType(source, R.id.txtColor2, "field 'txtColor2'", TextView.class);
    target.txtValueColor2 = Utils.findRequiredViewAsType(source, R.id.txtValueColor2, "field 'txtValueColor2'", TextView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.txtColor3 = Utils.findRequiredViewAsType(source, R.id.txtColor3, "field 'txtColor3'", TextView.class);
    target.txtValueColor3 = Utils.findRequiredViewAsType(source, R.id.txtValueColor3, "field 'txtValueColor3'", TextView.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.txtColor4 = Utils.findRequiredViewAsType(source, R.id.txtColor4, "field 'txtColor4'", TextView.class);
    target.txtValueColor4 = Utils.findRequiredViewAsType(source, R.id.txtValueColor4, "field 'txtValueColor4'", TextView.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.txtColor5 = Utils.findRequiredViewAsType(source, R.id.txtColor5, "field 'txtColor5'", TextView.class);
    target.txtValueColor5 = Utils.findRequiredViewAsType(source, R.id.txtValueColor5, "field 'txtValueColor5'", TextView.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    target.txtAPK = Utils.findRequiredViewAsType(source, R.id.txtAPK, "field 'txtAPK'", TextView.class);
    target.valueAPK = Utils.findRequiredViewAsType(source, R.id.valueAPK, "field 'valueAPK'", TextView.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.txtDemo = Utils.findRequiredViewAsType(source, R.id.txtDemo, "field 'txtDemo'", TextView.class);
    target.valueDemo = Utils.findRequiredViewAsType(source, R.id.valueDemo, "field 'valueDemo'", TextView.class);
    target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear7, "field 'linear7'", LinearLayout.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the views are released, so the
    // guard below fires on any repeated call.
    ListShopVisitProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's widgets, so the holder
    // must not be used to update views after this.
    target.txtHadename = null;
    target.txtColor1 = null;
    target.txtValueColor1 = null;
    target.linear1 = null;
    target.txtColor2 = null;
    target.txtValueColor2 = null;
    target.linear2 = null;
    target.txtColor3 = null;
    target.txtValueColor3 = null;
    target.linear3 = null;
    target.txtColor4 = null;
    target.txtValueColor4 = null;
    target.linear4 = null;
    target.txtColor5 = null;
    target.txtValueColor5 = null;
    target.linear5 = null;
    target.txtAPK = null;
    target.valueAPK = null;
    target.linear6 = null;
    target.txtDemo = null;
    target.valueDemo = null;
    target.linear7 = null;
    target.layoutList = null;
  }
}
