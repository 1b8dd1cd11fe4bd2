/*
 * Loads the store list for a view by two routes that share one flow: a connectivity check, the
 * loading dialog, an interactor request, LoganSquare parsing into SalesStoreListModel objects,
 * then result states. getStoreList uses the group-based endpoint and getStoreListPcm the PCM one.
 * The two differ in how an empty list reaches the view. Every path that shows the dialog hides it
 * again, including request failure, which shows no fail state.
 */
package com.cyvetix.th.staff.mvp.sales_store_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class StoreListPresenter implements StoreListMvp.StoreListPresenter {
    private Context context;
    private StoreListMvp.StoreListView storeListView;
    private StoreListMvp.StoreListInteractor storeListInteractor;

    public StoreListPresenter(Context context, StoreListMvp.StoreListView storeListView) {
        this.context = context;
        this.storeListView = storeListView;
        storeListInteractor = new StoreListInteractor(context);
    }

    @Override
    public void getStoreList() {
        if (Utils.isConnectInternet(context)) {
            storeListView.showDialogLoading();
            storeListInteractor.getStoreList(new StoreListListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        List<SalesStoreListModel> lstStore = LoganSquare.parseList(response, SalesStoreListModel.class);
                        // An empty list is treated as a failure and is not passed to setupView.
                        if (!lstStore.isEmpty()) {
                            storeListView.setupView(lstStore);
                            storeListView.showSuccessful();
                        } else {
                            storeListView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeListView.showFail();
                    }
                    storeListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A request failure only hides the dialog; neither showFail nor setupView is
                    // called.
                    storeListView.hideDialogLoading();
                }
            });
        } else {
            // With no connection nothing is requested and no dialog appears, only the toast.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreListPcm(){
        if (Utils.isConnectInternet(context)) {
            storeListView.showDialogLoading();
            storeListInteractor.getStoreListPcm(new StoreListListener.OnServiceStoreListener(){
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        List<SalesStoreListModel> lstStore = LoganSquare.parseList(response, SalesStoreListModel.class);
                        // Unlike getStoreList, setupView runs after either branch. An empty array
                        // therefore gives showFail followed by setupView with a zero-item list.
                        if (!lstStore.isEmpty()) {
                            storeListView.showSuccessful();
                        } else {
                            storeListView.showFail();

                        }
                        storeListView.setupView(lstStore);
                    } catch (IOException e) {
                        // A parse error skips setupView and shows the fail message.
                        e.printStackTrace();
                        storeListView.showFail();
                    }
                    storeListView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // As in getStoreList, a request failure leaves the view without a result state
                    // and only closes the dialog.
                    storeListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
