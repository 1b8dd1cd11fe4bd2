/*
 * Drives the check-in home screen that login opens for sales and ASM users. home logs in with the
 * password user plus "123", waits until the SalesCheckInFragment in the frame is resumed and shows
 * its button, and then hands it a GPS fix from Screens.bangkok. The check-in and check-out buttons
 * start SalesTakePhotoActivity; photo builds it from that intent and submits after taking a photo.
 * Tests cover checking in at a picked store, checking out later, users with no store, and a submit
 * with no photo.
 */
package com.cyvetix.th.staff.sales;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.asm.AsmMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesTakePhotoActivity;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales person checks in at a store with GPS and a photo, sees the result, and checks out. */
@RunWith(RobolectricTestRunner.class)
public class SalesCheckInTest {

    @Before
    public void start() throws Exception {
        StubServer.start();
        Screens.freshFileProvider();
        // Location, camera and storage are granted before any screen opens, so the GPS and photo
        // steps are not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The check-in screen the login opens, with the stores listed and a GPS fix given. */
    private SalesMainActivity home(String user) {
        // Passwords follow user plus "123", which gives "sales123" and "asm123" as used elsewhere.
        SalesMainActivity main = Flow.loginTo(user, user + "123");
        // The fragment must be present and resumed, and btnChk created, before onLocationUpdated
        // is called on the fragment directly.
        StubServer.waitFor(() -> checkIn(main) != null && checkIn(main).isResumed()
                && main.findViewById(R.id.btnChk) != null);
        checkIn(main).onLocationUpdated(Screens.bangkok());
        return main;
    }

    /** Waits for the own stores in the picker; the first one is picked as the list comes up. */
    private static Spinner stores(SalesMainActivity main) {
        Spinner stores = main.findViewById(R.id.spinnerStoreList);
        // The count of 2 matches the sales user's two stores. Screens.frames then runs, and the
        // doc comment says it leaves the first store picked.
        StubServer.waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 2);
        Screens.frames();
        return stores;
    }

    private static SalesCheckInFragment checkIn(SalesMainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Any other fragment yields null, so home's wait keeps going until the check-in fragment
        // is in the frame.
        return f instanceof SalesCheckInFragment ? (SalesCheckInFragment) f : null;
    }

    /** Takes the photo on the screen that the check-in or check-out button opened and submits it. */
    private ActivityController<SalesTakePhotoActivity> photo(Intent intent) throws Exception {
        ActivityController<SalesTakePhotoActivity> photo = Robolectric.buildActivity(SalesTakePhotoActivity.class, intent).setup();
        // The pause and resume around the photo mirror leaving for the camera and returning before
        // submit.
        photo.pause();
        Screens.takePhoto(photo.get());
        photo.resume();
        Screens.tap(photo.get().findViewById(R.id.btnSubmit));
        return photo;
    }

    /** Taps Check in on the home screen, takes the photo and confirms with a work plan; returns the photo screen. */
    private SalesTakePhotoActivity checkInWithPhoto(SalesMainActivity main) throws Exception {
        Screens.tap(main.findViewById(R.id.btnChk));
        SalesTakePhotoActivity photo = photo(shadowOf(main).getNextStartedActivity()).get();
        ((EditText) Screens.dialog(photo).findViewById(R.id.edtRemark)).setText("Visit Siam Paragon");
        Screens.tap(Flow.shownDialog(photo).getView().findViewById(R.id.btOk));
        return photo;
    }

    @Test
    public void checksInAtPickedStoreAndSeesResult() throws Exception {
        SalesMainActivity main = home("sales");
        // Position 1 picks the second store, and the detail screen should then name Siam Paragon
        // together with the typed remark.
        stores(main).setSelection(1);
        SalesTakePhotoActivity photo = checkInWithPhoto(main);
        SalesCheckInDetailActivity detail = (SalesCheckInDetailActivity) Flow.open(Screens.next(photo, SalesCheckInDetailActivity.class));
        StubServer.waitFor(() -> Flow.screenText(detail).contains("Siam Paragon"));
        assertTrue(Flow.screenText(detail), Flow.screenText(detail).contains("Visit Siam Paragon"));
        assertTrue(photo.isFinishing());
    }

    @Test
    public void checksOutWithWorkSummary() throws Exception {
        SalesMainActivity before = home("sales");
        stores(before);
        checkInWithPhoto(before);
        // A second login on the same day shows the checked-in state: the check-out button and the
        // first store's name, Central World.
        SalesMainActivity main = home("sales");
        StubServer.waitFor(() -> main.findViewById(R.id.btnChkOut).isShown());
        assertEquals("Central World", ((TextView) main.findViewById(R.id.txtNoStore)).getText().toString());
        Screens.tap(main.findViewById(R.id.btnChkOut));
        SalesTakePhotoActivity photo = photo(shadowOf(main).getNextStartedActivity()).get();
        ((EditText) Screens.dialog(photo).findViewById(R.id.edtRemark)).setText("Sold 12 phones");
        Screens.tap(Flow.shownDialog(photo).getView().findViewById(R.id.btOk));
        StubServer.waitFor(photo::isFinishing);
        // A third login after checking out should show the Thai "already finished work" message,
        // with check-out disabled.
        SalesMainActivity after = home("sales");
        StubServer.waitFor(() -> Flow.screenText(after).contains("คุณกดเลิกงานแล้ว"));
        assertFalse(after.findViewById(R.id.btnChkOut).isEnabled());
    }

    @Test
    public void withoutStoreSalesConfirms() {
        // An empty store_ids leaves sales with no store. Tapping check-in then starts nothing
        // until a confirm dialog's OK is tapped, after which the photo screen starts.
        StubServer.staff("sales", "store_ids=");
        SalesMainActivity sales = home("sales");
        Screens.tap(sales.findViewById(R.id.btnChk));
        assertNull(shadowOf(sales).getNextStartedActivity());
        Screens.tap(Screens.dialog(sales).findViewById(R.id.btOk));
        assertEquals(SalesTakePhotoActivity.class.getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoreAsmGoesOn() {
        // The ASM gets area 9, and its frame holds the same SalesCheckInFragment. For this user,
        // check-in goes straight to the photo screen without a dialog.
        StubServer.staff("asm", "area_id=9");
        AsmMainActivity asm = Flow.loginTo("asm", "asm123");
        StubServer.waitFor(() -> asm.findViewById(R.id.btnChk) != null);
        ((SalesCheckInFragment) asm.getSupportFragmentManager().findFragmentById(R.id.frame)).onLocationUpdated(Screens.bangkok());
        Screens.tap(asm.findViewById(R.id.btnChk));
        assertNull(Flow.shownDialog(asm));
        assertEquals(SalesTakePhotoActivity.class.getName(), shadowOf(asm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitWithoutPhotoIsRefused() {
        SalesMainActivity main = home("sales");
        stores(main);
        Screens.tap(main.findViewById(R.id.btnChk));
        SalesTakePhotoActivity photo = Robolectric.buildActivity(SalesTakePhotoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Submitting with no photo is refused with a Thai toast, and no work-plan dialog appears.
        Screens.tap(photo.findViewById(R.id.btnSubmit));
        assertEquals("คุณยังไม่ได้ถ่ายรูป !!", ShadowToast.getTextOfLatestToast());
        assertNull(Flow.shownDialog(photo));
    }
}
