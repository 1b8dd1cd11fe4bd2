package com.cyvetix.th.staff.supervisors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.StubServer;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Taps a supervisor makes: drawer entries, multi-choice pickers, list rows. */
final class Screens {
    private Screens() {
    }


    /** Taps a drawer entry and waits until the fragment it opens is shown. */
    static <T extends Fragment> T drawer(FragmentActivity activity, int navViewId, int itemId, Class<T> type) {
        ((NavigationView) activity.findViewById(navViewId)).getMenu().performIdentifierAction(itemId, 0);
        StubServer.waitFor(() -> shown(activity, type) != null);
        return shown(activity, type);
    }

    /** Shows a fragment in the role screen's content frame, for the fragments no entry opens. */
    static <T extends Fragment> T host(FragmentActivity activity, int frameId, T fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(frameId, fragment).commitNow();
        return fragment;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        return null;
    }

    /** Opens a multi-choice picker once it lists the given names, ticks them and confirms. */
    static void pick(View picker, String... names) {
        StubServer.waitFor(() -> {
            picker.performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            boolean ready = true;
            for (String name : names) {
                ready &= position(d, name) >= 0;
            }
            if (!ready) {
                d.dismiss();
            }
            return ready;
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (String name : names) {
            shadowOf(dialog).clickOnItem(position(dialog, name));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.waitFor(() -> true);
    }

    private static int position(AlertDialog dialog, String name) {
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(dialog.getListView().getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for a list to hold rows, lays it out and taps the clickable view of a row. */
    static void tapRow(RecyclerView list, int position, int clickableId) {
        Flow.row(list, position).findViewById(clickableId).performClick();
    }

    /** The texts of a list's rows, laid out as on a screen tall enough for them (the filters above may fill a small one). */
    static String rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        layOut(list);
        StringBuilder out = new StringBuilder();
        collect(list, out);
        return out.toString();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The first view of a type in a view tree (for pickers whose views have no ids). */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The screen's texts after the frames due have run (list rows laid out, spinner choices reported). */
    static String text(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return Flow.screenText(activity);
    }

    /** Sets up the screen the last tap started. */
    static Activity next(Activity from) {
        return Flow.open(shadowOf(from).getNextStartedActivity());
    }
}
