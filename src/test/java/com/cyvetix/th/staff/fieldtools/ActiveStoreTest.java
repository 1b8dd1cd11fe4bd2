/*
 * Drives the PC's store activation screen under Robolectric against the stub server. Setup marks
 * store 2 as waiting, logs in as the PC, picks the activation drawer entry and taps the second
 * store row. It then waits until the store's name has loaded, so every test starts from a filled
 * form. The tests cover three cases: activating with an edited agency and a picture, refusing with
 * a required remark, and a save the server refuses.
 */
package com.cyvetix.th.staff.fieldtools;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.ActiveStoreActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A PC opens a store waiting for activation, edits its details, adds a photo and decides. */
@RunWith(RobolectricTestRunner.class)
public class ActiveStoreTest {

    private ActiveStoreActivity store;

    @Before
    public void openWaitingStore() {
        StubServer.start();
        // The seed is posted before login, so the list loaded after it already carries the waiting
        // state.
        StubServer.post("_stub/store", "store_id=2&active_status=W");
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        View list = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_active_store, R.id.frame).getView();
        RecyclerView stores = list.findViewById(R.id.recycler_view_store);
        // Positions are zero-based, so 1 is the second row.
        Screens.tapRow(stores, 1);
        store = (ActiveStoreActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        // Details arrive asynchronously, so the tests must not edit fields until the loaded name
        // shows.
        StubServer.waitFor(() -> text(R.id.edtStoreName).equals("Siam Paragon"));
    }

    /**
     * The id must name a TextView, or a subclass such as EditText, on the store screen; any other
     * view throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) store.findViewById(id)).getText().toString();
    }

    @Test
    public void activatesStoreWithEditedDetailsAndPhoto() throws Exception {
        ((EditText) store.findViewById(R.id.edtAgency)).setText("Paragon Mobile Co.");
        store.findViewById(R.id.btnAddImages).performClick();
        Screens.dialog(store).findViewById(R.id.btnSelectPhoto).performClick();
        // Hands the photo request started by the select-photo button a small JPEG, as the gallery
        // would.
        Screens.answerPicture(store);
        store.findViewById(R.id.btnActive).performClick();
        // Nothing is sent until this confirmation is accepted.
        Screens.dialog(store).findViewById(R.id.btOk).performClick();
        // The asserts after this wait check the saved state: the typed agency is kept, the image
        // list shows and the activate button is gone.
        StubServer.waitFor(() -> text(R.id.txtStatus).equals("Active"));
        assertEquals("By PC Staff", text(R.id.txtActiveBy));
        assertEquals("Paragon Mobile Co.", text(R.id.edtAgency));
        assertEquals(View.VISIBLE, store.findViewById(R.id.recyclerViewImagesStore).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.btnActive).getVisibility());
    }

    @Test
    public void notActiveNeedsRemark() {
        store.findViewById(R.id.btnNotActive).performClick();
        View dialog = Screens.dialog(store);
        Screens.tap(dialog.findViewById(R.id.btOk));
        // tap idles the main looper, so this check sees the dialog after the click has been
        // handled.
        assertNotNull("an empty remark keeps the dialog open", Flow.shownDialog(store));
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("Shop closed for renovation");
        dialog.findViewById(R.id.btOk).performClick();
        StubServer.waitFor(() -> text(R.id.txtStatus).equals("Not Active"));
        assertEquals("Shop closed for renovation", text(R.id.txtNotActiveRemark));
        assertTrue(store.findViewById(R.id.lyNotActiveRemark).isShown());
    }

    @Test
    public void refusedSaveClosesLoadingDialog() {
        // The server no longer knows the signed-in staff id, so it answers the save with FAIL.
        StubServer.staff("pc", "staff_id=999");
        store.findViewById(R.id.btnActive).performClick();
        Screens.dialog(store).findViewById(R.id.btOk).performClick();
        StubServer.waitFor(() -> "Active Store Error.".equals(ShadowToast.getTextOfLatestToast()));
        // The private static field is read by reflection; null means the dialog was dismissed
        // rather than left spinning.
        assertNull("the loading dialog is closed", ReflectionHelpers.getStaticField(SwLoadingDialog.class, "loadingDialog"));
        // The store stayed waiting, so activating must still be offered.
        assertEquals(View.VISIBLE, store.findViewById(R.id.btnActive).getVisibility());
    }
}
