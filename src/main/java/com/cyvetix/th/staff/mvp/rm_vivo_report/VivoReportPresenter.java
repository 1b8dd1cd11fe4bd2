/*
 * Drives the report screen by turning each user choice into one interactor request and passing the
 * parsed JSON reply back to the view. Four methods fill the pick lists for area, province,
 * district and store, each keyed by the id chosen one level up. Four more fetch a report for a
 * date range at one of those levels. Every method follows the same order: check connectivity, show
 * the loading dialog, call the interactor, then parse the reply with LoganSquare inside the
 * listener. Only a success field equal to "COMPLETE" counts as success, and the view is the only
 * state the callbacks touch.
 */
package com.cyvetix.th.staff.mvp.rm_vivo_report;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.RmVivoReportModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class VivoReportPresenter implements VivoReportMvp.VivoReportPresenter {

    /**
     * Used both for the connectivity check and as the host for every Toast; the same context is
     * handed to the interactor in the constructor.
     */
    private Context context;
    private VivoReportMvp.VivoReportView vivoReportView;
    /**
     * Built in the constructor rather than passed in, so each presenter owns its own interactor.
     */
    private VivoReportMvp.VivoReportInteractor vivoReportInteractor;

    public VivoReportPresenter(Context context, VivoReportMvp.VivoReportView vivoReportView) {
        this.context = context;
        this.vivoReportView = vivoReportView;
        this.vivoReportInteractor = new VivoReportInteractor(context);
    }

    /**
     * Area is the top level, so this call takes no id. Without a connection only a short Toast
     * appears: no dialog opens, no request is made, and the view gets neither a list nor showFail.
     */
    @Override
    public void getListArea() {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            // The result reaches the view only through this listener; the method itself returns
            // nothing and does not wait for it.
            vivoReportInteractor.getListArea(new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // LoganSquare throws IOException for a reply it cannot read as JSON. That
                        // case is caught below and ends in showFail, the same as a well-formed
                        // reply whose success field is anything else.
                        MultiAreaModel multiAreaModel = LoganSquare.parse(response, MultiAreaModel.class);
                        // This is an exact, case-sensitive match, so a value such as "complete"
                        // takes the showFail branch.
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            // The list is passed as it comes, with no emptiness check, so an empty
                            // area list still counts as success and reaches listArea.
                            vivoReportView.listArea(multiAreaModel.getList_area());
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    // hideDialogLoading also runs inside the try. This second call is the one that
                    // closes the dialog when parsing throws and control skips the first.
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog. callFailure carries no detail and
                    // showFail is not called, so the view gets no failure signal on this path.
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            // No loading dialog was opened on this branch, so none needs closing.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as getListArea. area_id is passed unchanged to the interactor, with no null or
     * empty check here.
     */
    @Override
    public void getListProvince(String area_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            // The area id chosen at the level above selects which provinces are requested. On a
            // COMPLETE reply they go to listProvince.
            vivoReportInteractor.getListProvince(area_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiProvinceModel multiProvinceModel = LoganSquare.parse(response, MultiProvinceModel.class);
                        if (multiProvinceModel.getSuccess().equals("COMPLETE")) {
                            vivoReportView.listProvince(multiProvinceModel.getList_province());
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as getListArea. province_id is passed unchanged to the interactor.
     */
    @Override
    public void getListDistrict(String province_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            vivoReportInteractor.getListDistrict(province_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The reply uses its own model type, but the success test and the fail and
                        // hide handling are the same as in the area call.
                        MultiDistrictModel multiDistrictModel = LoganSquare.parse(response, MultiDistrictModel.class);
                        if (multiDistrictModel.getSuccess().equals("COMPLETE")) {
                            vivoReportView.listDistrict(multiDistrictModel.getList_district());
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This follows the same steps as getListArea, with district_id forwarded unchanged. The store
     * model's list getter is getStore_list, unlike the getList_ prefix of the other three levels.
     */
    @Override
    public void getListStore(String district_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            vivoReportInteractor.getListStore(district_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiStoreModel multiStoreModel = LoganSquare.parse(response, MultiStoreModel.class);
                        if (multiStoreModel.getSuccess().equals("COMPLETE")) {
                            vivoReportView.listStore(multiStoreModel.getStore_list());
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The area and both dates are forwarded as given. Nothing here checks their format or that
     * from_date is not after to_date.
     */
    @Override
    public void getReportByArea(String from_date, String to_date, String area_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            vivoReportInteractor.getReportByArea(from_date, to_date, area_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // All four report levels parse into this one model type. As a result, the
                        // four report methods differ only in which interactor call they make and
                        // which id they forward.
                        RmVivoReportModel model = LoganSquare.parse(response, RmVivoReportModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // On success the view receives the two totals, then the row list, then
                            // showSuccessful, in that order. For any other success value only
                            // showFail is called, so no new totals or rows are sent.
                            vivoReportView.sumTotal(model.getTotal_all(), model.getTotal_hero());
                            vivoReportView.listReport(model.getReport_list());
                            vivoReportView.showSuccessful();
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This is identical to getReportByArea except that the third argument is a province id and the
     * interactor's province request is used. Dates are forwarded unchecked here too.
     */
    @Override
    public void getReportByProvince(String from_date, String to_date, String province_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            vivoReportInteractor.getReportByProvince(from_date, to_date, province_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        RmVivoReportModel model = LoganSquare.parse(response, RmVivoReportModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // The totals come before listReport here as well, so a view that
                            // redraws on listReport already has the new totals.
                            vivoReportView.sumTotal(model.getTotal_all(), model.getTotal_hero());
                            vivoReportView.listReport(model.getReport_list());
                            vivoReportView.showSuccessful();
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The district-level report follows the same success order and the same failure paths as the
     * area and province reports.
     */
    @Override
    public void getReportByDistrict(String from_date, String to_date, String district_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            vivoReportInteractor.getReportByDistrict(from_date, to_date, district_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        RmVivoReportModel model = LoganSquare.parse(response, RmVivoReportModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            vivoReportView.sumTotal(model.getTotal_all(), model.getTotal_hero());
                            vivoReportView.listReport(model.getReport_list());
                            vivoReportView.showSuccessful();
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Store is the narrowest level. The date range and store id go to the interactor unchanged,
     * and the reply is handled exactly as in the other three report methods.
     */
    @Override
    public void getReportByStore(String from_date, String to_date, String store_id) {
        if (Utils.isConnectInternet(context)) {
            vivoReportView.showDialogLoading();
            vivoReportInteractor.getReportByStore(from_date, to_date, store_id, new VivoReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        RmVivoReportModel model = LoganSquare.parse(response, RmVivoReportModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            vivoReportView.sumTotal(model.getTotal_all(), model.getTotal_hero());
                            vivoReportView.listReport(model.getReport_list());
                            vivoReportView.showSuccessful();
                        } else {
                            vivoReportView.showFail();
                        }
                        vivoReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        vivoReportView.showFail();
                    }
                    // As in every callback here, this closing call after the try/catch also covers
                    // the IOException branch.
                    vivoReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The failure callback closes the dialog without calling showFail, so the
                    // screen keeps whatever report it showed before.
                    vivoReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
