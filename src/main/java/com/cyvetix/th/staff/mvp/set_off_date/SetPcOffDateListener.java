/*
 * Receives either the raw reply body or a failure with no detail.
 */
package com.cyvetix.th.staff.mvp.set_off_date;

public interface SetPcOffDateListener {
    void callSuccess(String data);
    void callFailure();
}
