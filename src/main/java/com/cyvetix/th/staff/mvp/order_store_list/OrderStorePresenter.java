/*
 * Drives the store order list screen: each action checks connectivity, shows the view's dialog,
 * calls OrderStoreInteractor, then parses the reply with LoganSquare and reports through the view.
 * Without a connection only a toast appears and no request is made. Once a request is started, the
 * dialog is dismissed on success, on a parse error and on failure. getDeleteOrder keeps the list
 * position in its callback so the view can drop the right row.
 */
package com.cyvetix.th.staff.mvp.order_store_list;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.OrderStoreModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class OrderStorePresenter implements OrderStoreMvp.OrderStorePresenter {

    private OrderStoreMvp.OrderView storeView;
    private OrderStoreInteractor orderStoreInteractor;
    /**
     * Used both for the connectivity check and for the toasts this class shows directly.
     */
    private Context context;
    private UserHelper userHelper;

    public OrderStorePresenter(OrderStoreMvp.OrderView storeView, Context context) {
        this.storeView = storeView;
        this.context = context;
        orderStoreInteractor = new OrderStoreInteractor(context);
        userHelper = new UserHelper(context);
    }

    @Override
    public void getOrder(String storeId) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();
            orderStoreInteractor.getOrder(storeId, new OrderStoreListener() {
                @Override
                public void callSuccess(String response) {
                    try {
                        // A body that does not parse as a list of OrderStoreModel throws
                        // IOException, which is handled below.
                        List<OrderStoreModel> orderStoreModels = LoganSquare.parseList(response, OrderStoreModel.class);
                        storeView.dismissDialog();
                        // An empty array counts as no orders: the view gets showFail instead of
                        // setUpView, so no list is drawn.
                        if(!orderStoreModels.isEmpty()){
                            storeView.setUpView(orderStoreModels);
                            storeView.showSuccess();
                        }else {
                            storeView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    // A transport failure only dismisses the dialog and shows no message, unlike
                    // the parse-error path.
                    storeView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDeleteOrder(String sn, int position) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();
            orderStoreInteractor.getDeleteOrder(sn, new OrderStoreListener() {
                @Override
                public void callSuccess(String response) {
                    try {
                        // The delete reply is a single object whose status decides the outcome.
                        // Only status 1 tells the view to remove the row at position; any other
                        // value shows a toast and leaves the list unchanged.
                        OrderStoreModel orderStoreModel = LoganSquare.parse(response, OrderStoreModel.class);
                        if (orderStoreModel.getStatus()==1) {
                            storeView.deleteSuccess(position);
                        } else {
                            Toast.makeText(context, "Delete Fail !!", Toast.LENGTH_SHORT).show();
                        }
                        // Reached after either branch, so the dialog closes whether or not the
                        // delete took effect.
                        storeView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    storeView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
