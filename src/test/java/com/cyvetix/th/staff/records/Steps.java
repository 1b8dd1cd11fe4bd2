package com.cyvetix.th.staff.records;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.lang.reflect.Field;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** The records tests' steps: drawer entries, rows, dialogs, the camera step and records made on the server. */
final class Steps {
    private Steps() {
    }

    /**
     * Picks a drawer entry, once no loading dialog covers the screen (as a person waits for it), and
     * returns the fragment it shows in R.id.frame once its view is there.
     */
    static Fragment drawer(AppCompatActivity main, int navView, int item) {
        settled();
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
        StubServer.waitFor(() -> frame(main) != null && frame(main).isResumed() && frame(main).getView() != null);
        return frame(main);
    }

    /** Waits until no loading dialog covers the screen. */
    static void settled() {
        StubServer.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d instanceof SweetAlertDialog && ((SweetAlertDialog) d).getAlerType() == SweetAlertDialog.PROGRESS_TYPE) {
                    return false;
                }
            }
            return true;
        });
    }

    static Fragment frame(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Waits until the activity starts another one and sets that one up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        StubServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return (T) Flow.open(shadowOf(from).getNextStartedActivity());
    }

    /** Waits until the list has at least n rows, lays them out and taps the view `id` of row i. */
    static void tapRow(RecyclerView list, int n, int i, int id) {
        StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        Flow.row(list, i).findViewById(id).performClick();
    }

    /** Taps a view and lets the main thread run what the tap posted (ButterKnife takes the next tap only then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of that type shown on the activity, once it is there. */
    static <T extends DialogFragment> T dialog(AppCompatActivity activity, Class<T> type) {
        StubServer.waitFor(() -> shown(activity, type) != null && shown(activity, type).getView() != null);
        return shown(activity, type);
    }

    static <T extends DialogFragment> T shown(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getShowsDialog()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Presses OK on the app's confirm dialog. */
    static void confirm(AppCompatActivity activity) {
        tap(dialog(activity, ConfirmActionDialog.class).getView().findViewById(R.id.btOk));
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

    /** Answers the camera request the activity started: a small JPEG written where the camera was told to. */
    static void takePhoto(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = new FileOutputStream(new File(activity.getFilesDir(), "Pictures/" + out.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    }

    /** Sets a top-level value of the server's data to the JSON given. */
    static void json(String key, String json) {
        try {
            StubServer.post("_stub/json", key + "=" + URLEncoder.encode(json, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes an attendance record of the staff on the server (fields as a form) and returns its chk_id. */
    static String record(String username, String fields) {
        String reply = StubServer.post("_stub/record", "username=" + username + "&" + fields);
        return reply.replaceAll(".*\"chk_id\": \"(\\d+)\".*", "$1");
    }
}
