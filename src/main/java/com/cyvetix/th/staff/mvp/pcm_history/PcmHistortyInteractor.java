/*
 * Sends the PCM history lookup and report queries to the server as form POSTs and hands the raw
 * response text back through a callback supplied by the caller. Each method builds a new
 * RequestParams holding the logged-in staff id and group id, read through UserHelper from the
 * stored Context, and adds its own filter values. It then posts them to an address taken from
 * URLService. The shared ApiService reports the outcome through its listener: on success the body
 * string is passed on unchanged, and on failure the status code is dropped and callFailure is
 * called with no detail. The class parses nothing and keeps no per-request state, so its methods
 * may be called in any order, and the listener alone decides what a response means.
 */
package com.cyvetix.th.staff.mvp.pcm_history;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * Interactor layer of the pcm_history MVP group: every method returns void, so the presenter gets
 * results only through the OnServicePcmListener it passes in.
 */
public class PcmHistortyInteractor implements PcmHistoryMvp.PcmHistoryInteractor {

    /**
     * A single ApiService, created in the constructor, carries every request this instance makes.
     */
    private ApiService apiService;
    /**
     * Used only to build a UserHelper each time a request needs the staff id or group id.
     */
    private Context context;

    public PcmHistortyInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getArea(final PcmHistoryListener.OnServicePcmListener listener) {
        // Lists areas for the current staff and group; only the two identity fields are sent, with
        // no filter values.
        String url = URLService.getURL_BOARD_AREA_LIST();
        RequestParams params = new RequestParams();
        // Staff and group ids are looked up when the request is built and are not cached in this
        // class.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        // This anonymous adapter maps ApiService's two callbacks onto OnServicePcmListener; each
        // method below repeats the same pair.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // statusCode is discarded, so callers cannot tell one HTTP error from another or
                // from a request that never reached the server.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getBuildingType(final PcmHistoryListener.OnServicePcmListener listener) {
        // Sends the same two identity fields as getArea and differs from it only in the target
        // URL.
        String url = URLService.getURL_BUILDING_TYPE();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getBuilding(String areaId, String buildingType, final PcmHistoryListener.OnServicePcmListener listener) {
        Log.i("DEV-Building", buildingType);
        String url = URLService.getURL_BUILDING();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("area_id", areaId);
        params.put("building_type", buildingType);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getStore(String storeMarket, String storeGrade, final PcmHistoryListener.OnServicePcmListener listener) {
        Log.i("DEV-Store", storeMarket);
        String url = URLService.getURL_STORE_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_market", storeMarket);
        params.put("store_grade", storeGrade);
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAllPcCheckIn(String actionId, String dateCheck, String storeGrade, final PcmHistoryListener.OnServicePcmListener listener) {
        Log.i("DEV-AllPcCheckIn", dateCheck + " - " + actionId);
        String url = URLService.getURL_All_PC_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", dateCheck);
        params.put("action_id", actionId);
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("store_grade", storeGrade);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAreaListPc(String areaId, String actionId, String dateCheck, String storeGrade, final PcmHistoryListener.OnServicePcmListener listener) {
        String url = URLService.getURL_All_PC_AREA();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("area_id", areaId);
        params.put("date_check", dateCheck);
        params.put("action_id", actionId);
        params.put("store_grade", storeGrade);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAllPcMarketType(String actionId, String dateCheck, String marketType, String areaId, String storeGrade, final PcmHistoryListener.OnServicePcmListener listener) {
        Log.i("DEV-AllPcMarketType", dateCheck + " - " + marketType + " - " + areaId);
        String url = URLService.getURL_All_MARKET_TYPE();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", dateCheck);
        // market_type and area_id are sent together, so the server receives both a market-type
        // filter and an area filter in one request.
        params.put("market_type", marketType);
        params.put("area_id", areaId);
        params.put("action_id", actionId);
        params.put("store_grade", storeGrade);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAllPcMarketName(String actionId, String dateCheck, String marketNameId, String storeGrade, final PcmHistoryListener.OnServicePcmListener listener) {
        Log.i("DEV-AllPcMarketName", dateCheck + " - " + marketNameId);
        String url = URLService.getURL_All_MARKET_NAME();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", dateCheck);
        params.put("market_name_id", marketNameId);
        params.put("action_id", actionId);
        params.put("store_grade", storeGrade);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    /*Service Pcm*/
    public void getServicePcm(String storeId, String actionId, String dateCheck, String storeGrade, final PcmHistoryListener.OnServicePcmListener listener) {
        Log.i("DEV-ServicePcm", storeId + " - " + dateCheck);
        String url = URLService.getURL_PCM_LIST();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("store_id", storeId);
        params.put("date_check", dateCheck);
        params.put("action_id", actionId);
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_grade", storeGrade);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * This is the only history query that sends no action_id or store_grade.
     */
    @Override
    public void getPcCurrent(String areaId, String buildingId, String storeMarket, String storeId, String dateCheck, final PcmHistoryListener.OnServicePcmListener listener) {
        // Sends all five location filters at once, from area, building and market down to store,
        // along with the date.
        String url = URLService.getURL_All_PC_ACTION_CURRENT();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", dateCheck);
        params.put("area_id", areaId);
        params.put("building_id", buildingId);
        params.put("store_market", storeMarket);
        params.put("store_id", storeId);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }


}
