/*
 * Callbacks that carry either a raw checkout response or a failure signal.
 */
package com.cyvetix.th.staff.mvp.check_out;

public interface CheckOutListener {
    void CheckSuccess(String result);
    void CheckFailed();
}
