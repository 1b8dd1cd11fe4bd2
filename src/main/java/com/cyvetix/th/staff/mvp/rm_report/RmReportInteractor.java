/*
 * Fetches the sell-out reports for the signed-in staff member over HTTP and passes each raw
 * response string to a caller-supplied RmReportListener.OnServiceListener. Every request is a POST
 * carrying the staff id plus area and rm ids read from UserHelper. The three ranking calls also
 * forward an order value unchanged. No method returns data; results arrive only through
 * callSuccess or callFailure, which RmReportPresenter supplies and parses.
 */
package com.cyvetix.th.staff.mvp.rm_report;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * Holds no per-request state, so one instance can serve any number of calls; each call builds its
 * own parameters and callback.
 */
public class RmReportInteractor implements RmReportMvp.RmReportInteractor {

    /**
     * Shared by every request; it is created once in the constructor and reused.
     */
    private ApiService apiService;
    /**
     * Used only to build UserHelper instances that read the stored staff, area and rm ids at
     * request time.
     */
    private Context context;

    /**
     * The context must stay valid for as long as requests may be issued, because each call reads
     * ids through it.
     */
    public RmReportInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    /**
     * Posts to the model sell-out URL and relays the body as-is; parsing is left to the listener.
     */
    @Override
    public void getSelloutByModel(final RmReportListener.OnServiceListener listener) {
        final String url = URLService.getURL_SELLOUT_BY_MODEL();
        RequestParams param = new RequestParams();
        // A fresh UserHelper is built for each key, so the ids are read when the request is made,
        // not when the interactor is created.
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("area_id", new UserHelper(context).getRmArea());
        param.put("rm_id", new UserHelper(context).getRmRegionalMarket());
        // The anonymous callback only adapts ApiService's listener to the module's listener; it
        // adds no processing of its own.
        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped here, so the listener can't tell one kind of
                // failure from another.
                listener.callFailure();
            }
        });
    }

    /**
     * Same parameters and relay as the model report, posted to the area sell-out URL instead.
     */
    @Override
    public void getSelloutByArea(final RmReportListener.OnServiceListener listener) {
        final String url = URLService.getURL_SELLOUT_BY_AREA();
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("area_id", new UserHelper(context).getRmArea());
        param.put("rm_id", new UserHelper(context).getRmRegionalMarket());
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
     * Ranking request; order is sent exactly as given, with no check on its value, so the server's
     * sort depends on what the caller passes.
     */
    @Override
    public void getTopStore(final String order, final RmReportListener.OnServiceListener listener) {
        final String url = URLService.getURL_SELLOUT_TOP_STORE();
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("order", order);
        param.put("area_id", new UserHelper(context).getRmArea());
        param.put("rm_id", new UserHelper(context).getRmRegionalMarket());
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
     * Same shape as getTopStore, posted to the top-sales URL.
     */
    @Override
    public void getTopSales(final String order, final RmReportListener.OnServiceListener listener) {
        final String url = URLService.getURL_SELLOUT_TOP_SALES();
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("order", order);
        param.put("area_id", new UserHelper(context).getRmArea());
        param.put("rm_id", new UserHelper(context).getRmRegionalMarket());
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
     * Same shape as getTopStore, posted to the top-PC URL.
     */
    @Override
    public void getTopPc(final String order, final RmReportListener.OnServiceListener listener) {
        final String url = URLService.getURL_SELLOUT_TOP_PC();
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("order", order);
        param.put("area_id", new UserHelper(context).getRmArea());
        param.put("rm_id", new UserHelper(context).getRmRegionalMarket());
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
