/*
 * Sends the shop-visit history requests. These load area and org filters, look up provinces,
 * districts and buildings, search stores and visits, fetch one visit, and delete, approve or
 * reject it. Every method follows one pattern: fill a RequestParams, post it to a fixed address
 * through the shared ApiService, then pass the raw response to the listener or call callFailure
 * with the status code dropped. No state is kept between calls apart from the context and
 * ApiService, so the methods carry no order of calls among themselves. Parsing the responses is
 * left to the listener.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ShopVisitHistoryInteractor implements ShopVisitHistoryMvp.ShopVisitHistoryInteractor {
    /**
     * Read only to build UserHelper. Four of the ten methods send staff_id: getStoreOrgArea,
     * getStoreList, postApprove and postReject.
     */
    private Context context;
    private ApiService apiService;

    public ShopVisitHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreOrgArea(ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // This is the only request here that also sends the group id alongside the staff id.
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());

        apiService.post("https://api.staff-app.example/api/shop-history-board-area-org-list", params, new ApiService.ApiServiceListener() {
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
    public void getStoreList(String areaId, String org, String grade, String province, String district, String building, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // All six filters go out as given, with no null or empty check. Note that the area key is
        // spelled areaid here but area_id in getProvince.
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("areaid", areaId);
        params.put("org", org);
        params.put("grade", grade);
        params.put("province", province);
        params.put("district", district);
        params.put("building", building);

        apiService.post("https://api.staff-app.example/api/shop-history-board-store-list", params, new ApiService.ApiServiceListener() {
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
    public void getVisitList(String dateStart, String dateEnd, String storeId, String svStatusId, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {


        // The start and end of the date range go out under the keys dates and datee. No staff_id
        // is sent, so the request carries only the dates, the store id and the status id.
        RequestParams params = new RequestParams();
        params.put("dates", dateStart);
        params.put("datee", dateEnd);
        params.put("sv_status_id", svStatusId);
        params.put("store_id", storeId);

        apiService.post("https://api.staff-app.example/api/shop-history-visit-list-board", params, new ApiService.ApiServiceListener() {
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
    public void getVisitView(int svId, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // The visit id is the only field sent.
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);

        apiService.post("https://api.staff-app.example/api/shop-visit-history-product-list", params, new ApiService.ApiServiceListener() {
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
    public void postDelete(int svId, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // Delete sends only the visit id, unlike approve and reject, which also send the current
        // user's staff id.
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);

        apiService.post("https://api.staff-app.example/api/shop-visit-history-delete", params, new ApiService.ApiServiceListener() {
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
    public void postApprove(int svId, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // Adds staff_id next to the visit id; reject below sends the same pair plus a remark.
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("https://api.staff-app.example/api/shop-visit-history-approve", params, new ApiService.ApiServiceListener() {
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
    public void postReject(int svId,String remark, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        params.put("remark", remark);
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("https://api.staff-app.example/api/shop-visit-history-reject", params, new ApiService.ApiServiceListener() {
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
    public void getProvince(String areaId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // The province, district and building lookups each take the id of the level above: area,
        // then province, then district. Nothing here enforces calling them in that order.
        RequestParams params = new RequestParams();
        params.put("area_id", areaId);

        apiService.post("https://api.staff-app.example/api/shop-history-board-province", params, new ApiService.ApiServiceListener() {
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
    public void getDistrict(String provinceId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Sends only the province id, with no area id, so the district lookup depends on that id
        // alone.
        params.put("province_id", provinceId);

        apiService.post("https://api.staff-app.example/api/shop-history-board-district", params, new ApiService.ApiServiceListener() {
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
    public void getBuilding(String districtId, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Sends only the district id; as with getDistrict, no staff or area field goes with it.
        params.put("district_id", districtId);

        apiService.post("https://api.staff-app.example/api/shop-history-board-building", params, new ApiService.ApiServiceListener() {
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
