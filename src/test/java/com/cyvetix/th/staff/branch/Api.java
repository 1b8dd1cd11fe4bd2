package com.cyvetix.th.staff.branch;

import com.cyvetix.th.staff.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Test data: what a colleague's phone sends before the job under test starts (a check-in, a leave),
 * posted to the stand-in server as the app posts it. Fields come as name, value pairs; a check-in
 * carries small photos (filepic, or the fields named).
 */
final class Api {
    private static final String ADDRESS = System.getProperty("stub.address", "127.0.0.1");

    private Api() {
    }

    static String post(String path, String... fields) {
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return StubServer.post(path, body.toString());
    }

    static String postWithPhoto(String path, String... fields) {
        return postWithPhotos(path, new String[]{"filepic"}, fields);
    }

    static String postWithPhotos(String path, String[] photos, String... fields) {
        String boundary = "----branch-test";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n"
                        + fields[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            for (String photo : photos) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + photo + "\"; filename=\"photo.jpg\"\r\n"
                        + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                body.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9, '\r', '\n'});
            }
            body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + ADDRESS + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = c.getOutputStream()) {
                body.writeTo(out);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    reply.write(buf, 0, n);
                }
                return reply.toString("UTF-8");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
