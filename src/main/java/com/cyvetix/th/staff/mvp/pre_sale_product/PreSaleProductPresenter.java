/*
 * Turns the product screen's requests into interactor calls and the raw JSON replies into view
 * calls and toasts. Each public method first checks Utils.isConnectInternet and, when offline,
 * shows only a toast and sends nothing. Lookups parse the reply with LoganSquare as a list. A
 * non-empty list goes to the matching response method, and an empty one is treated as an error
 * reply whose status and messege keys pick the toast. Save and delete parse PreSaleSendModel and
 * treat only code "1" on the first element as success. Dialog handling differs by method.
 */
package com.cyvetix.th.staff.mvp.pre_sale_product;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PreSaleCategoryModel;
import com.cyvetix.th.staff.models.PreSaleItemModel;
import com.cyvetix.th.staff.models.ProductColorListItem;
import com.cyvetix.th.staff.models.PreSaleProductModel;
import com.cyvetix.th.staff.models.PreSaleSendModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PreSaleProductPresenter implements PreSaleProductMvp.PreSaleProductPresenter {

    private Context context;
    private PreSaleProductMvp.PreSaleProductView preSalesView;
    private PreSaleProductMvp.PreSaleProductInteractor preSalesInteractor;

    public PreSaleProductPresenter(Context context, PreSaleProductMvp.PreSaleProductView preSalesView) {
        this.context = context;
        this.preSalesView = preSalesView;
        // The interactor is built here from the same context, so callers supply only context and
        // view.
        preSalesInteractor = new PreSaleProductInteractor(context);
    }


    @Override
    public void getCategory() {
        // No loading dialog is opened for categories.
        if (Utils.isConnectInternet(context)) {
            preSalesInteractor.getCategory(new PreSaleProductListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        // The reply is parsed as a JSON array of categories; LoganSquare turns it
                        // into model objects.
                        List<PreSaleCategoryModel> models = LoganSquare.parseList(data, PreSaleCategoryModel.class);
                        if (!models.isEmpty()) {
                            preSalesView.responseCategory(models);
                        } else {
                            // showFail runs before the body is read, so the view hears of failure
                            // even when a status "400" toast follows.
                            preSalesView.showFail();

                            String code = null;
                            String message = null;
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                code = jsonObject.getString("status");
                                message = jsonObject.getString("messege");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Traced: status "400" with messege "x" shows a short toast "x", and
                            // status "200" shows no toast. A body with no status key, or one that
                            // is not a JSON object, leaves code null and shows the long No
                            // Category toast.
                            if (code != null && !code.isEmpty()) {
                                if (code.equals("400")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "No Category !!", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (IOException e) {
                        // A parse failure gets showFail and the no-status toast.
                        e.printStackTrace();
                        preSalesView.showFail();
                        Toast.makeText(context, "No Category !!", Toast.LENGTH_LONG).show();
                    }
                }

                // Hides the dialog although getCategory never opened one.
                @Override
                public void callFailure() {
                    preSalesView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProduct(int category_id) {
        if (Utils.isConnectInternet(context)) {
            // Opened before the request; callSuccess and callFailure both close it.
            preSalesView.showDialogLoading();
            preSalesInteractor.getProduct(category_id, new PreSaleProductListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        // Closed before parsing, so every branch below, including the IOException
                        // catch, runs with the dialog already gone.
                        preSalesView.hideDialogLoading();
                        List<PreSaleProductModel> models = LoganSquare.parseList(data, PreSaleProductModel.class);
                        if (!models.isEmpty()) {
                            preSalesView.responseProduct(models);
                        } else {
                            preSalesView.showFail();

                            String code = null;
                            String message = null;
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                code = jsonObject.getString("status");
                                message = jsonObject.getString("messege");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Same status handling as getCategory, ending in the No Product toast
                            // when no status is read.
                            if (code != null && !code.isEmpty()) {
                                if (code.equals("400")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "No Product !!", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (IOException e) {
                        // A parse failure calls showFail and the No Product toast, like an empty
                        // list with no status.
                        e.printStackTrace();
                        preSalesView.showFail();
                        Toast.makeText(context, "No Product !!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    preSalesView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProductColor(int category_id, int good_id) {
        if (Utils.isConnectInternet(context)) {
            // No dialog is opened here, yet callSuccess hides one.
            preSalesInteractor.getProductColor(category_id, good_id, new PreSaleProductListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        preSalesView.hideDialogLoading();
                        // Colours parse as ProductColorListItem. A non-empty list goes to
                        // responseProductColor, and the rest falls to the same status check as the
                        // other lookups, with the No Product Color toast.
                        List<ProductColorListItem> models = LoganSquare.parseList(data, ProductColorListItem.class);
                        if (!models.isEmpty()) {
                            preSalesView.responseProductColor(models);
                        } else {
                            preSalesView.showFail();

                            String code = null;
                            String message = null;
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                code = jsonObject.getString("status");
                                message = jsonObject.getString("messege");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (code != null && !code.isEmpty()) {
                                if (code.equals("400")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "No Product Color !!", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        preSalesView.showFail();
                        Toast.makeText(context, "No Product Color !!", Toast.LENGTH_LONG).show();
                    }
                }

                // Network failures are dropped: no toast, no view call, no dialog change.
                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendData(String dateSend, String orderType, String wareHouse, String useCn, String distributor, String shipping, String remark, List<PreSaleItemModel> item, String presaleid) {
        if (Utils.isConnectInternet(context)) {
            // Opened here; closed after the try block on every parsed outcome, or in callFailure.
            preSalesView.showDialogLoading();
            preSalesInteractor.sendData(dateSend, orderType, wareHouse, useCn, distributor, shipping, remark, item, presaleid, new PreSaleProductListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        // Only the first element is examined; further elements are ignored.
                        List<PreSaleSendModel> models = LoganSquare.parseList(data, PreSaleSendModel.class);
                        // An empty list and a parse failure give the same Send Data Error toast.
                        if (models.isEmpty()) {
                            Toast.makeText(context, "Send Data Error", Toast.LENGTH_LONG).show();
                        } else if (models.get(0).getCode().equals("1")) {
                            preSalesView.showSuccessful(models.get(0));
                        } else {
                            Toast.makeText(context, models.get(0).getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error", Toast.LENGTH_LONG).show();
                    }
                    // Placed after the try and catch so the dialog closes whichever branch ran.
                    preSalesView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    preSalesView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows sendData step for step, with Delete Fail as the error text and the same
     * showSuccessful on code "1", so the view cannot tell save from delete by that call alone.
     */
    @Override
    public void deletePresales(String presalesId) {
        if (Utils.isConnectInternet(context)) {
            preSalesView.showDialogLoading();
            preSalesInteractor.deletePresales(presalesId, new PreSaleProductListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        List<PreSaleSendModel> models = LoganSquare.parseList(data, PreSaleSendModel.class);
                        if (models.isEmpty()) {
                            Toast.makeText(context, "Delete Fail !!", Toast.LENGTH_LONG).show();
                        } else if (models.get(0).getCode().equals("1")) {
                            preSalesView.showSuccessful(models.get(0));
                        } else {
                            Toast.makeText(context, models.get(0).getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Delete Fail !!", Toast.LENGTH_LONG).show();
                    }
                    // Closes the dialog after any of the three branches or the catch.
                    preSalesView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog, with no toast.
                    preSalesView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
