/*
 * Callback pair carrying a raw server response or a failure back.
 */
package com.cyvetix.th.staff.mvp.knowledge_base;

public interface KnowledgeBaseListener {

    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
