/*
 * Sends the approval-list screen's requests as POSTs through one ApiService and hands raw response
 * text back through an OnServiceListener. Four methods pick their endpoint from groupId with the
 * same switch layout and send the current staff id, date and group. Four others each use one fixed
 * endpoint and send an area id in place of the staff id. getListArea sends only the staff id it is
 * given. Failures lose their status code and reach the caller as callFailure.
 */
package com.cyvetix.th.staff.mvp.abm_list_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AbmListApproveInteractor implements AbmListApproveMvp.AbmListApproveInteractor{
    /**
     * Used only to build a UserHelper in the group-switched methods; the area-based methods and
     * getListArea never read it.
     */
    private Context context;
    private ApiService apiService;

    public AbmListApproveInteractor(Context context){
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getListArea(String staffId, final AbmListApproveListener.OnServiceListener listener) {
        String url =  URLService.getURL_BOARD_ALL_AREA_LIST();
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        // The result string is forwarded as-is; parsing belongs to the listener.
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getAbmListApproveByPosition(String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Declared without a value; every switch branch, default included, assigns it, so it is
        // definitely assigned before use.
        String url ;
        // The endpoint depends on the group id; unknown groups use the BM endpoint
        switch (groupId) {
            case "32":
                url =  URLService.getURL_ABM_LIST_CHECK_IN();
                break;
            case "27":
                url =  URLService.getURL_AM_LIST_CHECK_IN();
                break;
            case "37":
                // Group "37" is the one case that uses a literal address instead of a URLService
                // getter.
                url =  "https://api.staff-portal.example/mobile/tms/checkin-list";
                break;
            default:
                url =  URLService.getURL_BM_LIST_CHECK_IN();
        }
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        // The staff id always comes from UserHelper here, and group_id repeats the value that
        // chose the endpoint, so the server receives it too.
        param.put("staff_id", helper.getStaffId());
        // date_check is forwarded in whatever format the caller supplies; nothing here checks it.
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        // Both callbacks pass straight through; statusCode is dropped, so every failure looks the
        // same to the listener.
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getLeaveHistoryByPosition(String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Same selection as getAbmListApproveByPosition, mapped to the leave-list getters; "37"
        // again uses a literal address.
        String url ;
        switch (groupId) {
            case "32":
                url =  URLService.getURL_ABM_LIST_LEAVE();
                break;
            case "27":
                url =  URLService.getURL_AM_LIST_LEAVE();
                break;
            case "37":
                url =  "https://api.staff-portal.example/mobile/tms/leave-list";
                break;
            default:
                url =  URLService.getURL_BM_LIST_LEAVE();
        }
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getAllHistory(String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Selects the all-check-in list per group, with the same four-way layout and default as
        // the other group-switched methods.
        String url ;
        switch (groupId) {
            case "32":
                url =  URLService.getURL_ABM_LIST_ALL_CHECK_IN();
                break;
            case "27":
                url =  URLService.getURL_AM_LIST_ALL_CHECK_IN();
                break;
            case "37":
                url =  "https://api.staff-portal.example/mobile/tms/checkin-list-all";
                break;
            default:
                url =  URLService.getURL_BM_LIST_ALL_CHECK_IN();
        }
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getCheckInWaiting(String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Selects the waiting list per group; a mismatched groupId quietly selects another group's
        // endpoint instead of failing, since only default catches unknown values.
        String url ;
        switch (groupId) {
            case "32":
                url =  URLService.getURL_ABM_LIST_ALL_CHECK_IN_WAIT();
                break;
            case "27":
                url =  URLService.getURL_AM_LIST_ALL_CHECK_IN_WAIT();
                break;
            case "37":
                url =  "https://api.staff-portal.example/mobile/tms/checkin-list-all-wait";
                break;
            default:
                url =  URLService.getURL_BM_LIST_ALL_CHECK_IN_WAIT();
        }
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getBmListAll(String areaId, String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Area-based variant: one endpoint regardless of group, and the body carries area_id with
        // no staff id, so the request depends only on area, date and group.
        String url =  URLService.getURL_BM_ALL_CHECK_IN();
        RequestParams param = new RequestParams();
        // area_id is sent as given; an empty or null area is not checked here.
        param.put("area_id", areaId);
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getBmListCheckIn(String areaId, String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Same body as getBmListAll, sent to the check-in list endpoint.
        String url =  URLService.getURL_LIST_BM_CHECK_IN();
        RequestParams param = new RequestParams();
        param.put("area_id", areaId);
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getBmListLeave(String areaId, String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Same body again, sent to the leave list endpoint.
        String url =  URLService.getURL_LIST_BM_LEAVE();
        RequestParams param = new RequestParams();
        param.put("area_id", areaId);
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
    public void getBmListWaiting(String areaId, String dateCheck, String groupId, final AbmListApproveListener.OnServiceListener listener) {
        // Same body, sent to the waiting list endpoint.
        String url =  URLService.getURL_LIST_BM_ALL_WAIT();
        RequestParams param = new RequestParams();
        param.put("area_id", areaId);
        param.put("date_check", dateCheck);
        param.put("group_id", groupId);
        apiService.post(url, param, new ApiService.ApiServiceListener() {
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
