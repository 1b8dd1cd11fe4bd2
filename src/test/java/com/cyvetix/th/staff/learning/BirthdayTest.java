/*
 * Tests the PCM's birthday screen against the stub server, each test logging in as pcm and opening
 * the screen from the drawer. One test picks a month through the picker dialog, found by walking
 * its view tree, and then narrows the list with the search field. The other stores a staff
 * birthday falling on today's date before opening the screen and checks the row's marker.
 */
package com.cyvetix.th.staff.learning;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Birthdays of the staff in the PCM's area, by month, with a name search. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {

    @Before
    public void start() {
        StubServer.start();
    }

    /**
     * Logs in as pcm and opens the birthday item of the PCM drawer, returning the fragment whose
     * view the tests search.
     */
    private static Fragment birthdays() {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        return Steps.drawer(main, R.id.nav_view_pcm, R.id.nav_birthday);
    }

    /**
     * Depth-first search of the view tree: returns the view itself if it is a NumberPicker,
     * otherwise the first picker found among its children in order, or null when the tree has
     * none.
     */
    private static NumberPicker firstPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof test is in the loop condition, so a plain view that is not a ViewGroup is
        // never cast and ends the search for that branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickedMonthListsBirthdaysAndSearchNarrowsByName() {
        Fragment screen = birthdays();
        RecyclerView list = screen.getView().findViewById(R.id.recyclerView);
        Steps.tap(screen.getView().findViewById(R.id.txtDate));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Sets the first picker found in the dialog's decor view to 4, and OK applies it; the
        // month's list then holds seven rows.
        firstPicker(picker.getWindow().getDecorView()).setValue(4);
        Steps.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertTrue(Steps.rowText(list, 0), Steps.rowText(list, 0).contains("(PC) S0101"));

        ((EditText) screen.getView().findViewById(R.id.edtSearch)).setText("trainee");
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Steps.rowText(list, 0).contains("Trainee Staff"));
    }

    @Test
    public void birthdayTodayIsMarked() {
        // Stores today's month and day with the year 1995 as pc's birth date before login, so the
        // first load already sees it. LocalDate's text is yyyy-MM-dd, so substring(5) keeps MM-dd:
        // on 2024-03-07 the posted date is "1995-03-07".
        StubServer.postFields("_stub/staff", "username", "pc", "dob", "1995-" + LocalDate.now().toString().substring(5));
        Fragment screen = birthdays();
        RecyclerView list = screen.getView().findViewById(R.id.recyclerView);
        StubServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The marker layout of the first row is visible for a birthday falling today.
        assertEquals(View.VISIBLE, Flow.row(list, 0).findViewById(R.id.linear1).getVisibility());
    }
}
