/*
 * Fills AddLeaveCertificateActivity's imgPhoto field from its layout and routes clicks on the
 * submit view to its no-argument onClick, then undoes both in unbind. view2131361913 keeps the
 * submit view so that its listener can be cleared.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class AddLeaveCertificateActivity_ViewBinding implements Unbinder {
    private AddLeaveCertificateActivity target;

    private View view2131361913;

    @UiThread
    public AddLeaveCertificateActivity_ViewBinding(AddLeaveCertificateActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLeaveCertificateActivity_ViewBinding(final AddLeaveCertificateActivity target, View source) {
        this.target = target;

        View view;
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        // findRequiredView throws if the submit id is absent from the layout, and the quoted
        // method name is used in that error message.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view2131361913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddLeaveCertificateActivity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhoto = null;

        view2131361913.setOnClickListener(null);
        view2131361913 = null;
    }
}
