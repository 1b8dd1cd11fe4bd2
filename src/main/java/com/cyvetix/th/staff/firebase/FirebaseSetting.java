/*
 * Exposes one static flag through getFCM_ENABLE; it starts as true and nothing in this class
 * changes it.
 */
package com.cyvetix.th.staff.firebase;

public class FirebaseSetting {
    private static boolean FCM_ENABLE = true;

    public FirebaseSetting() {
    }

    public static boolean getFCM_ENABLE() {
        return FCM_ENABLE;
    }

}
