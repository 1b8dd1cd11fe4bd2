/*
 * Connects the shop visit history screen to the network: each public method asks the interactor
 * for data and turns the JSON reply into view updates. Every method first checks connectivity with
 * Utils.isConnectInternet, and most show a short toast and make no request when offline. The list,
 * visit, delete, approve and reject requests show the loading dialog before the request and hide
 * it in both callbacks. The org-area, province, district and building lookups never show the
 * dialog. Replies are parsed with LoganSquare into model classes, and a success field equal to
 * "COMPLETE" usually decides whether the view gets the data.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ShopVisitHistoryPresenter implements ShopVisitHistoryMvp.ShopVisitHistoryPresenter {
    /**
     * Used for the connectivity checks and toasts, and passed on to build the interactor.
     */
    private Context context;

    /**
     * Created once in the constructor and reused by every request. It answers each request through
     * the listener with either the raw reply text or a failure.
     */
    private ShopVisitHistoryInteractor shopVisitHistoryInteractor;
    /**
     * Every result, status signal and loading-dialog change goes back to the screen through this
     * view.
     */
    private ShopVisitHistoryMvp.ShopVisitHistoryView shopVisitHistoryView;

    /**
     * Builds its own interactor from the same context, so the interactor is never supplied from
     * outside.
     */
    public ShopVisitHistoryPresenter(Context context, ShopVisitHistoryMvp.ShopVisitHistoryView shopVisitHistoryView) {
        this.context = context;
        this.shopVisitHistoryView = shopVisitHistoryView;
        shopVisitHistoryInteractor = new ShopVisitHistoryInteractor(context);
    }

    /**
     * Loads the org and area data used to set up the filters. The reply goes to
     * listStoreOrgAreaList only when the status is exactly "COMPLETE". Any other status changes
     * nothing on the view, and no loading dialog is opened or closed on success.
     */
    @Override
    public void getStoreOrgArea() {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryInteractor.getStoreOrgArea(new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(success, StoreOrgAreaModel.class);
                        if (storeOrgAreaModel.getSuccess().equals("COMPLETE"))  {
                            shopVisitHistoryView.listStoreOrgAreaList(storeOrgAreaModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the six filters to the interactor in the same order they arrive. The reply is read as
     * the same StoreOrgAreaModel that getStoreOrgArea uses, but it is handed to listStoreList
     * instead.
     */
    @Override
    public void getStoreList(String areaId, String org, String grade, String province, String district, String building) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getStoreList(areaId, org, grade,province,district,building, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV_getStoreLis", success);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(success, StoreOrgAreaModel.class);
                        if (storeOrgAreaModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listStoreList(storeOrgAreaModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    // Runs after both the parsed path and the parse-error path, so the dialog
                    // opened before the request always closes once a reply arrives.
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks no status field here. The outcome depends only on whether the result store list has
     * entries.
     */
    @Override
    public void getVisitList(String dateStart, String dateEnd, String storeId, String svStatusId) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getVisitList(dateStart, dateEnd, storeId, svStatusId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEVVisitList", success);
                    try {
                        ShopVisitHistoryModel shopVisitHistoryModel = LoganSquare.parse(success, ShopVisitHistoryModel.class);
                        // For example, a reply whose result store list has zero entries gives
                        // showFail, and the view still receives the empty model on the next step.
                        if (!shopVisitHistoryModel.getResultStore().isEmpty()) {
                            shopVisitHistoryView.showSuccessful();
                        } else {
                            shopVisitHistoryView.showFail();
                        }
                        // Called whether the list is empty or not, so the view always gets the
                        // latest parsed reply.
                        shopVisitHistoryView.listVisitList(shopVisitHistoryModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the detail of one visit by id. A "COMPLETE" status signals success before
     * setupVisitView receives the model, and any other status only shows a failure.
     */
    @Override
    public void getVisitView(int visitId) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getVisitView(visitId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    try {
                        ShopVisitHistoryProductModel shopVisitHistoryProductModel = LoganSquare.parse(success, ShopVisitHistoryProductModel.class);
                        if (shopVisitHistoryProductModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.showSuccessful();
                            shopVisitHistoryView.setupVisitView(shopVisitHistoryProductModel);
                        } else {
                            shopVisitHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }
    }

    /**
     * Delegates reply handling to showReply with the delete wording. The dialog is hidden only
     * after the toast has been raised.
     */
    @Override
    public void postDelete(int visitId) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postDelete(visitId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV getMobileRoms", success);
                    showReply(success, "Delete Success");
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as postDelete, but it uses the approve request and the approve success wording.
     */
    @Override
    public void postApprove(int visitId) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postApprove(visitId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    showReply(success, "Approve Success");
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The remark is passed to the interactor unchanged. The reply then follows the same showReply
     * path as delete and approve.
     */
    @Override
    public void postReject(int visitId, String remark) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postReject(visitId, remark, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    showReply(success, "Reject Success");
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the location cascade: an area id gives provinces, a province id gives districts
     * (getDistrict), and a district id gives buildings (getBuilding). Only the inner list is
     * passed to the view, not the whole model. No loading dialog is used, and a failed request
     * leaves the view unchanged.
     */
    @Override
    public void getProvince(String areaId) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryInteractor.getProvince(areaId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    try {
                        MultiProvinceModel multiProvinceModel = LoganSquare.parse(success, MultiProvinceModel.class);
                        if (multiProvinceModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listProvince(multiProvinceModel.getList_province());
                        } else {
                            shopVisitHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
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

    /**
     * Same pattern as getProvince, one level down: it takes a province id and passes the district
     * list to listDistrict.
     */
    @Override
    public void getDistrict(String provinceId) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryInteractor.getDistrict(provinceId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    try {
                        MultiDistrictModel multiDistrictModel = LoganSquare.parse(success, MultiDistrictModel.class);
                        if (multiDistrictModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listDistrict(multiDistrictModel.getList_district());
                        } else {
                            shopVisitHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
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

    /**
     * Final step of the cascade. It takes a district id and passes the building list to
     * listBuilding.
     */
    @Override
    public void getBuilding(String districtId) {
        if (Utils.isConnectInternet(context))  {
            shopVisitHistoryInteractor.getBuilding(districtId, new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String success) {
                    Log.d("DEV", success);
                    try {
                        MultiBuildingModel multiBuildingModel = LoganSquare.parse(success, MultiBuildingModel.class);
                        if (multiBuildingModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listBuilding(multiBuildingModel.getBuilding());
                        } else {
                            shopVisitHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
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

    /**
     * A delete, approve or reject reply: successText when the server answers COMPLETE, else the
     * server's own message.
     */
    private void showReply(String response, String successText) {
        // If the reply cannot be parsed, the view shows its failure state instead of a toast.
        try {
            ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
            if (model.getSuccess().equals("COMPLETE")) {
                Toast.makeText(context, successText, Toast.LENGTH_LONG).show();
            } else {
                // Any status other than exactly "COMPLETE" (the match is case-sensitive) lands
                // here, and the server's message is shown as it was sent.
                Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            shopVisitHistoryView.showFail();
        }
    }
}
