/*
 * Assigns BmSendDetailActivity's view fields from its layout and wires the close image to the
 * activity's onClick, and unbind undoes all of it. The one-argument constructor looks views up
 * under the window's decor view, and unbind may be called only once.
 */
package com.cyvetix.th.staff.activity.bm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class BmSendDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which makes a second unbind throw.
     */
    private BmSendDetailActivity target;

    /**
     * Kept so unbind can remove the click listener from the close image.
     */
    private View view2131361913;

    @UiThread
    public BmSendDetailActivity_ViewBinding(BmSendDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BmSendDetailActivity_ViewBinding(final BmSendDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
        target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClick'");
        view2131361913 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BmSendDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields and the listener drops the references between this binding, the
        // activity and its views.
        target.imgPhoto = null;
        target.txtShop = null;
        target.txtStaff = null;
        target.txtName = null;
        target.txtDate = null;

        view2131361913.setOnClickListener(null);
        view2131361913 = null;

        this.target = null;
    }
}
