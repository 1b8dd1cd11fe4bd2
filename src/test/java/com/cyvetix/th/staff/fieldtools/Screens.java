package com.cyvetix.th.staff.fieldtools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.timing.TimingCreateActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.mvp.pc_send_check_in.PcSendCheckInInteractor;
import com.cyvetix.th.staff.mvp.pc_send_check_in.PcSendCheckInListener;

import cn.pedant.SweetAlert.SweetAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Taps of the field-tool tests: drawer entries, list rows, dialogs, and a picture for the camera step. */
final class Screens {
    private Screens() {
    }

    /** The PC checks in at store 1 as the check-in screen sends it (with its photo); sales need a check-in. */
    static void checkIn(Activity main) {
        File photo = new File(main.getCacheDir(), "check_in.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String[] reply = new String[1];
        new PcSendCheckInInteractor(main).sendData("1", "101", photo.getPath(), "N", "Sell-out", new PcSendCheckInListener() {
            @Override
            public void SendSuccess(String response) {
                reply[0] = response;
            }

            @Override
            public void SendFailed(int status) {
                reply[0] = "failed " + status;
            }
        });
        StubServer.waitFor(() -> reply[0] != null);
    }

    /** Picks a drawer entry of a role's main screen and returns the fragment it shows. */
    static Fragment drawer(AppCompatActivity main, int navView, int item, int frame) {
        // The screen shown before has loaded first (the PC dashboard fails on a reply that comes after it is left).
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentById(frame) != null
                && ReflectionHelpers.getStaticField(SwLoadingDialog.class, "loadingDialog") == null);
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentById(frame) != null
                && main.getSupportFragmentManager().findFragmentById(frame).isResumed());
        return main.getSupportFragmentManager().findFragmentById(frame);
    }

    /** Taps a view and lets the main looper run (ButterKnife's debouncing takes one tap per frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list shows at least the given row, then taps that row. */
    static void tapRow(RecyclerView list, int position) {
        tapRow(list, position, 0);
    }

    /** As tapRow, tapping the view `id` of the row (the row itself when id is 0). */
    static void tapRow(RecyclerView list, int position, int id) {
        View row = Flow.row(list, position);
        tap(id == 0 ? row : row.findViewById(id));
    }

    /** The view of the dialog fragment on top of the activity. */
    static View dialog(AppCompatActivity activity) {
        StubServer.waitFor(() -> Flow.shownDialog(activity) != null);
        return Flow.shownDialog(activity).getView();
    }

    /**
     * Answers the picture request the activity just started with a small JPEG: the camera writes it where
     * the request asks (EXTRA_OUTPUT, a FileProvider address in the files folder), the gallery hands back its address.
     */
    static void answerPicture(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = output != null ? new File(activity.getFilesDir(), output.getPath().substring("/files/".length()))
                : File.createTempFile("shot", ".jpg", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The PC's "Timing create" drawer entry, then a store: the sale screen. */
    static TimingCreateActivity openSale(PcMainActivity main, int row) {
        // Each test has its own data folder, but FileProvider keeps the folders of the first camera use.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        View list = drawer(main, R.id.nav_view_pc, R.id.nav_timing_create, R.id.frame).getView();
        tapRow((RecyclerView) list.findViewById(R.id.recyclerView), row);
        return (TimingCreateActivity) Flow.open(shadowOf(main).getNextStartedActivity());
    }

    /** Types an IMEI and searches it; waits for its model. */
    static void lookUp(TimingCreateActivity sale, String imei) {
        ((EditText) sale.findViewById(R.id.txtImei)).setText(imei);
        tap(sale.findViewById(R.id.btnSearch));
        StubServer.waitFor(() -> ((TextView) sale.findViewById(R.id.edtModel)).length() > 0);
    }

    /** Types the customer, taps Send and confirms (the confirmation shows only when the form passes). */
    static void send(TimingCreateActivity sale, String name, String phone) {
        ((EditText) sale.findViewById(R.id.edtCusName)).setText(name);
        ((EditText) sale.findViewById(R.id.edtCusPhone)).setText(phone);
        tap(sale.findViewById(R.id.btnSendData));
        if (Flow.shownDialog(sale) != null) {
            tap(dialog(sale).findViewById(R.id.btOk));
            StubServer.waitFor(() -> alertShown() || Flow.shownDialog(sale) != null);
        }
    }

    /** A result alert (a SweetAlertDialog other than the loading one) shows. */
    static boolean alertShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof SweetAlertDialog && d.isShowing()
                && ((SweetAlertDialog) d).getAlerType() != SweetAlertDialog.PROGRESS_TYPE;
    }

    static String alertText() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }
}
