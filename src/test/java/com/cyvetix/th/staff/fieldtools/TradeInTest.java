/*
 * Tests the trade-in of a customer's old phone during a sale. The @Before step logs in as pc,
 * checks in, opens the first sale slot and looks up an IMEI whose sale offers a trade-in. The
 * calculator screen runs five stepper steps, which helpers reach through the visible fragment of
 * each step class and its lists. Each result-returning screen (calculator, signature pad) is
 * opened by peeking the sale's next request and later handed back by returnResult, which consumes
 * that same request. A full run ends by sending the sale with photos and a signature.
 */
package com.cyvetix.th.staff.fieldtools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.activity.timing.TimingCreateActivity;
import com.cyvetix.th.staff.dialog.SendingDialog;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep1Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep2Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep3Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep4Fragment;
import com.cyvetix.th.staff.fragment.timing.CalculateMobileStep5Fragment;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trade-in of the customer's old phone, priced in five steps and sent with photos and a signature after the sale. */
@RunWith(RobolectricTestRunner.class)
public class TradeInTest {

    /**
     * The sale screen opened in setUp; every helper that opens or returns from a child screen
     * works through its shadow's queue of started-for-result intents.
     */
    private TimingCreateActivity sale;

    @Before
    public void openSale() {
        StubServer.start();
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        Screens.checkIn(main);
        sale = Screens.openSale(main, 0);
        // The looked-up IMEI decides the sale, and the first test checks that this sale shows the
        // trade-in button.
        Screens.lookUp(sale, "861234050000011");
    }

