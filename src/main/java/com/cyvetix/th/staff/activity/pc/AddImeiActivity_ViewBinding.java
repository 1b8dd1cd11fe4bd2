/*
 * Connects AddImeiActivity's bound fields and its click method to the views of its layout, and
 * undoes that connection in unbind. Both clickable views, lySelectStore and submit, route to the
 * same onViewClicked, which tells them apart by view id. The two view fields keep the clicked
 * views so that unbind can remove their listeners.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class AddImeiActivity_ViewBinding implements Unbinder {
    private AddImeiActivity target;

    private View view2131362375;
    private View view2131361913;

    @UiThread
    public AddImeiActivity_ViewBinding(AddImeiActivity target) {
        // With no source view given, views are searched from the window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddImeiActivity_ViewBinding(final AddImeiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name is used in that error message.
        target.txtSelectStore = Utils.findRequiredViewAsType(source, R.id.txtSelectStore, "field 'txtSelectStore'", TextView.class);
        target.edtImei = Utils.findRequiredViewAsType(source, R.id.edtImei, "field 'edtImei'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lySelectStore, "method 'onViewClicked'");
        view2131362375 = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view2131361913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddImeiActivity target = this.target;
        // unbind may run only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSelectStore = null;
        target.edtImei = null;

        view2131362375.setOnClickListener(null);
        view2131362375 = null;
        view2131361913.setOnClickListener(null);
        view2131361913 = null;
    }
}
