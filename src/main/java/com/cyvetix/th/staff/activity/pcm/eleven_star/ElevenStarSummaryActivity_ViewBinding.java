/*
 * Connects the views of the eleven-star summary layout to fields of ElevenStarSummaryActivity, and
 * disconnects them again. The one-argument constructor uses the activity window's decor view as
 * the root and passes it to the two-argument constructor. That constructor looks up each id under
 * the root and assigns the result to the matching activity field. unbind sets the same fields back
 * to null. Each binding instance can be unbound once; a second call throws.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarSummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is what
   * marks the binding as already cleared.
   */
  private ElevenStarSummaryActivity target;

  /**
   * Used when the activity's whole window holds the layout. The decor view is the top of that
   * window's view tree, so every id below can be found under it.
   */
  public ElevenStarSummaryActivity_ViewBinding(ElevenStarSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredViewAsType. If an id is missing under source, or the view is not
   * of the named class, the lookup throws, and the string argument names the field in the error
   * message. So the layout must contain every id listed here, and the activity's content view must
   * be set before this runs.
   */
  public ElevenStarSummaryActivity_ViewBinding(ElevenStarSummaryActivity target, View source) {
    this.target = target;

    // The five shop text fields (S, A, B, C and Other) and the two LinearLayout containers are
    // bound first; their order does not matter because each lookup is independent.
    target.txtShopS = Utils.findRequiredViewAsType(source, R.id.txtShopS, "field 'txtShopS'", TextView.class);
    target.txtShopA = Utils.findRequiredViewAsType(source, R.id.txtShopA, "field 'txtShopA'", TextView.class);
    target.txtShopB = Utils.findRequiredViewAsType(source, R.id.txtShopB, "field 'txtShopB'", TextView.class);
    target.txtShopC = Utils.findRequiredViewAsType(source, R.id.txtShopC, "field 'txtShopC'", TextView.class);
    target.txtShopOther = Utils.findRequiredViewAsType(source, R.id.txtShopOther, "field 'txtShopOther'", TextView.class);
    target.lyGroupSituation = Utils.findRequiredViewAsType(source, R.id.lyGroupSituation, "field 'lyGroupSituation'", LinearLayout.class);
    target.lySituation = Utils.findRequiredViewAsType(source, R.id.lySituation, "field 'lySituation'", LinearLayout.class);
    // Twelve "_s" count views, numbered 0 through 11. Their ids use an underscore (totalCnt0_s)
    // while the fields use a capital suffix (totalCnt0S), so a renamed id must be changed here
    // too.
    target.totalCnt0S = Utils.findRequiredViewAsType(source, R.id.totalCnt0_s, "field 'totalCnt0S'", TextView.class);
    target.totalCnt1S = Utils.findRequiredViewAsType(source, R.id.totalCnt1_s, "field 'totalCnt1S'", TextView.class);
    target.totalCnt2S = Utils.findRequiredViewAsType(source, R.id.totalCnt2_s, "field 'totalCnt2S'", TextView.class);
    target.totalCnt3S = Utils.findRequiredViewAsType(source, R.id.totalCnt3_s, "field 'totalCnt3S'", TextView.class);
    target.totalCnt4S = Utils.findRequiredViewAsType(source, R.id.totalCnt4_s, "field 'totalCnt4S'", TextView.class);
    target.totalCnt5S = Utils.findRequiredViewAsType(source, R.id.totalCnt5_s, "field 'totalCnt5S'", TextView.class);
    target.totalCnt6S = Utils.findRequiredViewAsType(source, R.id.totalCnt6_s, "field 'totalCnt6S'", TextView.class);
    target.totalCnt7S = Utils.findRequiredViewAsType(source, R.id.totalCnt7_s, "field 'totalCnt7S'", TextView.class);
    target.totalCnt8S = Utils.findRequiredViewAsType(source, R.id.totalCnt8_s, "field 'totalCnt8S'", TextView.class);
    target.totalCnt9S = Utils.findRequiredViewAsType(source, R.id.totalCnt9_s, "field 'totalCnt9S'", TextView.class);
    target.totalCnt10S = Utils.findRequiredViewAsType(source, R.id.totalCnt10_s, "field 'totalCnt10S'", TextView.class);
    target.totalCnt11S = Utils.findRequiredViewAsType(source, R.id.totalCnt11_s, "field 'totalCnt11S'", TextView.class);
    // The matching twelve "_g" count views, also numbered 0 through 11, follow the same
    // id-to-field naming pattern as the "_s" set.
    target.totalCnt0G = Utils.findRequiredViewAsType(source, R.id.totalCnt0_g, "field 'totalCnt0G'", TextView.class);
    target.totalCnt1G = Utils.findRequiredViewAsType(source, R.id.totalCnt1_g, "field 'totalCnt1G'", TextView.class);
    target.totalCnt2G = Utils.findRequiredViewAsType(source, R.id.totalCnt2_g, "field 'totalCnt2G'", TextView.class);
    target.totalCnt3G = Utils.findRequiredViewAsType(source, R.id.totalCnt3_g, "field 'totalCnt3G'", TextView.class);
    target.totalCnt4G = Utils.findRequiredViewAsType(source, R.id.totalCnt4_g, "field 'totalCnt4G'", TextView.class);
    target.totalCnt5G = Utils.findRequiredViewAsType(source, R.id.totalCnt5_g, "field 'totalCnt5G'", TextView.class);
    target.totalCnt6G = Utils.findRequiredViewAsType(source, R.id.totalCnt6_g, "field 'totalCnt6G'", TextView.class);
    target.totalCnt7G = Utils.findRequiredViewAsType(source, R.id.totalCnt7_g, "field 'totalCnt7G'", TextView.class);
    target.totalCnt8G = Utils.findRequiredViewAsType(source, R.id.totalCnt8_g, "field 'totalCnt8G'", TextView.class);
    target.totalCnt9G = Utils.findRequiredViewAsType(source, R.id.totalCnt9_g, "field 'totalCnt9G'", TextView.class);
    target.totalCnt10G = Utils.findRequiredViewAsType(source, R.id.totalCnt10_g, "field 'totalCnt10G'", TextView.class);
    target.totalCnt11G = Utils.findRequiredViewAsType(source, R.id.totalCnt11_g, "field 'totalCnt11G'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any view is released. A
    // repeated unbind therefore sees null and throws IllegalStateException instead of clearing
    // twice.
    ElevenStarSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field of the activity is null, so code that touches these views
    // after unbind gets a NullPointerException.
    target.txtShopS = null;
    target.txtShopA = null;
    target.txtShopB = null;
    target.txtShopC = null;
    target.txtShopOther = null;
    target.lyGroupSituation = null;
    target.lySituation = null;
    target.totalCnt0S = null;
    target.totalCnt1S = null;
    target.totalCnt2S = null;
    target.totalCnt3S = null;
    target.totalCnt4S = null;
    target.totalCnt5S = null;
    target.totalCnt6S = null;
    target.totalCnt7S = null;
    target.totalCnt8S = null;
    target.totalCnt9S = null;
    target.totalCnt10S = null;
    target.totalCnt11S = null;
    target.totalCnt0G = null;
    target.totalCnt1G = null;
    target.totalCnt2G = null;
    target.totalCnt3G = null;
    target.totalCnt4G = null;
    target.totalCnt5G = null;
    target.totalCnt6G = null;
    target.totalCnt7G = null;
    target.totalCnt8G = null;
    target.totalCnt9G = null;
    target.totalCnt10G = null;
    target.totalCnt11G = null;
  }
}
