/*
 * Drives the pre-sale screen. Each lookup checks connectivity, asks PreSaleInteractor for the raw
 * JSON, parses it with LoganSquare as a list of the matching model, and passes a non-empty list to
 * the view followed by showSuccessful. An empty result calls showFail and then reads the body as a
 * JSON object with "status" and "messege" fields, toasting the server message when status is "400"
 * and a fixed "No ... !!" text when no status was read. An IOException from parsing calls showFail
 * and shows the same fixed text. The three lookups differ in when they show and hide the loading
 * dialog.
 */
package com.cyvetix.th.staff.mvp.pre_sale;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.DistributorModal;
import com.cyvetix.th.staff.models.PreSaleOrderTypeModel;
import com.cyvetix.th.staff.models.ShippingAddressModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PreSalePresenter implements PreSaleMvp.PreSalePresenter {
    private PreSaleMvp.PreSaleView preSalesView;
    private PreSaleMvp.PreSaleInteractor preSalesInteractor;
    private Context context;

    public PreSalePresenter(Context context, PreSaleMvp.PreSaleView preSalesView) {
        this.context = context;
        this.preSalesView = preSalesView;
        preSalesInteractor = new PreSaleInteractor(context);
    }

    @Override
    public void getDistributor() {
        if (Utils.isConnectInternet(context)) {
            preSalesView.showDialogLoading();
            preSalesInteractor.getDistributor(new PreSaleListener.OnServiceListener() {


                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        // The dialog is hidden before parsing, so it closes on every callSuccess
                        // path, including the IOException one; getShipingAddress instead hides it
                        // after the try/catch.
                        preSalesView.hideDialogLoading();
                        List<DistributorModal> listDistributor = LoganSquare.parseList(response, DistributorModal.class);
                        // Only a non-empty list counts as success, so an empty array goes to the
                        // error-object handling below.
                        if (!listDistributor.isEmpty()) {
                            preSalesView.resDistributor(listDistributor);
                            preSalesView.showSuccessful();
                        } else {
                            preSalesView.showFail();
                            // Both start as null, so a body that cannot be read as an object with
                            // a "status" string leaves status null and leads to the generic toast.
                            String status = null;
                            String mess = null;

                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                status = jsonObject.getString("status");
                                mess = jsonObject.getString("messege");

                            } catch (JSONException err){
                                err.printStackTrace();
                            }

                            if(status != null && !status.isEmpty()) {
                                // Only status "400" shows the server's message. Any other
                                // non-empty status, for example "500", passes the outer check,
                                // fails this one, and shows no toast at all.
                                if (status.equals("400")){
                                    Toast.makeText(context, mess, Toast.LENGTH_SHORT).show();
                                }

                            }else {
                                Toast.makeText(context, "No Distributor !!", Toast.LENGTH_LONG).show();
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error is reported exactly like an empty list that has no status.
                        preSalesView.showFail();
                        Toast.makeText(context, "No Distributor !!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog, with no showFail and no toast.
                    preSalesView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOrderType() {
        // Unlike the other two lookups, this one never calls showDialogLoading, and nothing in it
        // calls hideDialogLoading.
        if (Utils.isConnectInternet(context)) {
            preSalesInteractor.getOrderType(new PreSaleListener.OnServiceListener() {

                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {

                        List<PreSaleOrderTypeModel> listProduct = LoganSquare.parseList(response, PreSaleOrderTypeModel.class);
                        if (!listProduct.isEmpty()) {
                            preSalesView.responseOrderType(listProduct);
                            preSalesView.showSuccessful();
                        } else {
                            preSalesView.showFail();
                            String status = null;
                            String mess = null;
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                status = jsonObject.getString("status");
                                mess = jsonObject.getString("messege");

                            } catch (JSONException err){
                                err.printStackTrace();
                            }

                            // The status handling is the same as in getDistributor, with "No
                            // Product !!" as the generic text.
                            if(status != null && !status.isEmpty()) {
                                if (status.equals("400")){
                                    Toast.makeText(context, mess, Toast.LENGTH_SHORT).show();
                                }

                            }else {
                                Toast.makeText(context, "No Product !!", Toast.LENGTH_LONG).show();
                            }

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        preSalesView.showFail();
                        Toast.makeText(context, "No Product !!", Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void callFailure() {
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getShipingAddress(String disTributorId) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown before the request and stays open until one of the two callbacks
            // below runs.
            preSalesView.showDialogLoading();
            preSalesInteractor.getShipingAddress(disTributorId, new PreSaleListener.OnServiceListener() {

                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {

                        // The list is parsed from the body the interactor fetched for this
                        // distributor id.
                        List<ShippingAddressModel> listShipingAddress = LoganSquare.parseList(response, ShippingAddressModel.class);
                        if (!listShipingAddress.isEmpty()) {
                            preSalesView.resAddress(listShipingAddress);
                            preSalesView.showSuccessful();
                        } else {
                            preSalesView.showFail();
                            String status = null;
                            String mess = null;
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                status = jsonObject.getString("status");
                                mess = jsonObject.getString("messege");

                            } catch (JSONException err){
                                err.printStackTrace();
                            }
                            // As in the other lookups, an empty status falls to the generic "No
                            // Shiping Address !!" toast, and only "400" shows the server message.
                            if(status != null && !status.isEmpty()) {

                                if (status.equals("400")){
                                    Toast.makeText(context, mess, Toast.LENGTH_SHORT).show();
                                }

                            }else {
                                Toast.makeText(context, "No Shiping Address !!", Toast.LENGTH_LONG).show();
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        preSalesView.showFail();
                        // The parse-error path also continues to the hideDialogLoading call after
                        // the catch.
                        Toast.makeText(context, "No Shiping Address !!", Toast.LENGTH_LONG).show();
                    }

                    // Placed after the try/catch so the dialog closes after the non-empty, the
                    // empty and the IOException paths.
                    preSalesView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog, with no showFail or toast.
                    preSalesView.hideDialogLoading();
                }
            });
        } else {
            // With no connection the dialog was never shown, so only this toast appears.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
