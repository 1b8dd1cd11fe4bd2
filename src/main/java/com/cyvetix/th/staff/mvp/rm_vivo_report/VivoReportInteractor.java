/*
 * Issues the HTTP POST requests behind a drill-down report: lists of areas, then provinces for an
 * area, districts for a province and stores for a district, plus a dated report at any one of
 * those four levels. Each method builds RequestParams, posts through one shared ApiService, and
 * forwards the raw body or a bare failure to a VivoReportListener. Only the area list uses a
 * stored identity (the staff id from UserHelper). Every other call sends just the id and dates it
 * is given. The four report methods hit the same URL and differ only in which id key they send.
 */
package com.cyvetix.th.staff.mvp.rm_vivo_report;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * Nothing here keeps track of the drill-down; the caller has to pass the id chosen at the level
 * above.
 */
public class VivoReportInteractor implements VivoReportMvp.VivoReportInteractor {

    /**
     * One ApiService created in the constructor serves all eight request types.
     */
    private ApiService apiService;
    private Context context;

    public VivoReportInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }


    /**
     * The starting point of the drill-down: it needs no argument because it identifies the caller
     * by the stored staff id.
     */
    @Override
    public void getListArea(final VivoReportListener listener) {
        String url = URLService.getURL_RM_AREA_LIST();
        RequestParams param = new RequestParams();
        // Read at call time, so a staff change stored in UserHelper shows up on the next request.
        param.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // As with the other calls here, the status code is discarded and only a bare
                // failure is reported.
                listener.callFailure();
            }
        });
    }

    /**
     * Returns, through the listener, the provinces under area_id, for example an id picked from a
     * getListArea result.
     */
    @Override
    public void getListProvince(String area_id, final VivoReportListener listener) {
        // Logs the id under a per-method tag so each level of the drill-down can be traced in
        // logcat.
        Log.i("DEV-ListProvince", "area_id="+area_id);
        String url = URLService.getURL_BOARD_PROVINCE_LIST();
        RequestParams param = new RequestParams();
        param.put("area_id", area_id);

        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
     * Next level below getListProvince: it takes a province id and fetches its districts.
     */
    @Override
    public void getListDistrict(String province_id, final VivoReportListener listener) {
        Log.i("DEV-ListDistrict", "province_id="+province_id);
        String url = URLService.getURL_BOARD_DISTRICT_LIST();
        RequestParams param = new RequestParams();
        param.put("province_id", province_id);

        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
     * Lowest level of the list hierarchy: it fetches the stores for a district id.
     */
    @Override
    public void getListStore(String district_id, final VivoReportListener listener) {
        Log.i("DEV-ListStore", "district_id="+district_id);
        String url = URLService.getURL_RM_STORE_LIST();
        RequestParams param = new RequestParams();
        param.put("district_id", district_id);

        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
     * Area-level report between from_date and to_date; the dates are sent as strings with no
     * format check here.
     */
    @Override
    public void getReportByArea(String from_date, String to_date, String area_id, final VivoReportListener listener) {
        Log.i("DEV-ReportByArea", "area_id="+area_id);
        // All four report methods share this URL; the server can tell area, province, district and
        // store reports apart only by which id key is present.
        String url = URLService.getURL_RM_REPORT_LIST();
        RequestParams param = new RequestParams();
        // Sends exactly one of the four id keys, never a combination, so the area report carries
        // no province, district or store id.
        param.put("area_id", area_id);
        param.put("from_date", from_date);
        param.put("to_date", to_date);

        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
     * Same request as the area report, but keyed by province_id.
     */
    @Override
    public void getReportByProvince(String from_date, String to_date, String province_id, final VivoReportListener listener) {
        Log.i("DEV-ReportByProvince", "province_id="+province_id);
        String url = URLService.getURL_RM_REPORT_LIST();
        RequestParams param = new RequestParams();
        param.put("province_id", province_id);
        param.put("from_date", from_date);
        param.put("to_date", to_date);

        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
     * Same request as the area report, but keyed by district_id.
     */
    @Override
    public void getReportByDistrict(String from_date, String to_date, String district_id
            , final VivoReportListener listener) {
        Log.i("DEV-ReportByDistrict", "district_id="+district_id);
        String url = URLService.getURL_RM_REPORT_LIST();
        RequestParams param = new RequestParams();
        param.put("district_id", district_id);
        param.put("from_date", from_date);
        param.put("to_date", to_date);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
     * Same request as the area report, but keyed by store_id, the finest level.
     */
    @Override
    public void getReportByStore(String from_date, String to_date, String store_id
            , final VivoReportListener listener) {
        Log.i("DEV-ReportByStore", "store_id="+store_id);

        String url = URLService.getURL_RM_REPORT_LIST();
        RequestParams param = new RequestParams();
        // With store_id as the only location key, the report is limited to that single store.
        param.put("store_id", store_id);
        param.put("from_date", from_date);
        param.put("to_date", to_date);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
