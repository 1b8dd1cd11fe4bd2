/*
 * Callback pair the list interactor uses to hand back the raw response body, or to report that the
 * upload failed.
 */
package com.cyvetix.th.staff.mvp.sales_list_imei;

public interface SentToServerListener {
    void SentSuccess(String responseString);

    void SentFailed();
}
