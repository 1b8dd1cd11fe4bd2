/*
 * Runs the order screens. Each method checks connectivity, shows the dialog, calls OrderInteractor
 * and turns the reply into view calls. getOrder parses a list of OrderListModel, while the other
 * three parse an OrderStoreViewModel, and getOrderAfter and getDeleteImgAfter act only when its
 * status is 1. Offline, each method shows a toast and sends nothing. A transport failure only
 * dismisses the dialog, with no toast.
 */
package com.cyvetix.th.staff.mvp.order_list;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.OrderListModel;
import com.cyvetix.th.staff.models.OrderStoreViewModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderPresenter implements OrderMvp.OrderPresenter {
    private OrderMvp.OrderView orderView;
    private Context context;
    /**
     * Typed as the concrete class rather than OrderMvp.OrderInteracter, so swapping in another
     * implementation means changing this field.
     */
    private OrderInteractor orderInteractor;
    private UserHelper userHelper;
    public OrderPresenter(OrderMvp.OrderView orderView, Context context){
        this.orderView = orderView;
        this.context = context;
        this.orderInteractor = new OrderInteractor(context);
        this.userHelper = new UserHelper(context);
    }

    @Override
    public void getOrder(String staffID) {
        if (Utils.isConnectInternet(context)){
            orderView.showDialog();
            orderInteractor.getOrder(staffID, new OrderListener() {
                @Override
                public void callSuccess(String result) {
                    try {
                        List<OrderListModel> orderListModels = LoganSquare.parseList(result,OrderListModel.class);
                        // An empty list counts as an error: showToastError is called and setUpView
                        // is not, so whatever list the view already had stays.
                        if (!orderListModels.isEmpty()){
                            orderView.setUpView(orderListModels);
                            orderView.showSuccess();
                        }else{
                            orderView.showToastError();
                        }
                        // Placed after both branches so the dialog closes whether or not the list
                        // was empty.
                        orderView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        orderView.dismissDialog();
                        orderView.showToastError();
                    }

                }

                @Override
                public void callFailure() {
                    orderView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOrderView(String sn) {
        if (Utils.isConnectInternet(context)){
            orderView.showDialog();
            orderInteractor.getOrderView(sn, new OrderListener() {
                @Override
                public void callSuccess(String result) {
                    try {
                        // No status check here: any reply that parses is shown, whatever its
                        // status.
                        OrderStoreViewModel model = LoganSquare.parse(result,OrderStoreViewModel.class);
                        orderView.setUpOrderView(model);
                        orderView.showSuccess();
                        orderView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        orderView.dismissDialog();
                        orderView.showToastError();
                    }

                }

                @Override
                public void callFailure() {
                    orderView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOrderAfter(String store_id, ArrayList<String> dataImage, String created_by, String orderSn, String id, String order_status) {
        if (Utils.isConnectInternet(context)){
            // Shown before the upload starts; each callback path below dismisses it.
            orderView.showDialog();
            orderInteractor.getOrderAfter(store_id, dataImage, created_by, orderSn, id, order_status, new OrderListener() {
                @Override
                public void callSuccess(String result) {
                    try {
                        // Dismissed before parsing, so the dialog is already closed whichever
                        // branch runs; the catch dismisses it again.
                        orderView.dismissDialog();
                        OrderStoreViewModel model = LoganSquare.parse(result,OrderStoreViewModel.class);
                        // Only status 1 calls finishAction; any other value, for example 0, keeps
                        // the screen open and shows a toast instead.
                        if (model.getStatus() == 1){
                            orderView.finishAction();
                        }else{
                            Toast.makeText(context,"No data.",Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        orderView.dismissDialog();
                        orderView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    orderView.dismissDialog();
                }
            });

        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * pathFile is final so the callback can hand it to the view; only the id is sent to the
     * server.
     */
    @Override
    public void getDeleteImgAfter(String id, final String pathFile) {
        if (Utils.isConnectInternet(context)){
            orderView.showDialog();
            orderInteractor.getDeleteImgAfter(id, new OrderListener() {
                @Override
                public void callSuccess(String result) {
                    try {
                        orderView.dismissDialog();
                        OrderStoreViewModel model = LoganSquare.parse(result,OrderStoreViewModel.class);
                        // Only on status 1 does the view drop the local image at pathFile;
                        // otherwise it stays and a toast reports the failed delete.
                        if (model.getStatus() == 1){
                            orderView.deleteImgAfter(pathFile);
                        }else {
                            Toast.makeText(context,"Delete Fail !!",Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        orderView.dismissDialog();
                        orderView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    // No toast on a transport failure, so the image stays listed with no message.
                    orderView.dismissDialog();
                }
            });

        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
