/*
 * Callback pair through which the interactor returns raw reply text or a failure.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_pcm_asm;

public interface PcmAsmVisitHistoryListener {
    interface OnServicePcmAsmVisitHistoryListener {
        void callSuccess(String success);
        void callFailure();
    }
}
