/*
 * Builds the form parameters for each request of the PCM/ASM visit-history screen and posts them
 * through one ApiService. Each call forwards the reply text or a failure to the listener it was
 * given. The staff id, and for the area call the group id, come from a new UserHelper read on each
 * call rather than from the caller. The integer failure code from ApiService is always dropped, so
 * callers learn only that a call failed, not why. The class keeps no state between calls besides
 * the context and the service.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_pcm_asm;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcmAsmVisitHistoryInteractor implements PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryInteractor {

    /**
     * Used only to build UserHelper instances that read the staff and group ids.
     */
    private Context context;
    /**
     * Created once in the constructor and shared by all seven requests.
     */
    private ApiService apiService;

    public PcmAsmVisitHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Takes no arguments from the caller. Both the staff id and the group id are read from
     * UserHelper at call time.
     */
    @Override
    public void getAreaStoreType(final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id" , new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post("http://api.staffapp.example/api/shop-history-pcm-asm-area-storetype", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            // The failure code is discarded here, as it is in every method, and only callFailure
            // reaches the listener.
            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends only the area id, without any staff id, so the reply depends on the area alone.
     */
    @Override
    public void getProvinceBuilding(String area_id, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("area_id" , area_id);
        apiService.post("http://api.staffapp.example/api/shop-history-pcm-asm-province-market", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }

    /**
     * Adds the staff id to the three location and store-type filters supplied by the caller.
     */
    @Override
    public void getStoreList(String province_id, String market_id, String store_type_id, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id" , new UserHelper(context).getStaffId());
        params.put("province_id" , province_id);
        params.put("market_id" , market_id);
        params.put("store_type_id" , store_type_id);
        apiService.post("http://api.staffapp.example/api/shop-history-pcm-asm-store-list", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }

    /**
     * The dates are sent under the parameter names "dates" and "datee". The server sees those
     * names, not date_start and date_end.
     */
    @Override
    public void getVisitList(String date_start, String date_end, String store_id, String sv_status_id, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id" , new UserHelper(context).getStaffId());
        params.put("dates" , date_start);
        params.put("datee" , date_end);
        params.put("store_id" , store_id);
        params.put("sv_status_id" , sv_status_id);
        apiService.post("http://api.staffapp.example/api/shop-visit-history-asm", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends only the visit id as "sv_id". Unlike approve and reject, no staff id goes with it.
     */
    @Override
    public void postDelete(int visitId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sv_id", visitId);
        apiService.post("http://api.staffapp.example/api/shop-visit-history-delete", requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends the visit id together with the current staff id, read when the call is made.
     */
    @Override
    public void postApprove(int visitId, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sv_id", visitId);
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("http://api.staffapp.example/api/shop-visit-history-approve", requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends the visit id, the remark as given and the current staff id.
     */
    @Override
    public void postReject(int visitId, String remark, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sv_id", visitId);
        requestParams.put("remark", remark);
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("http://api.staffapp.example/api/shop-visit-history-reject", requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int failure) {
                listener.callFailure();
            }
        });
    }
}
