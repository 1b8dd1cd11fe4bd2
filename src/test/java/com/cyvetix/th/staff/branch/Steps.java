package com.cyvetix.th.staff.branch;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyvetix.th.staff.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the branch jobs that stand where a device would act: the camera, and the dialogs that fragments show. */
final class Steps {
    private Steps() {
    }

    /** Opens the screen an intent names with camera permission granted, as a user who allowed it. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The GPS's part: the device reports a fix at a store in Bangkok. */
    static void locate() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.7466);
        fix.setLongitude(100.5393);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        StubServer.waitFor(() -> true);
    }

    /** The camera's part: writes a small picture where the capture intent asked and returns to the screen. */
    static void takePhoto(ActivityController<? extends Activity> screen) {
        ShadowActivity shadow = shadowOf(screen.get());
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        while (shadow.peekNextStartedActivity() != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(shadow.peekNextStartedActivity().getAction())) {
            shadow.getNextStartedActivity();   // the camera is no screen of the app's
        }
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(new File(screen.get().getFilesDir(), "Pictures"), out.getLastPathSegment());
        try (FileOutputStream stream = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        screen.pause();
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        screen.resume();
    }

    /** The dialog fragment shown last. */
    static DialogFragment dialog(FragmentActivity activity) {
        StubServer.waitFor(() -> true);
        DialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                last = (DialogFragment) f;
            }
        }
        if (last == null) {
            throw new AssertionError("no dialog shown");
        }
        return last;
    }

    /** Taps a view and lets the app handle it (a tap on a bound view is ignored until the last one is done). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        StubServer.waitFor(() -> true);
    }

    /** Taps an item picker once its items have arrived, and picks a row of the list it shows. */
    static void pick(Activity activity, int pickerId, int position) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        StubServer.waitFor(() -> {
            tap(activity, pickerId);
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        ListView list = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StubServer.waitFor(() -> true);
    }

    /** Picks a drawer entry of a role's main screen. */
    static void drawer(Activity activity, int itemId) {
        find(activity.getWindow().getDecorView(), NavigationView.class).getMenu().performIdentifierAction(itemId, 0);
        StubServer.waitFor(() -> true);
    }

    /** The first view of a type in a tree. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a list shows at least n rows and returns row i. */
    static View row(Activity activity, int listId, int n, int i) {
        StubServer.waitFor(() -> activity.findViewById(listId) != null
                && ((ViewGroup) activity.findViewById(listId)).getChildCount() >= n);
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(i);
    }

    /** Taps a view of the dialog shown last. */
    static void tapInDialog(FragmentActivity activity, int id) {
        View view = dialog(activity).getDialog().findViewById(id);
        view.performClick();
        StubServer.waitFor(() -> true);
    }
}
