/*
 * Callback pair that reports a check-in or check-out upload's raw response body, or that the
 * upload failed either before or during the request.
 */
package com.cyvetix.th.staff.mvp.sales_send_check_in;

public interface SalesSendCheckInListener {

    void SendSuccess(String responseString);

    void SendFailed();

}