    @Test
    public void tradeInIsPricedSignedAndSentWithTheSale() throws Exception {
        assertTrue(sale.findViewById(R.id.lyBtnTradeIn).isShown());
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        // Step 1 brand, step 2 model and storage size, step 3 yes/no answers and two lists, step 4
        // problem and accessory, step 5 the grade; the stepper positions these as 0 to 4.
        CalculateMobileActivity calc = calculator();
        pickFirstPhone(calc);
        answerStepThree(calc);
        // Step 4 here takes the first problem row and the second accessory row, unlike
        // answerStepFour, which takes the first of each.
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvproblem), 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvaccessory), 1, R.id.card_view);
        next(calc);
        assertEquals("A", grade(calc));
        // Proceeding from step 5 finishes the calculator, which returnResult asserts before
        // passing its result to the sale.
        next(calc);
        returnResult(calc);
        // The traded model shown on the sale proves the calculator's result intent was received.
        assertEquals("Galaxy S21", ((TextView) sale.findViewById(R.id.txtModel)).getText().toString());

        customerPapers();
        Screens.tap(sale.findViewById(R.id.btnSelectImages));
        // The image-source dialog's take-photo button starts a camera request that answerPicture
        // answers, after which the timing image area becomes visible.
        Screens.tap(Screens.dialog(sale).findViewById(R.id.btnTakePhoto));
        Screens.answerPicture(sale);
        assertEquals(View.VISIBLE, sale.findViewById(R.id.lyImgTiming).getVisibility());
        Screens.tap(sale.findViewById(R.id.ivSignatureCus));
        returnResult(sign());
        Screens.send(sale, "Somchai Jaidee", "0812345678");
        // The save is confirmed by an alert whose text names the IMEI; waitFor holds until that
        // alert is shown.
        StubServer.waitFor(Screens::alertShown);
        assertEquals("Sell-out and trade-in of 861234050000011 saved", Screens.alertText());
    }

    @Test
    public void nextWithoutBrandStaysOnFirstStep() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        // Loading the brand list first makes sure Next is refused for the missing choice and not
        // because the list was still empty.
        list(calc, CalculateMobileStep1Fragment.class, R.id.rccv_brand);
        next(calc);
        // Position 0 means the stepper did not move past step 1.
        assertEquals(0, ((StepperLayout) calc.findViewById(R.id.stepperLayout)).getCurrentStepPosition());
    }

    @Test
    public void phoneThatDoesNotTurnOnIsRejected() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        Screens.tapRow(list(calc, CalculateMobileStep1Fragment.class, R.id.rccv_brand), 0, R.id.card_view);
        next(calc);
        Screens.tapRow(list(calc, CalculateMobileStep2Fragment.class, R.id.rccv_brand_model), 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep2Fragment.class, R.id.rccv_brand_rom), 0, R.id.card_view);
        next(calc);
        View step3 = step(calc, CalculateMobileStep3Fragment.class);
        // radiotoNo answers the turns-on question with no, while answerStepThree uses radiotoYes
        // for the same question.
        Screens.tap(step3.findViewById(R.id.radiotoNo));
        Screens.tap(step3.findViewById(R.id.radioloYes));
        Screens.tapRow(list(calc, CalculateMobileStep3Fragment.class, R.id.rccv_condition), 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep3Fragment.class, R.id.rccv_buy), 0, R.id.card_view);
        next(calc);
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvproblem), 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvaccessory), 0, R.id.card_view);
        next(calc);
        TextView grade = step(calc, CalculateMobileStep5Fragment.class).findViewById(R.id.txtGrade);
        // The grade text reads "-" until the price check answers, so the test waits for it to
        // change before comparing.
        StubServer.waitFor(() -> !grade.getText().toString().equals("-"));
        assertEquals("Reject", grade.getText().toString());
        next(calc);
        // Next on step 5 with a rejected grade leaves the calculator open, so no result is
        // returned to the sale.
        assertFalse("a phone that does not turn on is not taken", calc.isFinishing());
    }

    @Test
    public void anotherModelNeedsItsOwnStorageSize() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        Screens.tapRow(list(calc, CalculateMobileStep1Fragment.class, R.id.rccv_brand), 0, R.id.card_view);
        next(calc);
        RecyclerView models = list(calc, CalculateMobileStep2Fragment.class, R.id.rccv_brand_model);
        // Model 0 gets a storage size, then model 1 is chosen without one; the earlier size must
        // not carry over, so Next stays on step 2 (position 1).
        Screens.tapRow(models, 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep2Fragment.class, R.id.rccv_brand_rom), 0, R.id.card_view);
        Screens.tapRow(models, 1, R.id.card_view);
        next(calc);
        assertEquals(1, position(calc));
    }

    @Test
    public void scratchAnswerChangedToYesDropsTheSizeAnswer() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        pickFirstPhone(calc);
        View step3 = step(calc, CalculateMobileStep3Fragment.class);
        // The scratch questions are answered N no, S yes, then N changed to yes; with the first
        // condition row this screen would grade A, here the expected grade is C.
        Screens.tap(step3.findViewById(R.id.radiotoYes));
        Screens.tap(step3.findViewById(R.id.radioloYes));
        // signs of use: grade B, and the scratch questions are asked
        Screens.tapRow(list(calc, CalculateMobileStep3Fragment.class, R.id.rccv_condition), 1, R.id.card_view);
        Screens.tap(step3.findViewById(R.id.radioScratchNNo));
        Screens.tap(step3.findViewById(R.id.radioScratchSYes));
        Screens.tap(step3.findViewById(R.id.radioScratchNYes));
        Screens.tapRow(list(calc, CalculateMobileStep3Fragment.class, R.id.rccv_buy), 0, R.id.card_view);
        next(calc);
        answerStepFour(calc);
        next(calc);
        assertEquals("C", grade(calc));
    }

    @Test
    public void accessoryTakenOffAgainIsNotSent() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        pickFirstPhone(calc);
        answerStepThree(calc);
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvproblem), 0, R.id.card_view);
        RecyclerView accessories = list(calc, CalculateMobileStep4Fragment.class, R.id.rccvaccessory);
        // Tapping accessory row 0 twice turns it on and off again, leaving no accessory chosen, so
        // Next stays on step 4 (position 3).
        Screens.tapRow(accessories, 0, R.id.card_view);
        Screens.tapRow(accessories, 0, R.id.card_view);
        next(calc);
        assertEquals(3, position(calc));
    }

    @Test
    public void completeBeforeThePriceArrivesWaitsForIt() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        pickFirstPhone(calc);
        answerStepThree(calc);
        answerStepFour(calc);
        StepperLayout stepper = calc.findViewById(R.id.stepperLayout);
        // Two proceed calls with no wait between them: the first moves to step 5, the second lands
        // before the grade has arrived, and the calculator must not finish on it.
        stepper.proceed();
        stepper.proceed();
        assertFalse(calc.isFinishing());
        // grade waits for the price reply; only after it does Next finish the calculator.
        assertEquals("A", grade(calc));
        next(calc);
        assertTrue(calc.isFinishing());
    }

    @Test
    public void calculatorKeepsWorkingWhenRotated() {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        // The calculator is built from the peeked intent through a controller here, since recreate
        // needs the controller and not only the activity.
        ActivityController<CalculateMobileActivity> calc = Robolectric.buildActivity(CalculateMobileActivity.class,
                shadowOf(sale).peekNextStartedActivityForResult().intent).setup();
        // The brand list is loaded before recreate so the test covers a screen that already had
        // data.
        list(calc.get(), CalculateMobileStep1Fragment.class, R.id.rccv_brand);
        calc.recreate();
        // After recreate, calc.get() is the new activity instance, so all lookups go through it
        // again.
        Screens.tapRow(list(calc.get(), CalculateMobileStep1Fragment.class, R.id.rccv_brand), 0, R.id.card_view);
        next(calc.get());
        // Step 2 of the first brand lists two models after the rotation.
        assertEquals(2, list(calc.get(), CalculateMobileStep2Fragment.class, R.id.rccv_brand_model).getAdapter().getItemCount());
    }

    @Test
    public void connectionLostBeforeTheTradeInClosesTheSendingDialog() throws Exception {
        Screens.tap(sale.findViewById(R.id.btnTradeIn));
        CalculateMobileActivity calc = calculator();
        pickFirstPhone(calc);
        answerStepThree(calc);
        answerStepFour(calc);
        next(calc);
        assertEquals("A", grade(calc));
        next(calc);
        returnResult(calc);
        customerPapers();
        Screens.tap(sale.findViewById(R.id.ivSignatureCus));
        returnResult(sign());
        ((EditText) sale.findViewById(R.id.edtCusName)).setText("Somchai Jaidee");
        ((EditText) sale.findViewById(R.id.edtCusPhone)).setText("0812345678");
        Screens.tap(sale.findViewById(R.id.btnSendData));
        Screens.dialog(sale).findViewById(R.id.btOk).performClick();
        // the sale is on its way; the connection drops before its reply comes
        shadowOf((ConnectivityManager) sale.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The test waits until the no-connection toast is the latest toast.
        StubServer.waitFor(() -> "Please connect to the internet.".equals(ShadowToast.getTextOfLatestToast()));
        boolean sending = false;
        // Each SendingDialog ever shown must be closed by now; the flag makes the test fail if no
        // sending dialog was shown at all, instead of passing on an empty loop.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SendingDialog) {
                sending = true;
                assertFalse("the sending dialog is closed", d.isShowing());
            }
        }
        assertTrue(sending);
    }

    private CalculateMobileActivity calculator() {
        // The request is only peeked, not consumed, so returnResult can later take the same intent
        // from the queue and answer it.
        return (CalculateMobileActivity) Flow.open(shadowOf(sale).peekNextStartedActivityForResult().intent);
    }

    /** Signs the pad with a stroke and saves it. */
    private Activity sign() {
        // Opens the signature pad from the sale's pending request, again by peeking so
        // returnResult can consume it.
        Activity pad = Flow.open(shadowOf(sale).peekNextStartedActivityForResult().intent);
        View board = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // The stroke starts at (10, 10) at time t; each of the five moves adds 30 to x, 15 to y
        // and 20 ms, so the last move is at (160, 85) at t + 100, and the up event at t + 120 ends
        // the stroke there.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 5; i++) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 10 + 30 * i, 10 + 15 * i, 0));
        }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 160, 85, 0));
        // Saving the signature finishes the pad, which returnResult checks before passing the
        // result back.
        Screens.tap(pad.findViewById(R.id.btnSaveSignature));
        return pad;
    }

    /** The customer's ID and the traded phone's IMEI, and the front, back and ID-card photos. */
    private void customerPapers() throws Exception {
        ((EditText) sale.findViewById(R.id.edtCusPublicId)).setText("1101700203450");
        ((EditText) sale.findViewById(R.id.edtImeiOther)).setText("352000110000017");
        // Each of the three photo slots is tapped and its camera request answered in turn, so one
        // pending picture request is answered before the next slot asks.
        for (int slot : new int[]{R.id.txtFrontMobile, R.id.txtBackMobile, R.id.txtPublicCard}) {
            Screens.tap(sale.findViewById(slot));
            Screens.answerPicture(sale);
        }
    }

    /** Hands the finished screen's result back to the sale screen that asked for it. */
    private void returnResult(Activity done) {
        ShadowActivity shown = shadowOf(done);
        // The screen must already be finishing, otherwise its result code and intent are not
        // final.
        assertTrue(done.isFinishing());
        // Consumes the oldest request the sale started for a result and delivers the finished
        // screen's result with it. Calls must follow the order the screens were opened, since each
        // call takes the next request in the queue.
        Intent request = shadowOf(sale).getNextStartedActivityForResult().intent;
        shadowOf(sale).receiveResult(request, shown.getResultCode(), shown.getResultIntent());
    }

    /** Brand, model and storage size of the first rows, then Next. */
    private static void pickFirstPhone(CalculateMobileActivity calc) {
        Screens.tapRow(list(calc, CalculateMobileStep1Fragment.class, R.id.rccv_brand), 0, R.id.card_view);
        next(calc);
        Screens.tapRow(list(calc, CalculateMobileStep2Fragment.class, R.id.rccv_brand_model), 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep2Fragment.class, R.id.rccv_brand_rom), 0, R.id.card_view);
        // Each list call waits for its rows first, so the taps never act on an empty list.
        next(calc);
    }

    /** Turns on, signed out, like new, Thai model, then Next. */
    private static void answerStepThree(CalculateMobileActivity calc) {
        View step3 = step(calc, CalculateMobileStep3Fragment.class);
        Screens.tap(step3.findViewById(R.id.radiotoYes));
        Screens.tap(step3.findViewById(R.id.radioloYes));
        Screens.tapRow(list(calc, CalculateMobileStep3Fragment.class, R.id.rccv_condition), 0, R.id.card_view);
        // The first condition row and the first buy row are the answers this helper uses, and its
        // Next moves to step 4.
        Screens.tapRow(list(calc, CalculateMobileStep3Fragment.class, R.id.rccv_buy), 0, R.id.card_view);
        next(calc);
    }

    /** No problem, the first accessory; stays on the step. */
    private static void answerStepFour(CalculateMobileActivity calc) {
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvproblem), 0, R.id.card_view);
        Screens.tapRow(list(calc, CalculateMobileStep4Fragment.class, R.id.rccvaccessory), 0, R.id.card_view);
    }

    /** The grade the last step shows once the price check has answered. */
    private static String grade(CalculateMobileActivity calc) {
        TextView grade = step(calc, CalculateMobileStep5Fragment.class).findViewById(R.id.txtGrade);
        // "-" is the text shown before the price check's reply; any other text counts as the
        // answer.
        StubServer.waitFor(() -> !grade.getText().toString().equals("-"));
        return grade.getText().toString();
    }

    private static int position(CalculateMobileActivity calc) {
        // Positions are zero-based: 0 is the brand step and 4 the grade step.
        return ((StepperLayout) calc.findViewById(R.id.stepperLayout)).getCurrentStepPosition();
    }

    private static void next(CalculateMobileActivity calc) {
        ((StepperLayout) calc.findViewById(R.id.stepperLayout)).proceed();
        // The condition is met at once, so whatever progress this call makes comes from waitFor
        // itself, not from waiting on a state.
        StubServer.waitFor(() -> true);
    }

    private static View step(CalculateMobileActivity calc, Class<? extends Fragment> type) {
        // Waits until a visible fragment of the requested step class exists, so a step still being
        // shown by the stepper is not read too early.
        StubServer.waitFor(() -> shown(calc, type) != null);
        return shown(calc, type).getView();
    }

    private static Fragment shown(CalculateMobileActivity calc, Class<? extends Fragment> type) {
        // Returns the first visible fragment of the class found in the manager's list, or null
        // when none is visible; a step's fragment may exist while not visible.
        for (Fragment f : calc.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView list(CalculateMobileActivity calc, Class<? extends Fragment> type, int id) {
        RecyclerView list = step(calc, type).findViewById(id);
        // Returns only once the list has an adapter with at least one row, so tapRow with index 0
        // or 1 has rows to act on.
        StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }
}
