/*
 * Drives a sales check-in screen by forwarding view requests to an interactor and turning the
 * interactor's raw string replies into view calls. Every public method first checks for an
 * internet connection through Utils; when there is none, it only shows a short toast and never
 * calls the interactor. Replies are parsed with LoganSquare into model classes, and only a success
 * field equal to "COMPLETE" counts as a good reply. Five methods load check-in lists inside a
 * loading dialog and always end by pushing totals to the view, while three lookup methods feed
 * building-type, building and store lists and send nothing on a bad reply.
 */
package com.cyvetix.th.staff.mvp.asm_sales_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Keeps no state beyond the three fields set in the constructor, so calls do not depend on each
 * other; replies come back through anonymous OnServiceListener instances that use the view field
 * directly.
 */
public class AsmSalesCheckInPresenter implements AsmSalesCheckInMvp.AsmSalesCheckInPresenter {

    /**
     * Used for the connectivity check, for the offline toasts and to build the interactor.
     */
    private Context context;
    private AsmSalesCheckInMvp.AsmSalesCheckInView asmSalesCheckInView;
    /**
     * Built once per presenter from the same context; every request goes through it and reports
     * back through callSuccess with the raw reply text or through callFailure with no details.
     */
    private AsmSalesCheckInMvp.AsmSalesCheckInInteractor asmSalesCheckInInteractor;

    public AsmSalesCheckInPresenter(Context context, AsmSalesCheckInMvp.AsmSalesCheckInView asmSalesCheckInView) {
        this.context = context;
        this.asmSalesCheckInView = asmSalesCheckInView;
        asmSalesCheckInInteractor = new AsmSalesCheckInInteractor(context);
    }

