package com.cyvetix.th.staff.pcm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** What the PCM tests share: what other staff send first, and steps on the screens. */
final class Pcm {
    private Pcm() {
    }

    /** Posts as another staff member's app does (multipart, with a photo "filepic" when asked) and returns the reply. */
    static String post(String path, boolean photo, String... fields) {
        return StubServer.postForm(path, photo ? new String[]{"filepic"} : new String[0], fields);
    }

    /** The PC (pc, staff 101) checks in at store 1 with a photo. */
    static void pcChecksIn() {
        post("mobile/api-pc-send", true, "staff_id", "101", "store_id", "1", "location", "13.74,100.53");
    }

    /** The PC sends a sick leave for today. */
    static void pcSendsLeave() {
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        post("mobile/api-pc-send-leave", false, "staff_id", "101", "action_id", "1", "from_date", day, "to_date", day,
                "remark", "fever");
    }

    /** Taps the view `id` of row `position` of a list (the row itself when id is 0). */
    static void tapRow(RecyclerView list, int position, int id) {
        View row = Flow.row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        StubServer.waitFor(() -> true);
    }

    /** Waits until the screen shows the text; on a time-out tells what it shows. */
    static void waitText(Activity activity, String text) {
        try {
            StubServer.waitFor(() -> Flow.screenText(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + Flow.screenText(activity), e);
        }
    }

    /** The screen the activity started last, set up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        StubServer.waitFor(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null
                    && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity(); // the camera or a permission request, not a screen
            }
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return (T) Flow.open(shadowOf(from).getNextStartedActivity());
    }

    /** The dialog fragment of that type the activity shows, once it is there. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        StubServer.waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The user comes back to the screen (it resumes after the one above it closed). */
    static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        StubServer.waitFor(() -> true);
    }

    /** Opens a drawer entry of the PCM's main screen and returns the activity that entry's list row opens. */
    static <T extends Activity> T drawer(PcmMainActivity main, int item, String tag, int row) {
        return drawer(main, item, tag, R.id.recyclerView, row);
    }

    /** The same, for a fragment whose menu list has the id `list`. */
    static <T extends Activity> T drawer(PcmMainActivity main, int item, String tag, int list, int row) {
        ((NavigationView) main.findViewById(R.id.nav_view_pcm)).getMenu().performIdentifierAction(item, 0);
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        tapRow(main.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(list), row, 0);
        return next(main);
    }

    /** Answers the camera request the activity started: a small JPEG where the camera app writes it. */
    static void takePhoto(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(activity.getFilesDir(), output.getPath().substring("/files/".length())))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        StubServer.waitFor(() -> true);
    }

    /** The app starts afresh: camera and GPS allowed, and FileProvider's cached roots (a static map) dropped. */
    static void freshApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the replies of the requests just sent come in (the screen shows no sign of them). */
    static void settle() {
        long end = System.currentTimeMillis() + 400;
        StubServer.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps a view and lets the looper run (ButterKnife's debouncing takes one tap per frame). */
    static void click(View view) {
        view.performClick();
        StubServer.waitFor(() -> true);
    }

    /** Taps a view of a dialog fragment and lets the replies in. */
    static void tap(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        StubServer.waitFor(() -> true);
    }
}
