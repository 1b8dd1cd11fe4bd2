/*
 * Callback that carries a raw response body or a bare failure back from the approve interactor.
 */
package com.cyvetix.th.staff.mvp.asm_approve;

public interface AsmApproveListener {
    void Success(String responseMsg);
    void Failure();
}
