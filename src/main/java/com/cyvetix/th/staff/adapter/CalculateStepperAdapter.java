/*
 * Supplies the five stepper pages of the trade-in calculator, pairing each position with a new
 * step fragment and a title. createStep, getViewModel and getCount all use the same position
 * index, so their ranges must stay in step.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.v4.app.FragmentManager;

import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep1Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep2Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep3Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep4Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep5Fragment;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Five-step trade-in calculator: brand, model and ROM, condition, problems and accessories, then
 * the price. The store goes to the first and last steps, mms_id to the brand list.
 */
public class CalculateStepperAdapter extends AbstractFragmentStepAdapter {

    private SalesStoreListModel store;
    /**
     * Only the step at position 0 receives this value, while the store goes to positions 0 and 4.
     */
    private int mmsId;

    public CalculateStepperAdapter(FragmentManager fm, Context context, SalesStoreListModel store, int mmsId) {
        super(fm, context);
        this.store = store;
        this.mmsId = mmsId;
    }

    @Override
    public Step createStep(int position) {
        // Position 0 falls to the default branch and gets the first step, and so would any
        // position outside 1 to 4.
        switch (position) {
            case 1:
                return new CalculateMobileStep2Fragment(context);
            case 2:
                return new CalculateMobileStep3Fragment(context);
            case 3:
                return new CalculateMobileStep4Fragment(context);
            case 4:
                return new CalculateMobileStep5Fragment(context, store);
            default:
                return new CalculateMobileStep1Fragment(context, store, mmsId);
        }
    }

    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        // The array holds one title per step, so valid positions are 0 to 4, the same range that
        // getCount reports.
        String[] titles = {"ยี่ห้อ", "รุ่น", "สภาพ", "ปัญหา", "ราคา"};
        return new StepViewModel.Builder(context)
                .setTitle(titles[position])
                .setSubtitle("")
                .create();
    }

    @Override
    public int getCount() {
        // Must equal the length of the titles array and the number of steps createStep
        // distinguishes.
        return 5;
    }
}
