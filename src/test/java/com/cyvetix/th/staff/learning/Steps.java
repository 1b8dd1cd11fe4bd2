package com.cyvetix.th.staff.learning;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** The learning tests' steps: drawer entries, list rows, the next screen, dialogs, and what other staff send. */
final class Steps {
    private static final String ADDRESS = System.getProperty("stub.address", "127.0.0.1");

    private Steps() {
    }

    /** Picks a drawer entry. */
    static void menu(FragmentActivity main, int navView, int item) {
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
    }

    /** Picks a drawer entry and returns the fragment it shows in R.id.frame once it has its view. */
    static Fragment drawer(FragmentActivity main, int navView, int item) {
        menu(main, navView, item);
        StubServer.waitFor(() -> frame(main) != null && frame(main).isResumed() && frame(main).getView() != null);
        return frame(main);
    }

    static Fragment frame(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one tap per frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list holds the row, lays the list out and returns the row's view. */
    static View row(RecyclerView list, int position) {
        StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a row of the list shows, once the list holds it. */
    static String rowText(RecyclerView list, int position) {
        StringBuilder out = new StringBuilder();
        texts(row(list, position), out);
        return out.toString();
    }

    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screen the activity started last, set up once it was started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        StubServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return (T) Flow.open(shadowOf(from).getNextStartedActivity());
    }

    /** The dialog fragment of that type the activity shows, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The HTML a web view was given last ("" before any). */
    static String page(WebView view) {
        return shadowOf(view).getLastLoadData() == null ? "" : shadowOf(view).getLastLoadData().data;
    }

    /** Posts a form to the stand-in server as another staff member's app (or the test control) does; returns the reply. */
    static String post(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + ADDRESS + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
