package com.cyvetix.th.staff.pc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcSendDetailActivity;
import com.cyvetix.th.staff.activity.pc.PcTakePhotoActivity;
import com.cyvetix.th.staff.fragment.pc.PcDashboardFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The PC tests' steps: drawer entries, the dialog on top, and a picture for the camera step. */
final class Taps {
    private Taps() {
    }

    /**
     * Lets the main looper run what a test left queued. ButterKnife takes one tap until a posted
     * runnable runs; one left queued at a test's end would drop every tap of the next test.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The date (yyyy-MM-dd) of a day counted from today. */
    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * Waits for the start screen in R.id.frame to show its data, as a user waits for the loading
     * dialog to go: the PC's dashboard fills in its last update (or shows the older charts).
     */
    static View home(AppCompatActivity main) {
        StubServer.waitFor(() -> frame(main) != null && frame(main).getView() != null
                && (!(frame(main) instanceof PcDashboardFragment)
                || ((TextView) frame(main).getView().findViewById(R.id.txtLastUpdate)).getText().toString().startsWith("Last Update")
                || frame(main).getView().findViewById(R.id.lyDashboardOld).isShown()));
        return frame(main).getView();
    }

    /** Picks a drawer entry, once the start screen has loaded, and returns the fragment it shows in R.id.frame. */
    static Fragment drawer(AppCompatActivity main, int navView, int item) {
        home(main);
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
        StubServer.waitFor(() -> frame(main) != null && frame(main).isResumed()
                && frame(main).getView() != null);
        return frame(main);
    }

    static Fragment frame(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** The dialog fragment shown last on the activity, once it is there. */
    static DialogFragment dialog(AppCompatActivity activity) {
        StubServer.waitFor(() -> Flow.shownDialog(activity) != null && Flow.shownDialog(activity).getView() != null);
        return Flow.shownDialog(activity);
    }

    /**
     * Grants the camera, and forgets the file roots FileProvider keeps from an earlier test's data
     * folder (each test has its own; a device has one).
     */
    static void grantCamera() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Waits for the screen started next of the given class and returns its intent; others started
     * before it (the camera) are passed over.
     */
    static Intent started(Activity activity, Class<? extends Activity> screen) {
        StubServer.waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).peekNextStartedActivity()) != null; shadowOf(activity).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return true;
                }
            }
            return false;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the button of the screen in the frame, takes the photo on the photo screen it opens and taps submit. */
    static PcTakePhotoActivity photo(AppCompatActivity main, int button) throws IOException {
        StubServer.waitFor(() -> frame(main).getView().findViewById(button).isEnabled());
        frame(main).getView().findViewById(button).performClick();
        return submitPhoto(Robolectric.buildActivity(PcTakePhotoActivity.class, started(main, PcTakePhotoActivity.class)).setup());
    }

    static PcTakePhotoActivity submitPhoto(ActivityController<PcTakePhotoActivity> camera) throws IOException {
        camera.pause();
        takePhoto(camera.get(), new File(camera.get().getFilesDir(), "Pictures"));
        camera.resume();
        camera.get().findViewById(R.id.btnSubmit).performClick();
        return camera.get();
    }

    /** Checks in from the check-in button of the screen in the frame, with a work plan; returns the result screen. */
    static PcSendDetailActivity checkIn(AppCompatActivity main, int button, String workPlan) throws IOException {
        PcTakePhotoActivity camera = photo(main, button);
        View dialog = dialog(camera).getView();
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText(workPlan);
        dialog.findViewById(R.id.btOk).performClick();
        return (PcSendDetailActivity) Flow.open(started(camera, PcSendDetailActivity.class));
    }

    /** Taps a view and lets the looper run, so that the next tap is taken. */
    static void tap(View view) {
        view.performClick();
        settle();
    }

    /**
     * Answers the camera request the activity started: a small JPEG written where the camera was
     * told to, the app's folder being given (the content URI names the file only).
     */
    static void takePhoto(Activity activity, File folder) throws IOException {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()));
        Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = new FileOutputStream(new File(folder, out.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        settle();
    }
}
