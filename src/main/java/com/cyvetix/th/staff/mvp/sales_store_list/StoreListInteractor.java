/*
 * Requests the store list for the logged-in staff member in two ways. getStoreList picks an
 * endpoint from the user's group id, while getStoreListPcm always uses the PCM store-list
 * endpoint. Both post the staff id and pass the raw response, or a bare failure, to an
 * OnServiceStoreListener. Neither keeps any state between calls.
 */
package com.cyvetix.th.staff.mvp.sales_store_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class StoreListInteractor implements StoreListMvp.StoreListInteractor {
    private Context context;
    private ApiService apiService;

    public StoreListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreList(final StoreListListener.OnServiceStoreListener listener) {
        String URL;
        String group_id = new UserHelper(context).getGroup_id();
        // Group ids are compared as strings. For example, "14" selects the leader list, "9" the
        // sale list, both "5" and "16" the ASM list, and any other value such as "3" falls through
        // to the PC list. A null group id would make the switch throw a NullPointerException.
        switch (group_id) {
            case "14":
                URL = URLService.getURL_SALE_LEADER_STORE_LIST();
                break;
            case "9":
                URL = URLService.getURL_SALE_STORE_LIST();
                break;
            case "5":
                URL = URLService.getURL_ASM_STORE_LIST();
                break;
            case "16":
                URL = URLService.getURL_ASM_STORE_LIST();
                break;
            default:
                URL = URLService.getURL_PC_STORE_LIST();
        }

        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getStoreListPcm(final StoreListListener.OnServiceStoreListener listener) {
        // There is no group check here; the caller decides when the PCM list applies.
        String url = URLService.getURL_PCM_STORE_LIST();
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }
}
