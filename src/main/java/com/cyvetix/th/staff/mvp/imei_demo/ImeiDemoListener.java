/*
 * Same callback pair as the other screens: raw response body on success, bare failure otherwise.
 */
package com.cyvetix.th.staff.mvp.imei_demo;

public interface ImeiDemoListener {
    interface OnServiceListener{
        void callSuccess(String responseBody);
        void callFailure();
    }
}
