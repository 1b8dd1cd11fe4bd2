package com.cyvetix.th.staff.sales;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.StubServer;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Taps of the sales tests: drawer entries, list rows, dialogs, and the test's input at the camera and GPS steps. */
final class Screens {
    private Screens() {
    }

    /** Picks a drawer entry of a role's main screen and returns the fragment it shows in R.id.frame. */
    static Fragment drawer(AppCompatActivity main, int navView, int item, int frame) {
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentById(frame) != null
                && main.getSupportFragmentManager().findFragmentById(frame).isResumed());
        return main.getSupportFragmentManager().findFragmentById(frame);
    }

    /** Waits until the activity has started the screen of the given type (replies come in later), and returns its intent. */
    static Intent next(Activity from, Class<? extends Activity> type) {
        StubServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null
                && shadowOf(from).peekNextStartedActivity().getComponent().getClassName().equals(type.getName()));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps a view and lets the main looper run (ButterKnife's debouncing takes one tap per frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on by a few frames, so views added since the last frame get laid out. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Taps a picker's field until its list dialog shows that row (the list comes from the server), then picks it.
     */
    static void pick(View field, int position) {
        StubServer.waitFor(() -> {
            if (showing() && rows().getCount() <= position) {
                ShadowAlertDialog.getLatestAlertDialog().dismiss();
            }
            if (!showing()) {
                tap(field);
            }
            return showing() && rows().getCount() > position;
        });
        ListView list = rows();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView rows() {
        return find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
    }

    private static boolean showing() {
        return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the dialog fragment on top of the activity, once it shows. */
    static View dialog(AppCompatActivity activity) {
        StubServer.waitFor(() -> Flow.shownDialog(activity) != null);
        return Flow.shownDialog(activity).getView();
    }

    /**
     * Answers the camera request the activity just started: a small JPEG written where the camera app would write it
     * (the FileProvider's "files" path is the app's files folder).
     */
    static void takePhoto(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(activity.getFilesDir(), output.getPath().substring("/files/".length())))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    }

    /**
     * FileProvider caches its roots per authority in a static map, which outlives the test whose files folder it
     * names; each test has a folder of its own, as a fresh app start has.
     */
    static void freshFileProvider() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A GPS fix in Bangkok, as the location provider hands it over. */
    static Location bangkok() {
        Location location = new Location("gps");
        location.setLatitude(13.7466);
        location.setLongitude(100.5393);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
