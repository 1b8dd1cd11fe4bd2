/*
 * Takes a sales person through the two-step pre-sale form in CreatePreSaleActivity, opened from
 * the pre-sale history page reached through the drawer. The helpers build on each other:
 * pickedStepOne makes the three picks, stepOne adds a remark and moves to step 2, and withOneGood
 * adds 3 of a product and moves on to the confirmation dialog. Each test starts from the helper
 * that reaches the point it needs. Results are read from SweetAlert dialogs, toasts, the stepper
 * position and the history list searched by "PS".
 */
package com.cyvetix.th.staff.sales;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.CreatePreSaleActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales person creates a pre-sale order in two steps, finds it by search, opens it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class PreSaleTest {

    /**
     * The logged-in sales home; its next started intent is how the tests reach each opened form.
     */
    private SalesMainActivity main;
    /**
     * The history page view from the drawer; it holds the create button, the search field and the
     * result list.
     */
    private View history;

    @Before
    public void openSaleRequests() {
        StubServer.start();
        main = Flow.loginTo("sales", "sales123");
        history = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_pre_sale, R.id.frame).getView();
    }

    /** Opens a new sale request and picks step 1's distributor, its second address and an order type. */
    private CreatePreSaleActivity pickedStepOne() {
        Screens.tap(history.findViewById(R.id.fabCreate));
        CreatePreSaleActivity create = (CreatePreSaleActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        // The distributor is picked first because the address picked next belongs to it; picking
        // it again clears that address, as the last test shows.
        Screens.pick(create.findViewById(R.id.lySelectDistributor), 0);
        Screens.pick(create.findViewById(R.id.lySelectShipingAddress), 1);
        Screens.pick(create.findViewById(R.id.lySelectOrderType), 1);
        return create;
    }

    /** Fills step 1 (distributor, its second address, order type) and goes on to step 2. */
    private CreatePreSaleActivity stepOne() {
        CreatePreSaleActivity create = pickedStepOne();
        ((EditText) create.findViewById(R.id.edtRemark)).setText("Before the holiday");
        ((StepperLayout) create.findViewById(R.id.stepperLayout)).proceed();
        // The step 2 add button becoming visible marks that proceed passed step 1's checks.
        StubServer.waitFor(() -> create.findViewById(R.id.btnAddGood) != null && create.findViewById(R.id.btnAddGood).isShown());
        return create;
    }

    /**
     * Waits until the latest dialog is a showing SweetAlertDialog. Both conditions are needed
     * because the app's own confirm dialog is shown just before it.
     */
    private static Dialog sweetAlert() {
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Fills step 1, adds 3 of one product in step 2 and goes on to the confirmation. */
    private CreatePreSaleActivity withOneGood() {
        CreatePreSaleActivity create = stepOne();
        Screens.tap(create.findViewById(R.id.btnAddGood));
        Screens.pick(create.findViewById(R.id.lySelectCategory), 0);
        Screens.pick(create.findViewById(R.id.lySelectProduct), 1);
        Screens.pick(create.findViewById(R.id.lyProductColor), 1);
        ((EditText) create.findViewById(R.id.edtNumber)).setText("3");
        // The good is saved before proceeding, so the confirmation covers one line with quantity
        // 3.
        Screens.tap(create.findViewById(R.id.btnSaveGood));
        ((StepperLayout) create.findViewById(R.id.stepperLayout)).proceed();
        return create;
    }

    @Test
    public void createsSearchesAndDeletesOrder() {
        CreatePreSaleActivity create = withOneGood();
        // Confirming saves the order. The success alert should carry an order number starting with
        // "No. : PS", and its confirm button finishes the form.
        Screens.tap(Screens.dialog(create).findViewById(R.id.btOk));
        Dialog done = sweetAlert();
        assertTrue(((TextView) done.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString().contains("No. : PS"));
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(create.isFinishing());

        ((EditText) history.findViewById(R.id.edtPreSale)).setText("PS");
        Screens.tap(history.findViewById(R.id.btnSearch));
        RecyclerView list = history.findViewById(R.id.recycler_view);
        View row = Flow.row(list, 0);
        assertTrue(((TextView) row.findViewById(R.id.txtQty)).getText().toString().startsWith("สั่ง 3 ชิ้น"));
        assertEquals("Central Mobile Co., Ltd.", ((TextView) row.findViewById(R.id.txtDistributor)).getText().toString());

        row.findViewById(R.id.lyCard).performClick();
        CreatePreSaleActivity open = (CreatePreSaleActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        // Opening the order reloads it from the server, so the test waits for the second address,
        // in Bang Na, before deleting.
        StubServer.waitFor(() -> ((TextView) open.findViewById(R.id.txtSelectShipingAddress)).getText().toString().contains("Bang Na"));
        open.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        Screens.tap(Screens.dialog(open).findViewById(R.id.btOk));
        sweetAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // After the delete, the same search should come back empty and show lyNoData.
        Screens.tap(history.findViewById(R.id.btnSearch));
        StubServer.waitFor(() -> history.findViewById(R.id.lyNoData).getVisibility() == View.VISIBLE);
    }

    /** A save the server answers with its status object (no list) is reported, and the order stays open. */
    @Test
    public void saveAnsweredWithoutListIsReported() {
        CreatePreSaleActivity create = withOneGood();
        // Switches the sales user's staff id to 999 just before confirming, which makes the save
        // come back without a list.
        StubServer.staff("sales", "staff_id=999");
        Screens.tap(Screens.dialog(create).findViewById(R.id.btOk));
        StubServer.waitFor(() -> "Send Data Error".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the static loadingDialog field directly. Null means the loading dialog was
        // dismissed on this failure path as well.
        assertNull(ReflectionHelpers.getStaticField(SwLoadingDialog.class, "loadingDialog"));
        assertFalse(create.isFinishing());
    }

    @Test
    public void stepOneNeedsDistributor() {
        Screens.tap(history.findViewById(R.id.fabCreate));
        CreatePreSaleActivity create = (CreatePreSaleActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        ((StepperLayout) create.findViewById(R.id.stepperLayout)).proceed();
        assertEquals("Distributor empty !!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((StepperLayout) create.findViewById(R.id.stepperLayout)).getCurrentStepPosition());
    }

    @Test
    public void distributorPickedAgainNeedsAnAddressAgain() {
        CreatePreSaleActivity create = pickedStepOne();
        // Picking the distributor again after an address had been chosen leaves the address empty,
        // so proceeding is refused again at step 0.
        Screens.pick(create.findViewById(R.id.lySelectDistributor), 0);
        ((StepperLayout) create.findViewById(R.id.stepperLayout)).proceed();
        assertEquals("Shiping Address empty !!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((StepperLayout) create.findViewById(R.id.stepperLayout)).getCurrentStepPosition());
    }
}
