/*
 * Connects the views of the e-test screen to its fields and sends clicks on the Previous, Next and
 * Send buttons to `onViewClicked`. The two-argument constructor does all the lookups; `unbind`
 * undoes them.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcFollowEtestActivity_ViewBinding implements Unbinder {
    private PcFollowEtestActivity target;

    private View view2131362633;

    private View view2131362609;

    private View view2131362764;

    /**
     * Uses the activity window's decor view as the root to search, so the layout must already be
     * set.
     */
    public PcFollowEtestActivity_ViewBinding(PcFollowEtestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PcFollowEtestActivity_ViewBinding(PcFollowEtestActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view has the wrong type.
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.lyBarStaffDetail = Utils.findRequiredViewAsType(source, R.id.lyBarStaffDetail, "field 'lyBarStaffDetail'", LinearLayout.class);
        target.lyLoading = Utils.findRequiredViewAsType(source, R.id.ly_loading, "field 'lyLoading'", LinearLayout.class);
        target.quizQuestion = Utils.findRequiredViewAsType(source, R.id.quiz_question, "field 'quizQuestion'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.lyChoice = Utils.findRequiredViewAsType(source, R.id.ly_choice, "field 'lyChoice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.previousquiz, "field 'previousquiz' and method 'onViewClicked'");
        target.previousquiz = Utils.castView(view, R.id.previousquiz, "field 'previousquiz'", FancyButton.class);
        // The button views are also kept in `view2131362633` and the other two view fields, so
        // `unbind` can remove their listeners.
        view2131362633 = view;
        // `DebouncingOnClickListener` drops clicks that arrive too soon after one it has just
        // handled, which guards against double taps on the quiz buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextquiz, "field 'nextquiz' and method 'onViewClicked'");
        target.nextquiz = Utils.castView(view, R.id.nextquiz, "field 'nextquiz'", FancyButton.class);
        view2131362609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sendquiz, "field 'sendquiz' and method 'onViewClicked'");
        target.sendquiz = Utils.castView(view, R.id.sendquiz, "field 'sendquiz'", FancyButton.class);
        view2131362764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * May run only once: a second call finds `target` already null and throws. It nulls every
     * bound field and removes the three click listeners, so the views no longer reference the
     * activity.
     */
    @Override
    public void unbind() {
        PcFollowEtestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.lyBarStaffDetail = null;
        target.lyLoading = null;
        target.quizQuestion = null;
        target.radioGroup = null;
        target.lyChoice = null;
        target.previousquiz = null;
        target.nextquiz = null;
        target.sendquiz = null;

        view2131362633.setOnClickListener(null);
        view2131362633 = null;
        view2131362609.setOnClickListener(null);
        view2131362609 = null;
        view2131362764.setOnClickListener(null);
        view2131362764 = null;
    }
}
