/*
 * Supplies a four-step stepper for a sales shop visit, creating ShopVisitStep1Fragment through
 * ShopVisitStep4Fragment for positions 0 to 3, each with the adapter's context. getViewModel gives
 * each step a title from string resources and an empty subtitle. getCount fixes the count at four,
 * so the default branch of createStep and an empty title are reached only for positions outside
 * that range.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.v4.app.FragmentManager;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.fragment.sales.ShopVisitStep1Fragment;
import com.cyvetix.th.staff.fragment.sales.ShopVisitStep2Fragment;
import com.cyvetix.th.staff.fragment.sales.ShopVisitStep3Fragment;
import com.cyvetix.th.staff.fragment.sales.ShopVisitStep4Fragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class SalesShopVisitStepperAdapter extends AbstractFragmentStepAdapter {

    public SalesShopVisitStepperAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Step createStep(int position) {
        switch (position) {
            case 1:
                final ShopVisitStep2Fragment shopVisitStep2Fragment = new ShopVisitStep2Fragment(context);
                return shopVisitStep2Fragment;
            case 2:
                final ShopVisitStep3Fragment shopVisitStep3Fragment = new ShopVisitStep3Fragment(context);
                return shopVisitStep3Fragment;
            case 3:
                final ShopVisitStep4Fragment shopVisitStep4Fragment = new ShopVisitStep4Fragment(context);
                return shopVisitStep4Fragment;
            case 0:
                final ShopVisitStep1Fragment shopVisitStep1Fragment = new ShopVisitStep1Fragment(context);
                return shopVisitStep1Fragment;
            default:
                return new ShopVisitStep4Fragment(context);
        }
    }

    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        // Stays empty for positions that none of the cases below match.
        String title = "";
        switch (position) {
            case 3:
                title = context.getString(R.string.shob_visit_tp_remark);
                break;
            case 2:
                title = context.getString(R.string.nav_sales_stock);
                break;
            case 1:
                title = context.getString(R.string.shob_visit_tp_takepic);
                break;
            case 0:
                title = context.getString(R.string.nav_sales_store);
                break;
        }

        return new StepViewModel.Builder(context)
                .setTitle(title)
                .setSubtitle("")
                .create();
    }

    @Override
    public int getCount() {
        // Raising this needs matching cases in createStep and getViewModel, or the new steps
        // appear as step 4 with no title.
        return 4;
    }


}
