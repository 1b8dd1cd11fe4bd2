/*
 * Looks up every widget the shop-visit step-two layout needs, stores each one in a field of
 * ShopVisitStep2Fragment, and attaches click handlers to the nine take labels and the three plus
 * icons. The constructor does all the lookups in one pass over the given root view. The take
 * labels all call back into the fragment's onViewClicked, and the plus icons all call
 * onViewClickedPlus. The binder keeps its own references to the twelve clickable views so that
 * unbind can detach their listeners later. unbind then clears the fragment's fields and may run
 * only once per binder.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

/**
 * Links one fragment instance to one inflated view tree; create a new binder each time the
 * fragment's view is inflated.
 */
public class ShopVisitStep2Fragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null between construction and the first unbind, and unbind uses it to detect a
     * second call.
     */
    private ShopVisitStep2Fragment target;

    /**
     * The binder's own references to the clicked views, separate from the fragment's fields, so
     * that unbind can still reach them to remove listeners after the fragment fields are nulled.
     */
    private View txtTake1View;
    private View txtTake2View;
    private View txtTake3View;
    private View txtTake4View;
    private View txtTake5View;
    private View txtTake6View;
    private View txtTake7View;
    private View txtTake8View;
    private View txtTake9View;
    /**
     * The plus icons are tracked the same way as the take labels because they also carry click
     * listeners.
     */
    private View ivPlus2View;
    private View ivPlus3View;
    private View ivPlus4View;

    /**
     * Precondition: source must contain a view for every id used below; Butter Knife's required
     * lookups throw IllegalStateException on a missing id instead of leaving a field null.
     */
    public ShopVisitStep2Fragment_ViewBinding(final ShopVisitStep2Fragment target, View source) {
        this.target = target;

        // Reused for each clickable view, since that view is needed both for the cast into the
        // fragment field and for attaching its listener.
        View view;
        // These display-only widgets are looked up and cast in one call, and none of them gets a
        // listener.
        target.txtStorename = Utils.findRequiredViewAsType(source, R.id.txtStorename, "field 'txtStorename'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.txtmainname2 = Utils.findRequiredViewAsType(source, R.id.txtmainname_2, "field 'txtmainname2'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.txtmainname3 = Utils.findRequiredViewAsType(source, R.id.txtmainname_3, "field 'txtmainname3'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.txtMenu2 = Utils.findRequiredViewAsType(source, R.id.txtMenu2, "field 'txtMenu2'", TextView.class);
        target.txtmainname4 = Utils.findRequiredViewAsType(source, R.id.txtmainname_4, "field 'txtmainname4'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.txtmainname5 = Utils.findRequiredViewAsType(source, R.id.txtmainname_5, "field 'txtmainname5'", TextView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.txtmainname6 = Utils.findRequiredViewAsType(source, R.id.txtmainname_6, "field 'txtmainname6'", TextView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
        target.txtmainname7 = Utils.findRequiredViewAsType(source, R.id.txtmainname_7, "field 'txtmainname7'", TextView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
        target.txtmainname8 = Utils.findRequiredViewAsType(source, R.id.txtmainname_8, "field 'txtmainname8'", TextView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
        target.txtmainname9 = Utils.findRequiredViewAsType(source, R.id.txtmainname_9, "field 'txtmainname9'", TextView.class);
        target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
        target.txtMenu1 = Utils.findRequiredViewAsType(source, R.id.txtMenu1, "field 'txtMenu1'", TextView.class);
        target.txtmainname1 = Utils.findRequiredViewAsType(source, R.id.txtmainname_1, "field 'txtmainname1'", TextView.class);
        // Clickable views are found untyped first, because the same View is also kept for
        // unbinding; the description text names both the field and the handler so a lookup failure
        // points at both.
        view = Utils.findRequiredView(source, R.id.txtTake_1, "field 'txtTake1' and method 'onViewClicked'");
        // castView throws if the widget under txtTake_1 is not a TextView, so a layout type change
        // fails here at bind time and not later at a use site.
        target.txtTake1 = Utils.castView(view, R.id.txtTake_1, "field 'txtTake1'", TextView.class);
        // Recorded before the listener is attached so unbind can reach this exact view.
        txtTake1View = view;
        // DebouncingOnClickListener shares an enabled flag with every other such listener and
        // re-enables it through a posted runnable. Two quick taps, even on different labels,
        // therefore reach the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every take label uses this same handler and passes the clicked view, so the
                // fragment has to tell the nine labels apart, for example by view id.
                target.onViewClicked(clicked);
            }
        });
        // Same lookup, cast, record and listener sequence as the first take label, repeated for
        // txtTake_2 through txtTake_9.
        view = Utils.findRequiredView(source, R.id.txtTake_2, "field 'txtTake2' and method 'onViewClicked'");
        target.txtTake2 = Utils.castView(view, R.id.txtTake_2, "field 'txtTake2'", TextView.class);
        txtTake2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_3, "field 'txtTake3' and method 'onViewClicked'");
        target.txtTake3 = Utils.castView(view, R.id.txtTake_3, "field 'txtTake3'", TextView.class);
        txtTake3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_4, "field 'txtTake4' and method 'onViewClicked'");
        target.txtTake4 = Utils.castView(view, R.id.txtTake_4, "field 'txtTake4'", TextView.class);
        txtTake4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_5, "field 'txtTake5' and method 'onViewClicked'");
        target.txtTake5 = Utils.castView(view, R.id.txtTake_5, "field 'txtTake5'", TextView.class);
        txtTake5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_6, "field 'txtTake6' and method 'onViewClicked'");
        target.txtTake6 = Utils.castView(view, R.id.txtTake_6, "field 'txtTake6'", TextView.class);
        txtTake6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_7, "field 'txtTake7' and method 'onViewClicked'");
        target.txtTake7 = Utils.castView(view, R.id.txtTake_7, "field 'txtTake7'", TextView.class);
        txtTake7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_8, "field 'txtTake8' and method 'onViewClicked'");
        target.txtTake8 = Utils.castView(view, R.id.txtTake_8, "field 'txtTake8'", TextView.class);
        txtTake8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTake_9, "field 'txtTake9' and method 'onViewClicked'");
        target.txtTake9 = Utils.castView(view, R.id.txtTake_9, "field 'txtTake9'", TextView.class);
        txtTake9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The plus icons use the same pattern but send clicks to onViewClickedPlus, so that
        // handler also has to distinguish which of the three icons was pressed.
        view = Utils.findRequiredView(source, R.id.iv_plus2, "field 'ivPlus2' and method 'onViewClickedPlus'");
        target.ivPlus2 = Utils.castView(view, R.id.iv_plus2, "field 'ivPlus2'", ImageView.class);
        ivPlus2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedPlus(clicked);
            }
        });
        // Each plus icon's row container is bound right after its icon but gets no listener. A
        // click on the row itself does nothing unless the fragment wires it up.
        target.linearPlus2 = Utils.findRequiredViewAsType(source, R.id.linear_plus2, "field 'linearPlus2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_plus3, "field 'ivPlus3' and method 'onViewClickedPlus'");
        target.ivPlus3 = Utils.castView(view, R.id.iv_plus3, "field 'ivPlus3'", ImageView.class);
        ivPlus3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedPlus(clicked);
            }
        });
        target.linearPlus3 = Utils.findRequiredViewAsType(source, R.id.linear_plus3, "field 'linearPlus3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_plus4, "field 'ivPlus4' and method 'onViewClickedPlus'");
        target.ivPlus4 = Utils.castView(view, R.id.iv_plus4, "field 'ivPlus4'", ImageView.class);
        ivPlus4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedPlus(clicked);
            }
        });
        target.linearPlus4 = Utils.findRequiredViewAsType(source, R.id.linear_plus4, "field 'linearPlus4'", LinearLayout.class);
        // The containers for entries six through nine are bound only as plain fields, with no
        // click handling.
        target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear_6, "field 'linear6'", LinearLayout.class);
        target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear_7, "field 'linear7'", LinearLayout.class);
        target.linear8 = Utils.findRequiredViewAsType(source, R.id.linear_8, "field 'linear8'", LinearLayout.class);
        target.linear9 = Utils.findRequiredViewAsType(source, R.id.linear_9, "field 'linear9'", LinearLayout.class);
    }

    /**
     * Call this when the fragment's view is destroyed; calling it twice throws.
     */
    @Override
    public void unbind() {
        ShopVisitStep2Fragment target = this.target;
        // A second unbind fails fast here, before any fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fragment's fields are nulled so the binder holds no reference to the
        // fragment once unbind returns.
        this.target = null;

        // Nulling every bound field keeps the fragment from holding widgets of a destroyed view
        // tree. Fragment code that runs after this point and uses these fields will hit a
        // NullPointerException.
        target.txtStorename = null;
        target.iv1 = null;
        target.txtmainname2 = null;
        target.iv2 = null;
        target.txtmainname3 = null;
        target.iv3 = null;
        target.txtMenu2 = null;
        target.txtmainname4 = null;
        target.iv4 = null;
        target.txtmainname5 = null;
        target.iv5 = null;
        target.txtmainname6 = null;
        target.iv6 = null;
        target.txtmainname7 = null;
        target.iv7 = null;
        target.txtmainname8 = null;
        target.iv8 = null;
        target.txtmainname9 = null;
        target.iv9 = null;
        target.txtMenu1 = null;
        target.txtmainname1 = null;
        target.txtTake1 = null;
        target.txtTake2 = null;
        target.txtTake3 = null;
        target.txtTake4 = null;
        target.txtTake5 = null;
        target.txtTake6 = null;
        target.txtTake7 = null;
        target.txtTake8 = null;
        target.txtTake9 = null;
        target.ivPlus2 = null;
        target.linearPlus2 = null;
        target.ivPlus3 = null;
        target.linearPlus3 = null;
        target.ivPlus4 = null;
        target.linearPlus4 = null;
        target.linear6 = null;
        target.linear7 = null;
        target.linear8 = null;
        target.linear9 = null;

        // Each anonymous listener captured the fragment, so removing it breaks the
        // view-to-fragment reference. Nulling the binder's own field drops the binder's reference
        // to the view.
        txtTake1View.setOnClickListener(null);
        txtTake1View = null;
        txtTake2View.setOnClickListener(null);
        txtTake2View = null;
        txtTake3View.setOnClickListener(null);
        txtTake3View = null;
        txtTake4View.setOnClickListener(null);
        txtTake4View = null;
        txtTake5View.setOnClickListener(null);
        txtTake5View = null;
        txtTake6View.setOnClickListener(null);
        txtTake6View = null;
        txtTake7View.setOnClickListener(null);
        txtTake7View = null;
        txtTake8View.setOnClickListener(null);
        txtTake8View = null;
        txtTake9View.setOnClickListener(null);
        txtTake9View = null;
        // The plus icons are detached in the same way as the take labels, which completes the
        // cleanup for all twelve clickable views recorded by the constructor.
        ivPlus2View.setOnClickListener(null);
        ivPlus2View = null;
        ivPlus3View.setOnClickListener(null);
        ivPlus3View = null;
        ivPlus4View.setOnClickListener(null);
        ivPlus4View = null;
    }
}
