/*
 * Builds and posts the requests behind the leave report screen. Each method assembles form
 * parameters, picks a fixed URL from URLService and wraps the caller's OnServicePcmListener in an
 * ApiService callback. Most requests carry the signed-in user's group_id and staff_id, read from
 * UserHelper; callAreaListPc is the one that sends only its own arguments. Success bodies pass
 * through unparsed and failures lose their status code, so parsing and error display are left to
 * the presenter.
 */
package com.cyvetix.th.staff.mvp.pcm_report_leave;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ReportLeaveInteractor implements ReportLeaveMvp.ReportLeaveInteractor {

    /**
     * Kept so that each request can build a UserHelper and read the current user's ids when the
     * method runs, not when the interactor is constructed.
     */
    private Context context;
    /**
     * One ApiService is shared by all seven request methods of this instance.
     */
    private ApiService apiService;

    public ReportLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void callAllPcLeave(String dateCheck, final ReportLeaveListener.OnServicePcmListener listener) {

        Log.i("DEV-callAllPcLeave", dateCheck);

        String url = URLService.getURL_All_PC_LEAVE();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", dateCheck);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            // The HTTP status code is dropped here, so listeners cannot tell one kind of failure
            // from another.
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callAllPcLeaveBuilding(String marketNameId, String dateCheck, final ReportLeaveListener.OnServicePcmListener listener) {

        Log.i("DEV-callAllPcLeave", marketNameId + " - " + dateCheck);

        String url = URLService.getURL_All_PC_LEAVE_BUILDING();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("market_name_id", marketNameId);
        params.put("date_check", dateCheck);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callPcLeaveAction(String actionId, String dateCheck, final ReportLeaveListener.OnServicePcmListener listener) {

        Log.i("DEV-callPcLeaveAction", actionId + " - " + dateCheck);

        String url = URLService.getURL_All_PC_LEAVE_ACTION();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", actionId);
        params.put("date_check", dateCheck);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callPcLeaveBuildingAction(String marketNameId, String actionId, String dateCheck, final ReportLeaveListener.OnServicePcmListener listener) {

        Log.i("DEV-LeaveBuildingAction", marketNameId + " - " + actionId + " - " + dateCheck );

        String url = URLService.getURL_All_PC_LEAVE_BUILDING_ACTION();

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("market_name_id", marketNameId);
        params.put("action_id", actionId);
        params.put("date_check", dateCheck);
        params.put("group_id", new UserHelper(context).getGroup_id());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callAreaListPc(String area_id, String dateCheck, String action, final ReportLeaveListener.OnServicePcmListener listener) {
        String url = URLService.getURL_VIEW_AREA_LIST_PC();

        RequestParams params = new RequestParams();
        params.put("area_id", area_id);
        params.put("date_check", dateCheck);
        params.put("action_id", action);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callArea(final ReportLeaveListener.OnServicePcmListener listener) {
        String url = URLService.getURL_BOARD_AREA_LIST();

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callBuilding(String areaId, final ReportLeaveListener.OnServicePcmListener listener) {
        String url = URLService.getURL_BUILDING_LEAVE();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("area_id", areaId);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
