/*
 * Posts four lookup requests through ApiService and hands the raw response text to an
 * OnServicePcmListener: areas, building types, buildings and stores. Every request carries the
 * staff id and group id read through UserHelper. Buildings also send an area id and a building
 * type, and stores send a store market. Failures reach the listener as a bare callFailure with the
 * HTTP status dropped, so parsing and error display are left to the presenter.
 */
package com.cyvetix.th.staff.mvp.load_info_store;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class LoadInfoStoreInteractor implements LoadInfoStoreMvp.LoadInfoStoreInteractor {
    private Context context;
    /**
     * Created once in the constructor and reused by all four request methods.
     */
    private ApiService apiService;

    public LoadInfoStoreInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getArea(final LoadInfoStoreListener.OnServicePcmListener listener) {
        String url = URLService.getURL_BOARD_AREA_LIST();
        RequestParams requestParams = new RequestParams();
        // A new UserHelper is built for each value, so both ids are read at call time and a
        // session change between calls is picked up by the next request.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // statusCode is not forwarded, so the listener cannot tell one failure status from
                // another.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getBuildingType(final LoadInfoStoreListener.OnServicePcmListener listener) {
        String url = URLService.getURL_BUILDING_TYPE();
        RequestParams requestParams = new RequestParams();
        // Same two identity fields as getArea; building types need no other filter.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
    public void getBuilding(String areaId, String buildingType, final LoadInfoStoreListener.OnServicePcmListener listener) {
        Log.i("DEV-Building", buildingType);
        String url = URLService.getURL_BUILDING();
        RequestParams requestParams = new RequestParams();
        // Identity fields first, then the two filters; their order in the form does not matter to
        // RequestParams.
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        // areaId and buildingType go into the form as given, and nothing here checks them for
        // empty or null values.
        requestParams.put("area_id", areaId);
        requestParams.put("building_type", buildingType);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
    public void getStore(String storeMarket, final LoadInfoStoreListener.OnServicePcmListener listener) {
        Log.i("DEV-Store", storeMarket);
        String url = URLService.getURL_STORE_LIST();
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        // store_market is the only filter; unlike getBuilding, no area is sent.
        requestParams.put("store_market", storeMarket);
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
