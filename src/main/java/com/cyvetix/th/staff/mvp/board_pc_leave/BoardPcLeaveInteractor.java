/*
 * Sends the leave-board and location-lookup requests to the server as form POSTs and hands each
 * raw reply back to a listener the caller supplies. Each of the ten methods builds a RequestParams
 * from its string arguments, takes its endpoint from URLService, and posts through the single
 * ApiService made in the constructor. On success the response string is passed on unchanged, and
 * on failure callFailure is called with the status code dropped. The location lookups form a
 * chain: areas are fetched by staff ID, then provinces by area, districts by province and
 * buildings by district, so a caller needs the parent level's ID before asking for the next.
 */
package com.cyvetix.th.staff.mvp.board_pc_leave;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class BoardPcLeaveInteractor implements BoardPcLeaveMvp.BoardPcLeaveInteractor {

    /**
     * Created once per interactor, so every request from this instance goes through the same
     * ApiService.
     */
    private ApiService apiService;
    private Context context;

    public BoardPcLeaveInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    /**
     * Posts staff_id and date_check as given, with no formatting or checks, so the date string
     * must already be in the form the server reads.
     */
    @Override
    public void callAllPcLeave(String staffID, String dateCheck, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-callAllPcLeave", staffID + " - " + dateCheck);
        String postURL = URLService.getURL_BOARD_PC_LEAVE();
        RequestParams params = new RequestParams();
        params.put("staff_id", staffID);
        params.put("date_check", dateCheck);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                // Passed through unparsed; reading the reply is left to the listener.
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is not forwarded, so the listener gets the same no-argument
                // callFailure whatever the failing status was.
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Same shape as callAllPcLeave plus action_id, sent to its own endpoint; all three values are
     * strings passed through as received.
     */
    @Override
    public void callPcLeaveAction(String staffID, String actionID, String dateCheck, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-callPcLeaveAction", staffID + " - " + actionID + " - " + dateCheck);
        String postURL = URLService.getURL_BOARD_PC_LEAVE_ACTION();
        RequestParams params = new RequestParams();
        params.put("staff_id", staffID);
        params.put("action_id", actionID);
        params.put("date_check", dateCheck);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                // Unparsed reply, as in callAllPcLeave.
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // Status code dropped here as well.
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Top of the location chain, keyed by staff_id alone, while each lower level below takes the
     * ID of the level above it.
     */
    @Override
    public void getListArea(String staffID, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-ListArea", "staff_id=" + staffID);
        String postURL = URLService.getURL_BOARD_ALL_AREA_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id", staffID);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Sends only area_id, with no staff or date filter.
     */
    @Override
    public void getListProvince(String areaID, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-ListProvince", "area_id=" + areaID);
        String postURL = URLService.getURL_BOARD_PROVINCE_LIST();
        RequestParams params = new RequestParams();
        params.put("area_id", areaID);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Sends only province_id, the next step down from getListProvince.
     */
    @Override
    public void getListDistrict(String provinceID, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-ListDistrict", "province_id=" + provinceID);
        String postURL = URLService.getURL_BOARD_DISTRICT_LIST();
        RequestParams params = new RequestParams();
        params.put("province_id", provinceID);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Sends only district_id; this is the last level of the location chain.
     */
    @Override
    public void getListBuilding(String districtID, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-ListBuilding", "district_id=" + districtID);
        String postURL = URLService.getURL_BOARD_BUILDING_LIST();
        RequestParams params = new RequestParams();
        params.put("district_id", districtID);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * The four ListPc methods differ only in endpoint and in which ID key is sent; each adds the
     * same date_check and action_id filters.
     */
    @Override
    public void getAreaListPc(String areaID, String date, String action, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        // Logs the values in query-string form, but they are sent as form fields.
        Log.i("DEV-AreaListPc", "area_id=" + areaID + "&date_check=" + date + "&action_id=" + action);
        String postURL = URLService.getURL_VIEW_AREA_LIST_PC();

        RequestParams params = new RequestParams();
        params.put("area_id", areaID);
        params.put("date_check", date);
        params.put("action_id", action);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Same request as getAreaListPc at province level, keyed by province_id.
     */
    @Override
    public void getProvinceListPc(String provinceID, String date, String action, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-ProvinceListPc", "province_id=" + provinceID + "&date_check=" + date + "&action_id=" + action);
        String postURL = URLService.getURL_VIEW_PROVINCE_LIST_PC();

        RequestParams params = new RequestParams();
        params.put("province_id", provinceID);
        params.put("date_check", date);
        params.put("action_id", action);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * Same request at district level, keyed by district_id.
     */
    @Override
    public void getDistrictListPc(String districtID, String date, String action, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-ProvinceListPc", "district_id=" + districtID + "&date_check=" + date + "&action_id=" + action);
        String postURL = URLService.getURL_VIEW_DISTRICT_LIST_PC();

        RequestParams params = new RequestParams();
        params.put("district_id", districtID);
        params.put("date_check", date);
        params.put("action_id", action);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    /**
     * The building ID goes out under the key market_name_id, so the server reads it under that
     * name rather than one that mentions a building.
     */
    @Override
    public void getBuildingListPc(String buildingID, String date, String action, final BoardPcLeaveListener.OnServiceListener onServiceListener) {
        Log.i("DEV-BuildingListPc", "market_name_id=" + buildingID + "&date_check=" + date + "&action_id=" + action);
        String postURL = URLService.getURL_VIEW_BUILDING_LIST_PC();

        RequestParams params = new RequestParams();
        // Changing this key changes what the building endpoint receives, since the value is only
        // sent under this key.
        params.put("market_name_id", buildingID);
        params.put("date_check", date);
        params.put("action_id", action);

        apiService.post(postURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }
}