    /**
     * Loads check-ins for the given date string, which is passed to the interactor unchanged. On a
     * good reply the view receives setupView with the check-in list, then showSuccessful, then
     * showTotal, in that order.
     */
    @Override
    public void getSalesCheckInToday(String date) {
        if (Utils.isConnectInternet(context)){
            // The dialog is opened only on the online path; callSuccess closes it after its
            // try/catch and callFailure closes it as well.
            asmSalesCheckInView.showDialogLoading();
            asmSalesCheckInInteractor.getSalesCheckInToday(date, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    AsmSalesCheckInModel asm_sales_check_in_model;

                    try {
                        // LoganSquare throws IOException when the reply text cannot be read into
                        // the model, which sends control to the catch below.
                        asm_sales_check_in_model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        // The match is exact and case-sensitive, so any other value, such as
                        // "complete" or "FAIL", takes the else branch.
                        if (asm_sales_check_in_model.getSuccess().equals("COMPLETE")){
                            // setup view
                            asmSalesCheckInView.setupView(asm_sales_check_in_model.getCheck_in());
                            asmSalesCheckInView.showSuccessful();
                            // set total
                            asmSalesCheckInView.showTotal(asm_sales_check_in_model.getTotal(), asm_sales_check_in_model.getCount_wait(), asm_sales_check_in_model.getCount_approve(), asm_sales_check_in_model.getCount_reject(), asm_sales_check_in_model.getCount_check_out());
                        }else {
                            asmSalesCheckInView.showFail();
                            // Zeros are sent as strings to match what showTotal takes, so the
                            // counters are reset instead of keeping numbers from an earlier load.
                            asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        // A parse error prints the stack trace and is reported like a failed
                        // reply, with the counters set to zero.
                        e.printStackTrace();
                        asmSalesCheckInView.showFail();
                        asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                    }

                    // Sits after the try/catch so the dialog closes for the complete, non-complete
                    // and parse-error cases alike.
                    asmSalesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // No message reaches the user here; the presenter only closes the dialog and
                    // leaves the list and totals as they were.
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            // Offline, no request is made and no dialog was opened, so nothing has to be closed on
            // this path.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getSalesCheckInToday but through the interactor's getSalesCheckIn request; both
     * end in the same setupView and showTotal calls, so the view cannot tell which one filled it.
     */
    @Override
    public void getSalesCheckIn(String date) {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInView.showDialogLoading();
            asmSalesCheckInInteractor.getSalesCheckIn(date, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    AsmSalesCheckInModel asm_sales_check_in_model;

                    try {
                        asm_sales_check_in_model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asm_sales_check_in_model.getSuccess().equals("COMPLETE")){
                            // setup view
                            asmSalesCheckInView.setupView(asm_sales_check_in_model.getCheck_in());
                            // If the model's total, wait, approve, reject and check-out counts are
                            // "10", "4", "3", "2" and "1", showTotal receives them in exactly that
                            // order; a non-complete reply gives five "0" values instead.
                            asmSalesCheckInView.showSuccessful();
                            // set total
                            asmSalesCheckInView.showTotal(asm_sales_check_in_model.getTotal(), asm_sales_check_in_model.getCount_wait(), asm_sales_check_in_model.getCount_approve(), asm_sales_check_in_model.getCount_reject(), asm_sales_check_in_model.getCount_check_out());
                        }else{
                            asmSalesCheckInView.showFail();
                            asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmSalesCheckInView.showFail();
                        asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                    }

                    asmSalesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches building types without opening a loading dialog. On a complete reply the list goes
     * to listBuildingType; on any other reply or a parse error the view gets nothing, not even a
     * failure notice.
     */
    @Override
    public void getBuildingType() {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInInteractor.callBuildingType(new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    MultiBuildingTypeModel model;

                    try {
                        model = LoganSquare.parse(response, MultiBuildingTypeModel.class);
                        // Unlike the check-in loads, there is no else branch here, so a
                        // non-complete reply changes nothing on screen.
                        if (model.getSuccess().equals("COMPLETE")){
                            asmSalesCheckInView.listBuildingType(model.getBuilding_type());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
        // Runs on both the online and offline paths once callBuildingType has returned, so a
        // dialog opened by another request can be closed here; callFailure may call
        // hideDialogLoading a second time.
        asmSalesCheckInView.hideDialogLoading();
    }

    /**
     * Requests the buildings for the given id and hands a complete reply's list to listBuilding.
     * No dialog is opened here, yet callFailure still calls hideDialogLoading.
     */
    @Override
    public void getBuilding(String building_type_id) {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInInteractor.callBuilding(building_type_id, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    MultiBuildingModel model;

                    try {
                        model = LoganSquare.parse(response, MultiBuildingModel.class);
                        // A non-complete reply or a parse error leaves the building list as it
                        // was, with no feedback to the user.
                        if (model.getSuccess().equals("COMPLETE")){
                            asmSalesCheckInView.listBuilding(model.getBuilding());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as getBuilding: the id goes to callStore and a complete reply's store list goes
     * to listStore, and the success path never touches the dialog.
     */
    @Override
    public void getStore(String building_id) {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInInteractor.callStore(building_id, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    MultiStoreModel model;

                    try {
                        model = LoganSquare.parse(response, MultiStoreModel.class);
                        if (model.getSuccess().equals("COMPLETE")){
                            asmSalesCheckInView.listStore(model.getStore_list());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    // Called even though getStore never opens the dialog, so it affects whatever
                    // dialog another load left open.
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filters check-ins by date and market type id, passed to the interactor in that order, and
     * reports them exactly as the date-only loads do, including zeroed totals on a non-complete or
     * unreadable reply.
     */
    @Override
    public void getAllSalesMarketType(String date_check, String market_type_id) {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInView.showDialogLoading();
            asmSalesCheckInInteractor.callAllSalesMarketType(date_check, market_type_id, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    AsmSalesCheckInModel asm_sales_check_in_model;

                    try {
                        asm_sales_check_in_model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        // Parsing, the "COMPLETE" match and the order of view calls below are the
                        // same as in getSalesCheckInToday; a change to one load's reply handling
                        // has to be copied to all five.
                        if (asm_sales_check_in_model.getSuccess().equals("COMPLETE")){
                            // setup view
                            asmSalesCheckInView.setupView(asm_sales_check_in_model.getCheck_in());
                            asmSalesCheckInView.showSuccessful();
                            // set total
                            asmSalesCheckInView.showTotal(asm_sales_check_in_model.getTotal(), asm_sales_check_in_model.getCount_wait(), asm_sales_check_in_model.getCount_approve(), asm_sales_check_in_model.getCount_reject(), asm_sales_check_in_model.getCount_check_out());
                        }else {
                            asmSalesCheckInView.showFail();
                            asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmSalesCheckInView.showFail();
                        asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                    }

                    asmSalesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as getAllSalesMarketType but filtered by a market name string instead of an id.
     */
    @Override
    public void getAllSalesMarketName(String date_check, String market_name) {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInView.showDialogLoading();
            asmSalesCheckInInteractor.callAllSalesMarketName(date_check, market_name, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    AsmSalesCheckInModel asm_sales_check_in_model;

                    try {
                        asm_sales_check_in_model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asm_sales_check_in_model.getSuccess().equals("COMPLETE")){
                            // setup view
                            asmSalesCheckInView.setupView(asm_sales_check_in_model.getCheck_in());
                            asmSalesCheckInView.showSuccessful();
                            // set total
                            asmSalesCheckInView.showTotal(asm_sales_check_in_model.getTotal(), asm_sales_check_in_model.getCount_wait(), asm_sales_check_in_model.getCount_approve(), asm_sales_check_in_model.getCount_reject(), asm_sales_check_in_model.getCount_check_out());
                        }else {
                            asmSalesCheckInView.showFail();
                            asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmSalesCheckInView.showFail();
                        asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                    }

                    // Closes the dialog opened before the request, whatever branch the reply took.
                    asmSalesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes the store id before the date, the reverse of the market filters, and forwards both to
     * callSalesStore in that order; swapping them at a call site would send the date as the store
     * id.
     */
    @Override
    public void getAllSalesStore(String store_id, String date_check) {
        if (Utils.isConnectInternet(context)){
            asmSalesCheckInView.showDialogLoading();
            asmSalesCheckInInteractor.callSalesStore(store_id, date_check, new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // parse object
                    Log.d("DEV", response);
                    AsmSalesCheckInModel asm_sales_check_in_model;

                    try {
                        asm_sales_check_in_model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asm_sales_check_in_model.getSuccess().equals("COMPLETE")){
                            // setup view
                            asmSalesCheckInView.setupView(asm_sales_check_in_model.getCheck_in());
                            // Results reach the view in the same setupView, showSuccessful,
                            // showTotal order as every other check-in load.
                            asmSalesCheckInView.showSuccessful();
                            // set total
                            asmSalesCheckInView.showTotal(asm_sales_check_in_model.getTotal(), asm_sales_check_in_model.getCount_wait(), asm_sales_check_in_model.getCount_approve(), asm_sales_check_in_model.getCount_reject(), asm_sales_check_in_model.getCount_check_out());
                        }else {
                            asmSalesCheckInView.showFail();
                            asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmSalesCheckInView.showFail();
                        asmSalesCheckInView.showTotal("0", "0", "0", "0", "0");
                    }

                    asmSalesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As in the other loads, a failed request only closes the dialog and shows
                    // nothing else.
                    asmSalesCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
