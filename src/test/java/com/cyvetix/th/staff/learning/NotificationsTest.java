/*
 * Robolectric tests of how notices reach the staff app: a list shown in a dialog at login, a push
 * inbox, and push messages turned into system notifications. Each test logs in through Flow
 * against the stub server started before it. It then drives screens with the Steps helpers and
 * polls with StubServer.waitFor until the awaited state appears. shown reads the HTML of the
 * notification dialog, and deliver hands a message straight to the messaging service and returns
 * the notification it posted.
 */
package com.cyvetix.th.staff.learning;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.PushNotificationActivity;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.dialog.NotificationDialog;
import com.cyvetix.th.staff.firebase.FirebaseServiceMessaging;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notification list, push inbox, a push message becoming a system notification that opens the inbox. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void start() {
        StubServer.start();
    }

    /**
     * Returns "" while no NotificationDialog has a view, so the contains checks below just fail
     * and waitFor keeps polling instead of reaching a null view.
     */
    private static String shown(PcMainActivity main) {
        NotificationDialog dialog = Steps.dialog(main, NotificationDialog.class);
        return dialog == null ? "" : Steps.page((WebView) dialog.getView().findViewById(R.id.webview));
    }

    @Test
    public void firstStartOfTheDayShowsNotificationsAndDrawerShowsThemAgain() {
        Intent role = Flow.login("pc", "pc123");
        PcMainActivity main = (PcMainActivity) Flow.open(role);
        StubServer.waitFor(() -> shown(main).contains("Collect the new uniform"));
        assertTrue(shown(main).contains("Count the stock"));
        // Once the list has been shown, the stored notification date equals today's date; the
        // second start below expects no dialog on that same day.
        assertEquals(Utils.getDateNow(), new UserHelper(main).getNotificationCreateAt());

        PcMainActivity again = (PcMainActivity) Flow.open(role);
        // A waitFor on a clock condition acts as a one-second pause, so any loading the new screen
        // starts can run and the null check below does not pass merely because nothing loaded yet.
        long end = System.currentTimeMillis() + 1000;
        StubServer.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(Steps.dialog(again, NotificationDialog.class));

        // The drawer entry brings the same notices back whatever date is stored.
        Steps.menu(again, R.id.nav_view_pc, R.id.nav_notification);
        StubServer.waitFor(() -> shown(again).contains("Collect the new uniform"));
    }

    @Test
    public void emptyListOnlyToastsAndKeepsNoDate() {
        BmMainActivity main = Flow.loginTo("bm", "bm123");
        // The stub gives the bm login an empty list, which only raises this toast and leaves the
        // notification date unset.
        StubServer.waitFor(() -> "No notification.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(new UserHelper(main).getNotificationCreateAt());
    }

    @Test
    public void drawerOpensPushInboxLatestFirst() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        Steps.menu(main, R.id.nav_view_pc, R.id.nav_push_notification);
        PushNotificationActivity inbox = Steps.next(main);
        RecyclerView list = inbox.findViewById(R.id.recycler_message);
        // Flow.screenText is the failure message, so a failed check prints everything the inbox
        // showed.
        assertTrue(Flow.screenText(inbox), Steps.rowText(list, 0).contains("Holiday"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void pushMessageBecomesNotificationThatOpensInbox() {
        Bundle message = new Bundle();
        // The gcm.n.* keys give the RemoteMessage a notification part carrying this title and
        // body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Holiday");
        message.putString("gcm.n.body", "The office is closed on Monday.");
        Notification posted = deliver(message);
        assertEquals("Holiday", posted.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is the one a tap on the notification would start, so opening it builds
        // the screen the user would land on.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        PushNotificationActivity inbox = (PushNotificationActivity) Flow.open(tapped);
        RecyclerView list = inbox.findViewById(R.id.recycler_message);
        assertTrue(Steps.rowText(list, 0).contains("The office is closed on Monday."));
    }

    @Test
    public void dataOnlyPushAlsoBecomesNotificationThatOpensInbox() {
        Bundle message = new Bundle();
        // With no gcm.n.* keys the message carries data only, yet a notification pointing at the
        // inbox is still expected.
        message.putString("picture_url", "");
        Intent tapped = shadowOf(deliver(message).contentIntent).getSavedIntent();
        assertEquals(PushNotificationActivity.class.getName(), tapped.getComponent().getClassName());
    }

    /** Hands the messaging service a push from the news topic, as delivery would, and returns what it posted. */
    private static Notification deliver(Bundle message) {
        message.putString("from", "/topics/news");
        // Creates the real service under Robolectric and calls onMessageReceived directly, with no
        // Firebase delivery in between.
        Robolectric.buildService(FirebaseServiceMessaging.class).create().get().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0; under any other id this is null and the
        // callers fail when they read it.
        return shadowOf(manager).getNotification(0);
    }

}
