package com.cyvetix.th.staff;

import android.app.Activity;

import com.cyvetix.th.staff.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): starts the stand-in API, launches LoginActivity, the manifest's launcher,
 * and prints what the screen shows; with -Dlogin.user and -Dlogin.password it logs in and prints the
 * role's main screen too. Left out of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StubServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StubServer.waitFor(() -> true);
        System.out.println("== " + login.getClass().getSimpleName() + "\n" + Flow.screenText(login));
        String user = System.getProperty("login.user");
        if (user != null) {
            Activity main = Flow.loginTo(user, System.getProperty("login.password", ""));
            StubServer.waitFor(() -> true);
            System.out.println("== " + main.getClass().getSimpleName() + "\n" + Flow.screenText(main));
        }
    }
}
