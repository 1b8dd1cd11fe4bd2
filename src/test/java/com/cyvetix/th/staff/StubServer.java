package com.cyvetix.th.staff;

import android.os.Looper;

import android.support.v4.content.FileProvider;

import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.google.firebase.FirebaseApp;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in company API (stubs/server) once per test JVM and resets its data before each test. */
public final class StubServer {
    private static final String ADDRESS = System.getProperty("stub.address", "127.0.0.1");
    private static Process process;

    private StubServer() {
    }

    /**
     * Starts the server if nothing answers on port 80 yet, then reloads its seed data. Also does what the
     * device does at process start and Robolectric doesn't: FirebaseInitProvider's initialisation.
     */
    public static synchronized void start() {
        resetStatics();
        dropPreviousReplies();
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        try {
            if (!listening()) {
                File state = new File(System.getProperty("stub.state", "target/stub"));
                process = new ProcessBuilder("python3", System.getProperty("stub.server", "stubs/server/server.py"),
                        "--state", state.getPath(), "--bind", ADDRESS).inheritIO().start();
                Runtime.getRuntime().addShutdownHook(new Thread(() -> process.destroy()));
                long end = System.currentTimeMillis() + 60000;
                while (!listening() || !new File(state, "truststore.p12").exists()) {
                    if (System.currentTimeMillis() > end || !process.isAlive()) {
                        throw new IllegalStateException("stand-in server did not start");
                    }
                    Thread.sleep(100);
                }
            }
            post("_stub/reset", "");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric gives every test a fresh application but keeps static fields, which a real process would not
     * carry from one launch to the next: ButterKnife's click debouncer (it turns clicks off until a main-looper post
     * turns them on again), FileProvider's cache of the previous test's file roots, and the loading dialog of the
     * previous test's activity.
     */
    private static void resetStatics() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field loading = SwLoadingDialog.class.getDeclaredField("loadingDialog");
            loading.setAccessible(true);
            loading.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A request of the previous test's screens may still be running; its reply would reach this test's main looper
     * and call back into a screen that is gone. Waits for such requests and delivers their replies to nothing.
     */
    private static void dropPreviousReplies() {
        long end = System.currentTimeMillis() + 10000;
        while (requestRunning() && System.currentTimeMillis() < end) {
            pause();
        }
        for (int i = 0; i < 10; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                break;
            } catch (RuntimeException replyToAGoneScreen) {
                // dropped with the screen it was for
            }
        }
        // and what those replies started or said is not this test's
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        ShadowToast.reset();
    }

    /** Whether a request of the app is on its way to the server or back. */
    public static boolean requestRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals("com.loopj.android.http.AsyncHttpRequest")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sets a top-level value of the server's data, e.g. the published app version. */
    public static void set(String key, String value) {
        post("_stub/set", key + "=" + value);
    }

    private static boolean listening() {
        try (Socket ignored = new Socket(ADDRESS, 80)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Sets fields of a seeded staff member, e.g. staff("pc", "is_update_bod=0"). */
    public static void staff(String username, String fields) {
        post("_stub/staff", "username=" + username + "&" + fields);
    }

    /** Posts a form to an endpoint of the server, as the app does, and returns the reply body. */
    public static String post(String path, String body) {
        return send(path, "application/x-www-form-urlencoded", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Posts fields given as name, value pairs, as another staff member's app does, and returns the reply body. */
    public static String postFields(String path, String... fields) {
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return post(path, body.toString());
    }

    /** Posts fields (name, value pairs) with a photo "filepic", as a check-in screen does, and returns the reply body. */
    public static String postWithPhoto(String path, String... fields) {
        return postForm(path, new String[]{"filepic"}, fields);
    }

    /** Posts fields (name, value pairs) and a small photo under each name in photos, multipart as the app's uploads are. */
    public static String postForm(String path, String[] photos, String... fields) {
        String boundary = "----stub-test";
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
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return send(path, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private static String send(String path, String type, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + ADDRESS + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException(path + " answered " + c.getResponseCode());
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (where the HTTP replies are delivered) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // then lets the requests on their way come back, as a person waits for the loading dialog before the next tap
        long settled = System.currentTimeMillis() + 5000;
        while (requestRunning() && System.currentTimeMillis() < settled) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
