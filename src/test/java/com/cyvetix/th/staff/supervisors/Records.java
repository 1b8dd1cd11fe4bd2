package com.cyvetix.th.staff.supervisors;

import com.cyvetix.th.staff.StubServer;

import org.json.JSONException;
import org.json.JSONObject;

/** What the supervisors' subordinates do first: check in with a photo or send a leave, through the server's own endpoints. */
final class Records {
    private Records() {
    }

    /** Posts a check-in with a photo, as the staff's own check-in screen does; returns its chk_id. */
    static String checkIn(String path, String staffId, String storeId) {
        String reply = StubServer.postWithPhoto(path, "staff_id", staffId, "store_id", storeId, "location", "13.7466,100.5393",
                "work_plan", "Visit");
        try {
            return new JSONObject(reply).getString("chk_id");
        } catch (JSONException e) {
            throw new IllegalStateException(reply, e);
        }
    }

    /** Sends a leave of one day (today) of the given type through the role's leave endpoint; returns its chk_id. */
    static String leave(String role, String staffId, String actionId, String remark) {
        String day = com.cyvetix.th.staff.utils.Utils.today();
        String reply = StubServer.post("mobile/api-" + role + "-send-leave", "staff_id=" + staffId + "&action_id=" + actionId
                + "&from_date=" + day + "&to_date=" + day + "&remark=" + remark);
        try {
            return new JSONObject(reply).getString("chk_id");
        } catch (JSONException e) {
            throw new IllegalStateException(reply, e);
        }
    }
}
