/*
 * Supplies a two-step stepper for a pre-sale order. Position 0 is a PreSaleStep1Fragment and
 * position 1 is a PreSaleStep2Fragment, both built with the context and the
 * PreSaleHistoryListModel given to the constructor. getViewModel gives each step a fixed title and
 * subtitle, and getCount fixes the number of steps at two.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.v4.app.FragmentManager;

import com.cyvetix.th.staff.fragment.sales.PreSaleStep1Fragment;
import com.cyvetix.th.staff.fragment.sales.PreSaleStep2Fragment;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class PreSaleStepperAdapter extends AbstractFragmentStepAdapter {

    private PreSaleHistoryListModel preSaleHistoryList;

    public PreSaleStepperAdapter(FragmentManager fm, Context context, PreSaleHistoryListModel preSaleHistoryList) {
        super(fm, context);
        this.preSaleHistoryList = preSaleHistoryList;
    }

    /**
     * Any position other than 1 yields a PreSaleStep1Fragment, so the default branch gives the
     * same result as case 0.
     */
    @Override
    public Step createStep(int position) {
        switch (position) {
            case 1:
                final PreSaleStep2Fragment fragment = new PreSaleStep2Fragment(context, preSaleHistoryList);
                return fragment;
            case 0:
                final PreSaleStep1Fragment step = new PreSaleStep1Fragment(context, preSaleHistoryList);
                return step;
            default:
                return new PreSaleStep1Fragment(context, preSaleHistoryList);
        }
    }

    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        // Positions beyond 1 keep these empty strings.
        String title = "";
        String desc = "";
        switch (position) {
            case 0:
                title = "ข้อมูล";
                desc = "ข้อมูลสั่งสินค้า";
                break;
            case 1:
                title = "สินค้า";
                desc = "เลือกสินค้า";
                break;
        }

        return new StepViewModel.Builder(context)
                .setTitle(title)
                .setSubtitle(desc)
                .create();
    }

    @Override
    public int getCount() {
        // Must agree with the positions handled in createStep and getViewModel.
        return 2;
    }


}
