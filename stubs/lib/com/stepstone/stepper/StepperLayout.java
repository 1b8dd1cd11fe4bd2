/*
 * Stand-in for the Android Material Stepper library (com.stepstone.stepper; not served by any
 * registry). Holds only the members the app calls: a vertical layout with a container (its own
 * generated id) showing the adapter's current step fragment, and a bar with Back, the step title
 * and Next (Complete on the last step). Each step fragment is made once and kept (hidden while
 * another step shows), so its entries survive going back and forth.
 */
package com.stepstone.stepper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        private final int position = currentStep;

        public void goToNextStep() {
            if (position + 1 < adapter.getCount()) select(position + 1);
        }
    }

    public class OnBackClickedCallback {
        private final int position = currentStep;

        public void goToPrevStep() {
            if (position > 0) {
                select(position - 1);
            } else if (listener != null) {
                listener.onReturn();
            }
        }
    }

    public class OnCompleteClickedCallback {
        public void complete() {
            if (listener != null) listener.onCompleted(nextButton);
        }
    }

    private final FrameLayout container;
    private final Button backButton;
    private final TextView titleView;
    private final Button nextButton;
    /**
     * Steps are fragments added once to the container and then hidden or shown, where the library
     * pages them in a ViewPager.
     */
    private final SparseArray<Fragment> steps = new SparseArray<>();
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentStep;

    public StepperLayout(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads attrs here, so the library's own layout attributes, such as its
     * stepper type, have no effect in this stub.
     */
    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new Button(context);
        backButton.setText("Back");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        bar.addView(backButton);
        bar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                proceed();
            }
        });
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        setAdapter(adapter, 0);
    }

    /** Replaces the steps of an earlier adapter and shows the step at startingStepPosition. */
    public void setAdapter(AbstractFragmentStepAdapter adapter, int startingStepPosition) {
        if (this.adapter != null && steps.size() > 0) {
            FragmentTransaction ft = this.adapter.getFragmentManager().beginTransaction();
            for (int i = 0; i < steps.size(); i++) ft.remove(steps.valueAt(i));
            ft.commit();
        }
        steps.clear();
        this.adapter = adapter;
        select(startingStepPosition);
    }

    public int getCurrentStepPosition() {
        return currentStep;
    }

    /** As the Back button: a BlockingStep decides, any other step goes back at once. */
    public void onBackClicked() {
        Step step = (Step) steps.get(currentStep);
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    /** As the Next (or, on the last step, Complete) button: verifies the step, then moves on. */
    public void proceed() {
        Step step = (Step) steps.get(currentStep);
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) listener.onError(error);
            return;
        }
        boolean blocking = step instanceof BlockingStep;
        if (currentStep == adapter.getCount() - 1) {
            OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
            if (blocking) ((BlockingStep) step).onCompleteClicked(callback);
            else callback.complete();
        } else {
            OnNextClickedCallback callback = new OnNextClickedCallback();
            if (blocking) ((BlockingStep) step).onNextClicked(callback);
            else callback.goToNextStep();
        }
    }

    private void select(final int position) {
        currentStep = position;
        FragmentTransaction ft = adapter.getFragmentManager().beginTransaction();
        for (int i = 0; i < steps.size(); i++) {
            if (steps.keyAt(i) != position) ft.hide(steps.valueAt(i));
        }
        Fragment fragment = steps.get(position);
        if (fragment == null) {
            fragment = (Fragment) adapter.createStep(position);
            steps.put(position, fragment);
            ft.add(container.getId(), fragment);
        } else {
            ft.show(fragment);
        }
        ft.commit();

        int count = adapter.getCount();
        StepViewModel model = adapter.getViewModel(position);
        // This bar reads for example "2/3  Title", with any subtitle on a second line, where the
        // library shows its tabs, dots or progress bar, as its stepper type sets.
        CharSequence title = (position + 1) + "/" + count;
        if (!TextUtils.isEmpty(model.getTitle())) title = title + "  " + model.getTitle();
        if (!TextUtils.isEmpty(model.getSubtitle())) title = title + "\n" + model.getSubtitle();
        titleView.setText(title);
        backButton.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        nextButton.setText(position == count - 1 ? "Complete" : "Next");

        // The step's view exists only once the transaction has run; this runs after it.
        final Fragment shown = fragment;
        post(new Runnable() {
            @Override
            public void run() {
                if (currentStep == position && steps.get(position) == shown) ((Step) shown).onSelected();
            }
        });
        if (listener != null) listener.onStepSelected(position);
    }
}
