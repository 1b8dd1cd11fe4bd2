/*
 * Robolectric tests of registering a demo phone's IMEI. Before each test the main screen is built
 * through a controller, the IMEI demo is opened from the drawer and the toolbar's add item opens
 * AddImeiActivity. One test picks a store from its dialog, submits and then checks the refreshed
 * list; the other submits without a store and checks the refusal.
 */
package com.cyvetix.th.staff.pc;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.AddImeiActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The PC registers the IMEI of a phone put on show in a store. */
@RunWith(RobolectricTestRunner.class)
public class ImeiDemoTest {

    /**
     * Kept so the test can pause and resume the main screen, which replays the return from the add
     * screen and lets the list show the new entry.
     */
    private ActivityController<PcMainActivity> controller;
    private AddImeiActivity add;

    @Before
    public void openAdd() {
        StubServer.start();
        controller = Robolectric.buildActivity(PcMainActivity.class, Flow.login("pc", "pc123")).setup();
        Taps.drawer(controller.get(), R.id.nav_view_pc, R.id.nav_imei_demo);
        Toolbar bar = controller.get().findViewById(R.id.toolbar);
        // The add item exists only after the drawer's fragment has put its options into the
        // toolbar, so it is awaited before being pressed.
        StubServer.waitFor(() -> bar.getMenu().findItem(R.id.action_add) != null);
        bar.getMenu().performIdentifierAction(R.id.action_add, 0);
        add = (AddImeiActivity) Flow.open(Taps.started(controller.get(), AddImeiActivity.class));
    }

    @After
    public void settle() {
        Taps.settle();
    }

    @Test
    public void registeredImeiIsListed() {
        Taps.tap(add.findViewById(R.id.lySelectStore));
        // The store choice opens as a dialog; find walks its window's view tree to reach the list
        // inside.
        ListView stores = find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Clicks position 1 with id 1, the second entry, which the assertions below expect to be
        // Siam Paragon.
        stores.performItemClick(null, 1, 1);
        ((EditText) add.findViewById(R.id.edtImei)).setText("861234050000029");
        add.findViewById(R.id.submit).performClick();
        // The add screen finishes only after a successful submit, so this also proves the server
        // accepted the entry.
        StubServer.waitFor(add::isFinishing);
        controller.pause().resume();
        RecyclerView list = Taps.frame(controller.get()).getView().findViewById(R.id.recyclerView);
        View row = Flow.row(list, 0);
        assertEquals("Siam Paragon", ((TextView) row.findViewById(R.id.txtStoreName)).getText().toString());
        assertEquals("IMEI : 861234050000029", ((TextView) row.findViewById(R.id.txtImei)).getText().toString());
    }

    @Test
    public void storeMustBePickedFirst() {
        ((EditText) add.findViewById(R.id.edtImei)).setText("861234050000029");
        add.findViewById(R.id.submit).performClick();
        // A submit without a store raises this toast and leaves the screen open.
        assertEquals("กรุณาเลือกร้านค้าก่อน !!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null when the
     * tree has none.
     */
    private static ListView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView found = child instanceof ListView ? (ListView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
