package com.cyvetix.th.staff.supervisors;

import com.cyvetix.th.staff.StubServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the supervisors' subordinates do first: check in with a photo or send a leave, through the server's own endpoints. */
final class Records {
    private Records() {
    }

    /** Posts a check-in with a photo, as the staff's own check-in screen does; returns its chk_id. */
    static String checkIn(String path, String staffId, String storeId) {
        try {
            String boundary = "----records";
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("stub.address", "127.0.0.1")
                    + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            StringBuilder body = new StringBuilder();
            String[][] fields = {{"staff_id", staffId}, {"store_id", storeId}, {"location", "13.7466,100.5393"}, {"work_plan", "Visit"}};
            for (String[] f : fields) {
                body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(f[0])
                        .append("\"\r\n\r\n").append(f[1]).append("\r\n");
            }
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"filepic\"; filename=\"p.jpg\"\r\n")
                    .append("Content-Type: image/jpeg\r\n\r\njpeg\r\n--").append(boundary).append("--\r\n");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getString("chk_id");
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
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
