/*
 * Stand-in for the Android Material Stepper library (com.stepstone.stepper; not served by any
 * registry). Holds only the members the app calls: makes the steps (support Fragments that
 * implement Step) that a StepperLayout shows through the given FragmentManager.
 */
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter {

    protected final Context context;
    private final FragmentManager fragmentManager;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    public abstract Step createStep(int position);

    public abstract int getCount();

    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
