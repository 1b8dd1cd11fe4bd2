/*
 * Builds request parameters for two backend calls and posts them through an ApiService. One call
 * fetches the store list for a start date and the other submits competitor figures for a store.
 * Both read the staff id from a fresh UserHelper on every call. The raw response body, or a bare
 * failure, is handed to the caller's SalesCompetitorListener.
 */
package com.cyvetix.th.staff.mvp.sales_competitor;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class SalesCompetitorInteractor implements SalesCompetitorMvp.SalesCompetitorInteractor {

    /**
     * Kept only so that a UserHelper can be built on each request to read the staff and group ids.
     */
    private Context context;
    private ApiService apiService;

    public SalesCompetitorInteractor(Context context) {
        this.context = context;
        // Each interactor creates and owns its own ApiService, so one presenter's interactor does
        // not share a client with the other screens.
        this.apiService = new ApiService();
    }

    @Override
    public void getStoreList(String dateStart, final SalesCompetitorListener.OnServiceSalesCompetitorListener listener) {
        String native_URL;
        String groupId = new UserHelper(context).getGroup_id();
        // Chooses the endpoint by the user's group. For example, "14" or "9" goes to the
        // competitor-sales-store URL, while "3" falls to default and goes to the pc-store URL.
        // Switching on a String throws NullPointerException if the group id is null.
        switch (groupId) {
            case "14":
                native_URL = "https://api.sales-staff.example/api/shop-competitor-sales-store";
                break;
            case "9":
                native_URL = "https://api.sales-staff.example/api/shop-competitor-sales-store";
                break;
            default:
                native_URL = "https://api.sales-staff.example/api/shop-competitor-pc-store";
                break;
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // dateStart is sent exactly as the caller formatted it, with no parsing or checking here.
        params.put("datestart", dateStart);
        apiService.post(native_URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String clientData) {
                listener.callSuccess(clientData);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void postCompetitor(String store_id, String unitB, String pcB, String unitH, String pcH, String unitS,
                               String pcS, String unitO, String pcO, final SalesCompetitorListener.OnServiceSalesCompetitorListener listener) {
        // The nine figures are passed through unchanged as strings. The server sees the mixed key
        // casing exactly as written ("unitB" lowercase, "PcB" capitalised), so renaming a key
        // changes the request.
        String native_URL = "https://api.sales-staff.example/api/shop-competitor-ins";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("unitB", unitB);
        params.put("PcB", pcB);
        params.put("unitH", unitH);
        params.put("PcH", pcH);
        params.put("unitS", unitS);
        params.put("PcS",pcS);
        params.put("unitO",unitO);
        params.put("PcO", pcO);
        params.put("store_id", store_id);

        apiService.post(native_URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String clientData) {
                listener.callSuccess(clientData);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
