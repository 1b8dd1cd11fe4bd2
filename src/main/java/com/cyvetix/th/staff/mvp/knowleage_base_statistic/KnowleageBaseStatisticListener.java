/*
 * Callback pair carrying a raw server response or a failure back.
 */
package com.cyvetix.th.staff.mvp.knowleage_base_statistic;

public interface KnowleageBaseStatisticListener {

    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
