/*
 * Callback pair carrying a raw response body or a numeric failure code.
 */
package com.cyvetix.th.staff.mvp.sales_skill;

public interface SalesSkillListener {
    void SendSuccess(String response);
    void SendFailed(int code);
}
