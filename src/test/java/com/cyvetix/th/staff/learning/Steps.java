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

import static org.robolectric.Shadows.shadowOf;

/** The learning tests' steps: drawer entries, list rows, the next screen and dialogs. */
final class Steps {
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

    /** The texts a row of the list shows, once the list holds it. */
    static String rowText(RecyclerView list, int position) {
        StringBuilder out = new StringBuilder();
        texts(Flow.row(list, position), out);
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
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
