/*
 * Drives LoginActivity under Robolectric against the HTTP server that StubServer starts once and
 * resets before each test, so every test begins from the seed data with no leftover replies,
 * toasts or started activities. A test either types credentials into the form or uses Flow's login
 * helpers. It then pumps the main looper with StubServer.waitFor until the reply has produced the
 * outcome it expects: a toast, a dialog fragment tagged "tag", or a started activity. Assertions
 * check that outcome and the login state UserHelper stores. Some tests change the server's data
 * first with StubServer.staff or StubServer.set, and one reads it back by posting to the login
 * endpoint itself.
 */
package com.cyvetix.th.staff.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.abm.AbmMainActivity;
import com.cyvetix.th.staff.activity.admin.AdminMainActivity;
import com.cyvetix.th.staff.activity.asm.AsmMainActivity;
import com.cyvetix.th.staff.activity.assistant.AssistantMainActivity;
import com.cyvetix.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.board.BoardMainActivity;
import com.cyvetix.th.staff.activity.driver.ApproveDriverMainActivity;
import com.cyvetix.th.staff.activity.driver.DriverMainActivity;
import com.cyvetix.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.cyvetix.th.staff.activity.oppo_service.ServiceMainActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.rm.RmMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.activity.tms.TmsMainActivity;
import com.cyvetix.th.staff.activity.training.TrainingMainActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.VersionUpdateDialog;
import com.cyvetix.th.staff.utils.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, birthday form, birthday greeting, update dialog, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs before every test because StubServer.start also clears the static state, toasts and
     * started activities a previous test left behind, and reloads the server's seed data.
     */
    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Returns right after the click without waiting for the login reply, so each caller waits for
     * the particular outcome it expects.
     */
    private LoginActivity typeAndSubmit(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An always-true condition idles the main looper once and then waits up to five seconds
        // for running requests, so any reply to what the screen sent at start is handled before
        // the form is filled in.
        StubServer.waitFor(() -> true);
        ((EditText) activity.findViewById(R.id.edtUser)).setText(user);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btOk).performClick();
        return activity;
    }

    @Test
    public void eachGroupLandsOnItsRoleScreen() {
        // A LinkedHashMap keeps the insertion order, so usernames log in one after another in the
        // listed order; several of them share a screen class, such as "rm" and "rm2" both landing
        // on RmMainActivity.
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("pc", PcMainActivity.class);
        screens.put("trainee", TrainingMainActivity.class);
        screens.put("bm", BmMainActivity.class);
        screens.put("abm", AbmMainActivity.class);
        screens.put("rm", RmMainActivity.class);
        screens.put("rm2", RmMainActivity.class);
        screens.put("sales", SalesMainActivity.class);
        screens.put("salesleader", SalesMainActivity.class);
        screens.put("asm", AsmMainActivity.class);
        screens.put("asm2", AsmMainActivity.class);
        screens.put("pcm", PcmMainActivity.class);
        screens.put("pcm2", PcmMainActivity.class);
        screens.put("pcm3", PcmMainActivity.class);
        screens.put("tms", TmsMainActivity.class);
        screens.put("tms2", TmsMainActivity.class);
        screens.put("assistant", AssistantMainActivity.class);
        screens.put("assistant2", AssistantMainActivity.class);
        screens.put("assistant3", AssistantMainActivity.class);
        screens.put("admin", AdminMainActivity.class);
        screens.put("board", BoardMainActivity.class);
        screens.put("service", ServiceMainActivity.class);
        screens.put("approveservice", ApproveServiceMainActivity.class);
        screens.put("driver", DriverMainActivity.class);
        screens.put("approvedriver", ApproveDriverMainActivity.class);
        screens.put("am", BackOfficeMainActivity.class);
        screens.put("backoffice", BackOfficeMainActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> e : screens.entrySet()) {
            // Every password follows the username plus "123" pattern, for example "rm2" logs in
            // with "rm2123".
            Intent next = Flow.login(e.getKey(), e.getKey() + "123");
            // When the started intent has no component, the whole intent is used as the actual
            // value, so a failure message still shows where the login went.
            assertEquals(e.getKey(), e.getValue().getName(), next.getComponent() == null ? next.toString() : next.getComponent().getClassName());
            Activity main = Flow.open(next);
            StubServer.waitFor(() -> true);
            assertFalse(e.getKey(), main.isFinishing());
            // Only usernames starting with "rm" must have an RM area stored, as the JSON text
            // ["1"]; every other role must leave it null.
            assertEquals(e.getKey(), e.getKey().startsWith("rm") ? "[\"1\"]" : null, new UserHelper(main).getRmArea());
            // Marks the stored login as ended so the next username's login is not treated as an
            // already logged-in user, which sameDayLoginsAgainByItself shows would forward on its
            // own.
            new UserHelper(main).statusLogin("N");
        }
    }

    @Test
    public void wrongPasswordShowsFailure() {
        LoginActivity activity = typeAndSubmit("pc", "wrong");
        // Any toast counts here because StubServer.start reset ShadowToast, so the first one seen
        // comes from this login.
        StubServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login stores "N", unlike emptyPasswordSendsNothing, where the status stays
        // null; that difference shows the request was actually sent.
        assertEquals("N", new UserHelper(activity).getStatusLogin());
    }

    @Test
    public void emptyPasswordSendsNothing() {
        // The password is a single space, and the test expects it to be treated as empty, with no
        // status stored and no screen started.
        LoginActivity activity = typeAndSubmit("pc", " ");
        StubServer.waitFor(() -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(new UserHelper(activity).getStatusLogin());
    }

    @Test
    public void sameDayLoginsAgainByItself() {
        // The first login stores its state through UserHelper, and the second LoginActivity is
        // expected to forward to the sales screen without anything being typed.
        Flow.login("sales", "sales123");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The condition peeks rather than takes the started intent, so it is still there for
        // getNextStartedActivity in the assertion.
        StubServer.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(SalesMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLoginAsksBirthdayThenSendsIt() {
        // With is_update_bod set to 0, the server reports the birthday as not yet given, so the
        // login shows the CheckBirthday form under the tag "tag" instead of the role screen.
        StubServer.staff("pc", "is_update_bod=0");
        LoginActivity activity = typeAndSubmit("pc", "pc123");
        StubServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null);
        CheckBirthday form = (CheckBirthday) activity.getSupportFragmentManager().findFragmentByTag("tag");
        // Submitting is expected to stay disabled until the date, ID number and checkbox are
        // filled in.
        assertFalse(form.btnSubmit.isEnabled());
        // The month is zero-based, as in DatePickerDialog: year 1991, month 1, day 2 is expected
        // back from the server as "1991-02-02".
        form.onDateSet(null, 1991, 1, 2);
        ((EditText) form.getView().findViewById(R.id.EtextIDN)).setText("1234567890123");
        ((CheckBox) form.getView().findViewById(R.id.Cb1)).setChecked(true);
        form.btnSubmit.performClick();
        StubServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PcMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The role screen can start before the save request has finished, so the test re-posts the
        // login directly until the reply holds the date; it is a plain substring match, so the
        // reply's spacing after the colon matters.
        StubServer.waitFor(() -> StubServer.post("mobile/api-login", "username=pc&password=pc123")
                .contains("\"dob\": \"1991-02-02\""));
        assertTrue(StubServer.post("mobile/api-login", "username=pc&password=pc123").contains("\"is_update_bod\": 1"));
    }

    @Test
    public void closingBirthdayFormKeepsLoginScreen() {
        StubServer.staff("pc", "is_update_bod=0");
        LoginActivity activity = typeAndSubmit("pc", "pc123");
        StubServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null);
        CheckBirthday form = (CheckBirthday) activity.getSupportFragmentManager().findFragmentByTag("tag");
        // The form is closed through the toolbar's navigation button, reached by clicking each
        // ImageButton child of the toolbar.
        android.support.v7.widget.Toolbar bar = form.getView().findViewById(R.id.tbCheck);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        StubServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Closing without filling in the form must show exactly this toast and start no screen.
        assertEquals("กรุณากรอกข้อมูลก่อนเข้าใช้งาน", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void birthdayGreetingShownOnceThenRoleScreen() {
        // substring(4) keeps the "-MM-dd" part of today's date, so the seeded birthday is today's
        // month and day in 1990, whatever day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StubServer.staff("sales", "dob=1990" + today.substring(4));
        LoginActivity activity = typeAndSubmit("sales", "sales123");
        StubServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null);
        CheckBirthdayNow greeting = (CheckBirthdayNow) activity.getSupportFragmentManager().findFragmentByTag("tag");
        // The login-today flag is already set while the greeting is still showing.
        assertTrue(new UserHelper(activity).getLoginToday());
        // Closing the greeting starts the role screen at once, so the started intent is read
        // without waiting.
        greeting.clickClose();
        assertEquals(SalesMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherServerVersionOffersUpdate() {
        // The server now publishes version "2.0", which the app treats as a newer version and
        // answers at start by opening VersionUpdateDialog as the screen's only fragment.
        StubServer.set("app_version", "2.0");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StubServer.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        VersionUpdateDialog dialog = (VersionUpdateDialog) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.btOk).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The dialog's OK button opens the store page for the app's package through the market
        // scheme.
        assertEquals("market://details?id=com.cyvetix.th.staff", store.getDataString());
    }

    @Test
    public void logoutFromDrawerReturnsToLogin() {
        // Flow.loginTo returns the role screen already open; the wait lets its start-up requests
        // finish before the drawer is used.
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        StubServer.waitFor(() -> true);
        NavigationView drawer = main.findViewById(R.id.nav_view_pc);
        // performIdentifierAction runs the logout item's handler as a tap on it would, without
        // opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        StubServer.waitFor(() -> true);
        ConfirmActionDialog confirm = null;
        // All fragments are searched rather than the first one, since the main screen may hold
        // others besides the confirmation dialog.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmActionDialog) {
                confirm = (ConfirmActionDialog) f;
            }
        }
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.btOk).performClick();
        // Confirming must start the login screen, store "N" as the login status and finish the
        // main screen, so it is not left behind the login screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("N", new UserHelper(main).getStatusLogin());
        assertTrue(main.isFinishing());
    }
}
