/*
 * Connects the store screen to StoreInteractor. Each public method checks connectivity, shows a
 * loading dialog, sends one request with its own StoreListener, and turns the JSON reply into view
 * calls, toasts or navigation. List replies (stores and gallery) reach the view only when they are
 * non-empty. Single-object replies (order insert and image delete) are acted on only when their
 * status field is 1. A parse error closes the dialog and shows the view's error toast. A transport
 * failure only closes the dialog. Being offline skips the request and shows a toast.
 */
package com.cyvetix.th.staff.mvp.store_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.activity.sales.CreateOrderS2Activity;
import com.cyvetix.th.staff.models.GalleryModel;
import com.cyvetix.th.staff.models.InsertOrderS1Model;
import com.cyvetix.th.staff.models.OrderStoreViewModel;
import com.cyvetix.th.staff.models.StoreListModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StorePresenter implements StoreMvp.StorePresenter {
    private StoreMvp.StoreView storeView;
    private StoreInteractor storeInteractor;
    private Context context;
    private UserHelper userHelper;

    /**
     * Creates its own StoreInteractor from the given Context, so each presenter drives a single
     * interactor.
     */
    public StorePresenter(StoreMvp.StoreView storeView, Context context) {
        this.storeView = storeView;
        this.context = context;
        this.storeInteractor = new StoreInteractor(this.context);
        this.userHelper = new UserHelper(this.context);
    }

    @Override
    public void getStore(String username, String groupId, String area) {
        if (Utils.isConnectInternet(context)) {
        // The dialog is shown only after the connectivity check passes, so the offline path never
        // leaves a dialog open.
        storeView.showDialog();

        storeInteractor.getStore(username, groupId, area, new StoreListener() {
            @Override
            public void StoreSuccess(String data) {
                // Logs the whole raw reply at error level under this tag before parsing it.
                Log.e("Store Presenter", data);
                try {
                    List<StoreListModel> storeListModels = LoganSquare.parseList(data, StoreListModel.class);

                    // An empty list leaves the view untouched except for closing the dialog.
                    // showSuccess is reported only when stores arrived.
                    if (!storeListModels.isEmpty()) {
                        storeView.setUpView(storeListModels);
                        storeView.showSuccess();


                    }
                    storeView.dismissDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                    storeView.dismissDialog();
                    storeView.showToastError();
                }
            }

            @Override
            public void StoreFailed() {
                // On a transport failure the dialog closes, but unlike a parse failure no error
                // toast is shown.
                storeView.dismissDialog();
            }

        });
    }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void sentOrder(String store_id,ArrayList<String> pathFile, String created_by, String sn, String mat_id) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();

            storeInteractor.sentOrder(store_id,pathFile, created_by, sn,mat_id, new StoreListener() {
                @Override
                public void StoreSuccess(String data) {
                    try {
                        InsertOrderS1Model insertOrderS1Model = LoganSquare.parse(data, InsertOrderS1Model.class);
                        // Only status 1 continues. The returned serial number, id and order
                        // quantity, together with the store_id captured from the call, are passed
                        // to CreateOrderS2Activity.newIntent using the presenter's Context.
                        if (insertOrderS1Model.getStatus() == 1) {
                            storeView.dismissDialog();
                            CreateOrderS2Activity.newIntent(context, store_id,insertOrderS1Model.getSn(), insertOrderS1Model.getId(), insertOrderS1Model.getOrderQty());
                            storeView.showSuccess();
                        }
                        // Reached for every status. For a status other than 1 this is the only
                        // view call, so the user sees no error message.
                        storeView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }
                }

                @Override
                public void StoreFailed() {
                    storeView.dismissDialog();
                }

            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getGallery(String sn) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();

            storeInteractor.getGallery(sn, new StoreListener() {
                @Override
                public void StoreSuccess(String data) {
                    try {
                        List<GalleryModel> galleryModels = LoganSquare.parseList(data,GalleryModel.class);

                        // As with the store list, an empty gallery only closes the dialog.
                        if (!galleryModels.isEmpty()) {
                            storeView.setGalleryView(galleryModels);
                            storeView.showSuccess();


                        }
                        storeView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }

                }

                @Override
                public void StoreFailed() {
                    storeView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDeleteImgAfter(String id, String pathFile) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();

            storeInteractor.getDeleteImgAfter(id, new StoreListener() {
                @Override
                public void StoreSuccess(String data) {
                    try {
                        // The dialog is closed before parsing, so it closes whatever the status
                        // turns out to be. The catch block closes it again after a parse error.
                        storeView.dismissDialog();
                        OrderStoreViewModel orderStoreViewModel = LoganSquare.parse(data,OrderStoreViewModel.class);

                        // On status 1 the view gets back the local path the caller passed in, not
                        // anything from the reply. Any other status shows a "Delete Fail !!"
                        // toast.
                        if (orderStoreViewModel.getStatus() == 1) {
                            storeView.deleteImgAfter(pathFile);
                        } else {
                            Toast.makeText(context,"Delete Fail !!",Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }
                }

                @Override
                public void StoreFailed() {
                    storeView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
