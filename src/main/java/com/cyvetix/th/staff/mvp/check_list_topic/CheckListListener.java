/*
 * A callback pair that returns either a raw reply body or a bare failure signal to the caller.
 */
package com.cyvetix.th.staff.mvp.check_list_topic;

public interface CheckListListener {
    interface OnServiceListener {
        void callSuccess(String res);

        void callFailure();
    }
}
