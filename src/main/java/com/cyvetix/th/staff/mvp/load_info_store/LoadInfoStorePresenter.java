/*
 * Turns the four store lookups into view updates. Each method checks connectivity, asks
 * LoadInfoStoreInteractor for the raw JSON, parses it with LoganSquare into the matching model
 * class and passes its list to the view. All four follow one pattern, so a change to the status
 * check or error handling has to be made in each. Without a connection a short toast is shown, and
 * no request is sent and no view method is called.
 */
package com.cyvetix.th.staff.mvp.load_info_store;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class LoadInfoStorePresenter implements LoadInfoStoreMvp.LoadInfoStorePresenter {
    private Context context;
    private LoadInfoStoreMvp.LoadInfoStoreView loadInfoStoreView;
    /**
     * Created in the constructor from the same context; no other interactor can be passed in.
     */
    private LoadInfoStoreMvp.LoadInfoStoreInteractor loadInfoStoreInteractor;

    public LoadInfoStorePresenter(Context context, LoadInfoStoreMvp.LoadInfoStoreView loadInfoStoreView) {
        this.context = context;
        this.loadInfoStoreView = loadInfoStoreView;
        this.loadInfoStoreInteractor = new LoadInfoStoreInteractor(context);
    }

    @Override
    public void getArea() {
        // Utils.isConnectInternet gates the request; when it is false the view is not told
        // anything and only the toast appears.
        if (Utils.isConnectInternet(context)) {
            loadInfoStoreInteractor.getArea(new LoadInfoStoreListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    // The full raw response is written to the debug log before parsing.
                    Log.d("DEV", response);
                    try {
                        MultiAreaModel multiAreaModel = LoganSquare.parse(response, MultiAreaModel.class);
                        // Only an exact, case-sensitive COMPLETE counts as success; for example,
                        // "complete" in lower case goes to showFail and no list is delivered.
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            loadInfoStoreView.listArea(multiAreaModel.getList_area());
                        } else {
                            loadInfoStoreView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadInfoStoreView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    // A failed request only hides the loading dialog; showFail is not called here,
                    // so the view gets no failure notice from this path.
                    loadInfoStoreView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuildingType() {
        if (Utils.isConnectInternet(context)) {
            loadInfoStoreInteractor.getBuildingType(new LoadInfoStoreListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiBuildingTypeModel multiBuildingTypeModel = LoganSquare.parse(response, MultiBuildingTypeModel.class);
                        // Same COMPLETE check as getArea; the list delivered is the building_type
                        // list of the parsed model.
                        if (multiBuildingTypeModel.getSuccess().equals("COMPLETE")) {
                            loadInfoStoreView.listBuildingType(multiBuildingTypeModel.getBuilding_type());
                        } else {
                            loadInfoStoreView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadInfoStoreView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    // As in getArea, a transport failure only hides the dialog.
                    loadInfoStoreView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuilding(String areaId, String buildingType) {
        if (Utils.isConnectInternet(context)) {
            // areaId and buildingType are handed to the interactor unchanged; nothing here checks
            // for empty or null filters.
            loadInfoStoreInteractor.getBuilding(areaId, buildingType, new LoadInfoStoreListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiBuildingModel multiBuildingModel = LoganSquare.parse(response, MultiBuildingModel.class);
                        // A parsed reply with any status other than COMPLETE delivers no building
                        // list and calls showFail instead.
                        if (multiBuildingModel.getSuccess().equals("COMPLETE")) {
                            loadInfoStoreView.listBuilding(multiBuildingModel.getBuilding());
                        } else {
                            loadInfoStoreView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadInfoStoreView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    loadInfoStoreView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStore(String storeMarket) {
        if (Utils.isConnectInternet(context)) {
            // storeMarket goes through unchanged as the only filter for the store list.
            loadInfoStoreInteractor.getStore(storeMarket, new LoadInfoStoreListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiStoreModel multiStoreModel = LoganSquare.parse(response, MultiStoreModel.class);
                        if (multiStoreModel.getSuccess().equals("COMPLETE")) {
                            // getStore_list is passed straight to the view, so whatever that
                            // getter returns, an empty list included, reaches listStore.
                            loadInfoStoreView.listStore(multiStoreModel.getStore_list());
                        } else {
                            loadInfoStoreView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadInfoStoreView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    // As in the other lookups, a failure only hides the dialog.
                    loadInfoStoreView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
