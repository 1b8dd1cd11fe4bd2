/*
 * Walks the sales shop-visit stepper. Setup starts the stub server, resets FileProvider's cached
 * roots, grants location, camera and storage permissions, logs in, and builds the visit activity
 * from the intent the drawer entry started. The helpers must run in the stepper's order: pickStore
 * picks the first store and feeds a GPS fix before Next, then takeSixPhotos answers six camera
 * requests before Next. Tests then fill in the stock line and remark and read the saved visit
 * back, or skip stock with the no-stock box. Others check the toast after a camera denial, stay on
 * the photo step without photos, or rebuild the activity after recreate.
 */
package com.cyvetix.th.staff.sales;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesShopVisitActivity;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales person records a shop visit: store and position, six photos, a stock line, a remark. */
@RunWith(RobolectricTestRunner.class)
public class ShopVisitTest {

    private SalesShopVisitActivity visit;
    private StepperLayout stepper;

    @Before
    public void openVisit() throws Exception {
        StubServer.start();
        // Runs before login, so no photo URI in this test is resolved against an earlier test's
        // roots.
        Screens.freshFileProvider();
        // Granted up front so the store and photo steps do not stop at a permission request; the
        // camera-denial test withdraws two of them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SalesMainActivity main = Flow.loginTo("sales", "sales123");
        ((android.support.design.widget.NavigationView) main.findViewById(R.id.nav_view_sales)).getMenu()
                .performIdentifierAction(R.id.nav_shopvisit, 0);
        // The drawer tap only records the intent; buildActivity(...).setup() takes the activity
        // through create, start and resume.
        visit = Robolectric.buildActivity(SalesShopVisitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        stepper = visit.findViewById(R.id.stepperLayout);
    }

    /** As the stepper's Next / Complete button, then lets the step shown come up. */
    private void proceed() {
        stepper.proceed();
        // Frames are run after proceed so the step now shown is laid out before its views are
        // used.
        Screens.frames();
    }

    /** Step 1: picks the first store of the list while the position is being taken. */
    private void pickStore() {
        // The store list is filled from a server reply, so its adapter is awaited before row 0 is
        // clicked.
        StubServer.waitFor(() -> ((ListView) visit.findViewById(R.id.listStore)).getAdapter() != null);
        ListView stores = visit.findViewById(R.id.listStore);
        stores.performItemClick(stores.getAdapter().getView(0, null, stores), 0, 0);
        Screens.frames();
        LocationManager gps = (LocationManager) visit.getSystemService(Context.LOCATION_SERVICE);
        // The fix is fed after the store is picked, while step 1 is still showing, and frames run
        // before Next is pressed.
        shadowOf(gps).simulateLocation(Screens.bangkok());
        Screens.frames();
        proceed();
    }

    /** Step 2: takes the six photos, then Next. */
    private void takeSixPhotos() throws Exception {
        // Each tap starts a camera request that takePhoto answers at once, before the next button
        // is tapped; six answers are needed before Next.
        int[] takes = {R.id.txtTake_1, R.id.txtTake_2, R.id.txtTake_3, R.id.txtTake_4, R.id.txtTake_5, R.id.txtTake_6};
        for (int take : takes) {
            Screens.tap(visit.findViewById(take));
            Screens.takePhoto(visit);
        }
        proceed();
    }

    @Test
    public void visitStepsComeBackWhenRotated() {
        // A second activity is built from the same intent and recreated, as on rotation; the test
        // passes once its store list fills again.
        ActivityController<SalesShopVisitActivity> turned = Robolectric.buildActivity(SalesShopVisitActivity.class, visit.getIntent()).setup();
        turned.recreate();
        StubServer.waitFor(() -> ((ListView) turned.get().findViewById(R.id.listStore)).getAdapter() != null);
    }

    @Test
    public void recordsVisitWithPhotosAndStockLine() throws Exception {
        pickStore();
        takeSixPhotos();

        // The category is picked first, then entry 1 of the model multi-select, which the positive
        // button confirms, giving one stock line at row 0.
        Screens.pick(visit.findViewById(R.id.lySelectCategory), 0);
        Screens.pick(visit.findViewById(R.id.multiSpinnerSearch), 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View line = Flow.row(visit.findViewById(R.id.recycler_view_append_model), 0);
        line.findViewById(R.id.radioAPKYes).performClick();
        line.findViewById(R.id.radioDemoYes).performClick();
        // The row is fetched again after the radio clicks, so the counters are clicked on the view
        // currently bound to row 0.
        line = Flow.row(visit.findViewById(R.id.recycler_view_append_model), 0);
        // Three taps on the first counter and one on the second; the saved line is later expected
        // to show count_normal 3.
        for (int i = 0; i < 3; i++) {
            line.findViewById(R.id.increase1).performClick();
        }
        line.findViewById(R.id.increase2).performClick();
        proceed();

        ((EditText) visit.findViewById(R.id.txtremark)).setText("Display moved to the entrance");
        proceed();
        // Completing the last step sends the visit, and the activity finishing marks that the
        // reply came back.
        StubServer.waitFor(visit::isFinishing);

        // Reads the saved visit back by sv_id 4, the id this visit is expected to get; the photo
        // URL checked below carries the same id.
        String listed = StubServer.post("api/shop-visit-history-product-list", "sv_id=4");
        assertTrue(listed, listed.contains("\"sv_remark\": \"Display moved to the entrance\""));
        assertTrue(listed, listed.contains("\"product_name\": \"OPPO Reno10 5G\", \"product_code\": \"RENO10\""));
        assertTrue(listed, listed.contains("\"color_name\": \"Ice Blue\", \"count_normal\": 3"));
        // (?s) lets .* match across line breaks in the multi-line JSON reply.
        assertTrue(listed, listed.matches("(?s).*\"img_table2\": \"https://api.staff-app.example/photo/shop-visit/4/.*"));
    }

    @Test
    public void noStockTickedBeforeAnyCategoryGoesOnToTheRemark() throws Exception {
        pickStore();
        takeSixPhotos();

        // Ticking no stock before any category is picked lets Next skip the stock lines; counting
        // from 0, position 3 is the remark step.
        Screens.tap(visit.findViewById(R.id.checkStock));
        proceed();
        assertEquals(3, stepper.getCurrentStepPosition());
    }

    @Test
    public void deniedCameraIsToldOnThePhotoStep() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickStore();
        // With the permissions denied, the activity asks for them; the test answers that request
        // with both denied, one result per permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(visit).getLastRequestedPermission();
        visit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosAreNeededBeforeStock() {
        pickStore();
        proceed();
        // Without photos, Next leaves the stepper at position 1, the photo step.
        assertEquals(1, stepper.getCurrentStepPosition());
    }
}
