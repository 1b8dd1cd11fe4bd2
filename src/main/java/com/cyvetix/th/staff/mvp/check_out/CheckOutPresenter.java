/*
 * Drives the checkout screen. Each action checks connectivity, shows the dialog and calls
 * CheckOutInteractor, then parses the raw reply with LoganSquare and updates the view. The dialog
 * is dismissed on every callback path: success, parse failure and request failure. Parse failures
 * also call showToastError, while request failures only dismiss the dialog. When offline, the
 * presenter shows only a toast and starts no request.
 */
package com.cyvetix.th.staff.mvp.check_out;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.OrderSalesModel;
import com.cyvetix.th.staff.models.OrderStoreModel;
import com.cyvetix.th.staff.models.StoreDetailModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class CheckOutPresenter implements CheckOutMvp.CheckOutPresenter {


    private CheckOutMvp.CheckOutView checkOutView;
    /**
     * Held as the concrete class and created in the constructor, so this presenter always uses
     * CheckOutInteractor.
     */
    private CheckOutInteractor checkOutInteractor;
    private Context context;
    private UserHelper userHelper;

    public CheckOutPresenter(CheckOutMvp.CheckOutView checkOutView, Context context) {
        this.checkOutView = checkOutView;
        this.context = context;
        checkOutInteractor = new CheckOutInteractor(context);
        userHelper = new UserHelper(context);
    }

    @Override
    public void getCheckOut(String storeId, String sn) {

        if (Utils.isConnectInternet(context)) {

            checkOutView.showDialog();
            checkOutInteractor.getCheckOut(storeId, sn, new CheckOutListener() {
                @Override
                public void CheckSuccess(String result) {
                    try {

                        List<OrderSalesModel> list = LoganSquare.parseList(result, OrderSalesModel.class);

                        // An empty list skips both setUpView and showSuccess, so the view keeps
                        // its previous rows and gets no message. The dialog is still dismissed.
                        if (!list.isEmpty()) {
                            checkOutView.setUpView(list);
                            checkOutView.showSuccess();
                        }

                        checkOutView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkOutView.dismissDialog();
                        checkOutView.showToastError();
                    }
                }

                @Override
                public void CheckFailed() {
                    // A request failure closes the dialog without showToastError, unlike a parse
                    // failure.
                    checkOutView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCheckOut(String sn, String phone, String remark, String orderJson) {

        if (Utils.isConnectInternet(context)) {

            checkOutView.showDialog();
            checkOutInteractor.setCheckOut(sn, phone, remark, orderJson, new CheckOutListener() {
                @Override
                public void CheckSuccess(String result) {
                    try {

                        OrderSalesModel order = LoganSquare.parse(result, OrderSalesModel.class);

                        // Only status 1 counts as a completed checkout. Any other value, such as
                        // 0, takes the toast branch, and checkOutSuccess is not called.
                        if (order.getStatus() == 1) {
                            checkOutView.checkOutSuccess();
                        } else {
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        }

                        checkOutView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkOutView.dismissDialog();
                        checkOutView.showToastError();
                    }
                }

                @Override
                public void CheckFailed() {
                    checkOutView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreDetail(String storeId) {

        if (Utils.isConnectInternet(context)) {

            checkOutView.showDialog();
            checkOutInteractor.getStoreDetail(storeId, new CheckOutListener() {
                @Override
                public void CheckSuccess(String result) {
                    try {

                        StoreDetailModel storeDetail = LoganSquare.parse(result, StoreDetailModel.class);

                        // A null result from parse takes the "Detail Not found" toast instead of
                        // showStoreDetail.
                        if (storeDetail != null) {
                            checkOutView.showStoreDetail(storeDetail);
                        } else {
                            Toast.makeText(context, "Detail Not found. !!", Toast.LENGTH_SHORT).show();
                        }

                        checkOutView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkOutView.dismissDialog();
                        checkOutView.showToastError();
                    }
                }

                @Override
                public void CheckFailed() {
                    checkOutView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteOrder(String id, final int position) {

        if (Utils.isConnectInternet(context)) {

            checkOutView.showDialog();
            checkOutInteractor.deleteOrder(id, new CheckOutListener() {
                @Override
                public void CheckSuccess(String result) {
                    try {

                        // The delete reply is read as an OrderStoreModel, and only status 1
                        // removes the row. For example, status 0 shows "Delete Fail !!" and leaves
                        // the list as it was.
                        OrderStoreModel order = LoganSquare.parse(result, OrderStoreModel.class);

                        if (order.getStatus() == 1) {
                            checkOutView.deleteSuccess(position);
                        } else {
                            Toast.makeText(context, "Delete Fail !!", Toast.LENGTH_SHORT).show();
                        }

                        checkOutView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkOutView.dismissDialog();
                        checkOutView.showToastError();
                    }
                }

                @Override
                public void CheckFailed() {
                    checkOutView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
