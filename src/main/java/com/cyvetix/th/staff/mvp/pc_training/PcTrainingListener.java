/*
 * Reports a training request's raw response body on success, or its status code on failure.
 */
package com.cyvetix.th.staff.mvp.pc_training;

public interface PcTrainingListener {
    public void SendSuccess(String response);
    public void SendFailed(int status);
}
