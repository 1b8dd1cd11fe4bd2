/*
 * Drives the products screen. After a connectivity check, each method shows the dialog, runs its
 * request through the ProductsInteractor and maps the JSON body onto view calls. Listing parses an
 * array of ProductsModel, while ordering parses a single ProductsModel and uses its status and
 * order quantity. The dialog is dismissed on the success, empty-result, parse-error and
 * transport-failure paths.
 */
package com.cyvetix.th.staff.mvp.products;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ProductsModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class ProductsPresenter implements ProductsMvp.ProductsPresenter {

    private ProductsMvp.ProductsView productsView;
    private Context context;
    private ProductsInteractor productsInteractor;
    private UserHelper userHelper;


    public ProductsPresenter(ProductsMvp.ProductsView productsView, Context context) {
        this.productsView = productsView;
        this.context = context;
        productsInteractor = new ProductsInteractor(context);
        userHelper = new UserHelper(context);
    }

    @Override
    public void getProduct(String storeId) {
        if (Utils.isConnectInternet(context)){
            productsView.showDialog();
            productsInteractor.getProduct(storeId,new ProductsListener() {
                @Override
                public void callSuccess(String json) {
                    try {
                        // A body of [] gives an empty list, which shows a "No data." toast instead
                        // of updating the view; malformed JSON goes to the catch.
                        List<ProductsModel> productsModels = LoganSquare.parseList(json,ProductsModel.class);
                        if (!productsModels.isEmpty()){
                            productsView.setUpView(productsModels);
                            productsView.showSuccess();
                        } else {
                            Toast.makeText(context,"No data.",Toast.LENGTH_SHORT).show();
                        }
                        // Runs after either branch, so the dialog closes whether or not items were
                        // found.
                        productsView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        productsView.dismissDialog();
                        // Parse errors close the dialog first and then report through
                        // showToastError.
                        productsView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    // A transport failure closes the dialog without showing any message.
                    productsView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void orderProduct(String sn, String catId, String qty, String matId, String storeId, String bundleSet) {
        if (Utils.isConnectInternet(context)){
            productsView.showDialog();
            productsInteractor.orderProduct(sn, catId, qty, matId, storeId, bundleSet,new ProductsListener() {
                @Override
                public void callSuccess(String json) {
                    try {
                        // The order reply is read as a single JSON object rather than an array, so
                        // parse is used instead of parseList.
                        ProductsModel productsModel = LoganSquare.parse(json,ProductsModel.class);
                        // Only status 1 counts as success; for example, status 0 or 2 shows "No
                        // data." and leaves the total unchanged.
                        if (productsModel.getStatus() == 1){
                            // The order quantity string is passed straight to the view as the
                            // total to display.
                            productsView.showTotalNumber(productsModel.getOrderQty());
                        } else {
                            Toast.makeText(context,"No data.",Toast.LENGTH_SHORT).show();
                        }
                        productsView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        productsView.dismissDialog();
                        productsView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    productsView.dismissDialog();
                }
            });
        } else {
            // When offline, no request is sent and no dialog is shown.
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
