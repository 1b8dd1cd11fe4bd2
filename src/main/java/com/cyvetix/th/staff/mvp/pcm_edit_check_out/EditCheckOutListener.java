/*
 * Receives either the raw server response or a failure with no details.
 */
package com.cyvetix.th.staff.mvp.pcm_edit_check_out;

public interface EditCheckOutListener {
    void callSuccess(String response);
    void callFailure();
}
