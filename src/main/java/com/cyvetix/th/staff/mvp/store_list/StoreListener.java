/*
 * A single callback pair shared by every store request: either the raw reply or a failure.
 */
package com.cyvetix.th.staff.mvp.store_list;

public interface StoreListener {
    public void StoreSuccess(String data);

    public void StoreFailed();
}
