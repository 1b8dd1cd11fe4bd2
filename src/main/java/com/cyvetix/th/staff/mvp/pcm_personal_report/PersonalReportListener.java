/*
 * Callback that receives either the raw response body or a failure signal.
 */
package com.cyvetix.th.staff.mvp.pcm_personal_report;

public interface PersonalReportListener {

    void callSuccess(String result);
    void callFailure();

}
