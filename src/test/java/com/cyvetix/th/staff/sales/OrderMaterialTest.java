/*
 * Walks a sales person through ordering display material for a store and through sending
 * after-install photos for a delivered order, all against the stub server. Setup starts the
 * server, resets the file provider, grants permissions, logs in and opens the order-material page
 * from the drawer, keeping its view in orders. next builds each screen from the intent the
 * previous screen started, so the test moves through the screens in the app's own order. Both
 * tests end by reading the store's order back through order/get-order-store and checking the
 * fields and status the flow should have written.
 */
package com.cyvetix.th.staff.sales;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.CheckOut2Activity;
import com.cyvetix.th.staff.activity.sales.CheckOutActivity;
import com.cyvetix.th.staff.activity.sales.CreateOrderActivity;
import com.cyvetix.th.staff.activity.sales.CreateOrderS2Activity;
import com.cyvetix.th.staff.activity.sales.OrderStoreListActivity;
import com.cyvetix.th.staff.activity.sales.OrderStoreListAfterActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales person orders display material for a store (photos, items, check-out) and sends the after-install photos. */
@RunWith(RobolectricTestRunner.class)
public class OrderMaterialTest {

    /**
     * The logged-in sales home, which starts the first screen of each flow.
     */
    private SalesMainActivity main;
    /**
     * The view of the order-material page opened from the drawer in setup; both tests start from
     * it.
     */
    private View orders;

    @Before
    public void openOrders() throws Exception {
        StubServer.start();
        Screens.freshFileProvider();
        // Camera and storage are granted up front, so addPhoto's camera path is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Flow.loginTo("sales", "sales123");
        orders = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_order_material, R.id.frame).getView();
    }

    /** Adds a photo through the picture dialog's camera button on a screen built by the controller. */
    private static void addPhoto(ActivityController<? extends Activity> screen) throws Exception {
        Screens.tap(screen.get().findViewById(R.id.btnAddImages));
        Screens.tap(Screens.dialog((android.support.v7.app.AppCompatActivity) screen.get()).findViewById(R.id.btnTakePhoto));
        // Pausing before the photo and resuming after it mirrors leaving the screen for the camera
        // and coming back.
        screen.pause();
        Screens.takePhoto(screen.get());
        screen.resume();
    }

    /**
     * Takes the intent that from started for type, then builds and sets up that activity so it is
     * created and resumed.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, Screens.next(from, type)).setup();
    }

    @Test
    public void ordersMaterialWithPhotoAndChecksOut() throws Exception {
        Screens.tap(orders.findViewById(R.id.button));
        OrderStoreListActivity list = next(main, OrderStoreListActivity.class).get();
        ActivityController<CreateOrderActivity> create = next(list, CreateOrderActivity.class);
        addPhoto(create);
        // One added photo should give exactly one child in the photo list.
        assertEquals(1, ((ViewGroup) create.get().findViewById(R.id.ly_list)).getChildCount());
        Screens.tap(create.get().findViewById(R.id.btnSubmit));

        CreateOrderS2Activity items = next(create.get(), CreateOrderS2Activity.class).get();
        // Opens the third product row's quantity dialog and sets 4. The wait then expects the
        // label qmap_2 to show that 4.
        Flow.row(items.findViewById(R.id.recyclerView), 2).findViewById(R.id.lyProduct).performClick();
        ((EditText) Screens.dialog(items).findViewById(R.id.editNumber)).setText("4");
        Screens.tap(Flow.shownDialog(items).getView().findViewById(R.id.btOk));
        StubServer.waitFor(() -> ((TextView) items.findViewById(R.id.qmap_2)).getText().toString().equals("4"));
        Screens.tap(items.findViewById(R.id.lyCheckOut));

        CheckOutActivity checkOut = next(items, CheckOutActivity.class).get();
        Flow.row(checkOut.findViewById(R.id.recyclerView), 0);
        Screens.tap(checkOut.findViewById(R.id.btn_ok));
        CheckOut2Activity detail = next(checkOut, CheckOut2Activity.class).get();
        // The delivery address is filled in from the server, so the test waits for "999 Rama I Rd"
        // before typing the phone and remark.
        StubServer.waitFor(() -> Flow.screenText(detail).contains("999 Rama I Rd"));
        ((EditText) detail.findViewById(R.id.your_phone)).setText("0899999999");
        ((EditText) detail.findViewById(R.id.your_remark)).setText("Leave at the counter");
        Screens.tap(detail.findViewById(R.id.btn_ok));
        // Confirming the dialog sends the order and leads back to the store's order list, which
        // should name Central World.
        Screens.tap(Screens.dialog(detail).findViewById(R.id.btOk));
        OrderStoreListActivity done = next(detail, OrderStoreListActivity.class).get();
        assertTrue(Flow.screenText(done).contains("Central World"));

        // Reads store 1's order back. The phone and remark typed above must be stored, and status
        // must be 2.
        String stored = StubServer.post("order/get-order-store", "store_id=1");
        assertTrue(stored, stored.contains("\"recioient_phone\": \"0899999999\""));
        assertTrue(stored, stored.contains("\"remark\": \"Leave at the counter\""));
        assertTrue(stored, stored.contains("\"status\": 2"));
    }

    @Test
    public void sendsAfterInstallPhotosOfDeliveredOrder() throws Exception {
        RecyclerView stores = orders.findViewById(R.id.recyclerView);
        // The first store, then its first order, opens the after-install screen, whose order
        // number SO100002-01 is awaited before acting.
        Flow.row(stores, 0).findViewById(R.id.lyOrderList).performClick();
        OrderStoreListActivity list = next(main, OrderStoreListActivity.class).get();
        Flow.row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.lyOrderList).performClick();
        ActivityController<OrderStoreListAfterActivity> after = next(list, OrderStoreListAfterActivity.class);
        StubServer.waitFor(() -> Flow.screenText(after.get()).contains("SO100002-01"));

        // Submitting with no photo is refused with a toast, and nothing is sent.
        Screens.tap(after.get().findViewById(R.id.btnSubmit));
        assertEquals("Please select picture !!", ShadowToast.getTextOfLatestToast());

        addPhoto(after);
        Screens.tap(after.get().findViewById(R.id.btnSubmit));
        Screens.tap(Screens.dialog(after.get()).findViewById(R.id.btOk));
        // After a photo and confirmation the screen finishes. Store 2's order is then expected to
        // have status 14.
        StubServer.waitFor(after.get()::isFinishing);
        assertTrue(StubServer.post("order/get-order-store", "store_id=2").contains("\"status\": 14"));
    }
}
