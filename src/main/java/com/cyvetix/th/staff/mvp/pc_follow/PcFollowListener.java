/*
 * Callback that receives a raw reply body on success, or no details on failure.
 */
package com.cyvetix.th.staff.mvp.pc_follow;

public interface PcFollowListener {
    void Success(String results);
    void Failed();
}
