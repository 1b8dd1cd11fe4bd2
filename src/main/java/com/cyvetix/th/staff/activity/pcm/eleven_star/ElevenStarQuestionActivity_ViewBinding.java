/*
 * Connects the activity's view fields to the layout and wires the open-URL button to
 * onViewClicked. The constructor looks up each view by id under the source view, the window's
 * decor view by default, and assigns it to the matching activity field. unbind reverses this by
 * nulling the fields and detaching the button listener, and may be called once.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarQuestionActivity_ViewBinding implements Unbinder {
    private ElevenStarQuestionActivity target;

    /**
     * Kept so unbind can remove the click listener it sets.
     */
    private View btnOpenUrl;

    @UiThread
    public ElevenStarQuestionActivity_ViewBinding(ElevenStarQuestionActivity target) {
        // Lookups go through the decor view, so setContentView must already have run or the
        // required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElevenStarQuestionActivity_ViewBinding(final ElevenStarQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another class; the
        // quoted text names the field in that error.
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
        target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txtUrl, "field 'txtUrl'", TextView.class);
        target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
        target.lyAttach = Utils.findRequiredViewAsType(source, R.id.lyAttach, "field 'lyAttach'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnOpenUrl, "method 'onViewClicked'");
        btnOpenUrl = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap opens the URL once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ElevenStarQuestionActivity target = this.target;
        // target is cleared below, so a second unbind call fails here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.recyclerView = null;
        target.lyNoData = null;
        target.txtUrl = null;
        target.edtUrl = null;
        target.lyAttach = null;

        btnOpenUrl.setOnClickListener(null);
        btnOpenUrl = null;
    }
}
