/*
 * Sends the shop-visit requests for the signed-in staff member through ApiService: one fetches the
 * store list from an address chosen by group id, the other uploads a visit's photos and fields.
 * Both build a RequestParams, post it, and hand the raw response string to the caller's listener.
 * Any failure becomes callFailure, and the status code is dropped. The presenter in this package
 * creates one instance in its constructor and calls these two methods.
 */
package com.cyvetix.th.staff.mvp.shop_visit;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class ShopVisitInteractor implements ShopVisitMvp.ShopVisitInteractor {
    /**
     * Used here only to build UserHelper, which supplies the staff id and group id sent with the
     * requests.
     */
    private Context context;
    private ApiService apiService;

    public ShopVisitInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreList(ShopVisitListener.OnServiceShopVisitListener listener) {
        String url = null;
        // Group id picks the store-list address. "14" and "9" each get their own list, and "5" and
        // "16" share getURL_ASM_STORE_LIST. Any other id, such as "3", falls through to
        // getURL_PC_STORE_LIST, so url is always set before the post.
        switch (new UserHelper(context).getGroup_id()) {
            case "14":
                url = URLService.getURL_SALE_LEADER_STORE_LIST();
                break;
            case "9":
                url = URLService.getURL_SALE_STORE_LIST();
                break;
            case "5":
                url = URLService.getURL_ASM_STORE_LIST();
                break;
            case "16":
                url = URLService.getURL_ASM_STORE_LIST();
                break;
            default:
                url = URLService.getURL_PC_STORE_LIST();
                break;
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());

        // The callbacks forward the body untouched, so parsing is left to the listener; statusCode
        // is dropped, so callers cannot tell failure kinds apart.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void postSaveShopVisit(String img_left, String img_mid, String img_right, String img_table1, String img_table2, String img_table3, String img_table4, String img_table5, String img_table6, String storeId, String remark, String shopVisitItem, String keepLocation, ShopVisitListener.OnServiceShopVisitListener listener) {

        RequestParams params = new RequestParams();
        // If a file is not found, the listener is told of the failure and nothing is posted.
        try {
            // Left, mid, right and the first two table photos are always wrapped in new File, so a
            // null path throws NullPointerException, which this catch does not handle.
            params.put("img_left", new File(img_left));
            params.put("img_right", new File(img_right));
            params.put("img_mid", new File(img_mid));
            params.put("img_table1", new File(img_table1));
            params.put("img_table2", new File(img_table2));
            // Table photos 3 to 6 are optional: a null or empty path is sent as an empty string
            // under the same key, so a posted request carries all nine image keys.
            if (img_table3 != null && !img_table3.isEmpty()) {
                params.put("img_table3", new File(img_table3));
            } else {
                params.put("img_table3", "");
            }
            if (img_table4 != null && !img_table4.isEmpty()) {
                params.put("img_table4", new File(img_table4));
            } else {
                params.put("img_table4", "");
            }
            if (img_table5 != null && !img_table5.isEmpty()) {
                params.put("img_table5", new File(img_table5));
            } else {
                params.put("img_table5", "");
            }
            if (img_table6 != null && !img_table6.isEmpty()) {
                params.put("img_table6", new File(img_table6));
            } else {
                params.put("img_table6", "");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.callFailure();
            return;
        }

        // These fields are added outside the try block, once every image file has been found.
        params.put("store_id", storeId);
        params.put("remark", remark);
        params.put("shopVisitItem", shopVisitItem);
        params.put("keepLocation", keepLocation);
        params.put("staff_id", new UserHelper(context).getStaffId());

        // Posts to a fixed address rather than one from URLService; the response goes to the
        // listener as raw text.
        apiService.post("https://api.staff-app.example/api/shop-visit-item-ins", params, new ApiService.ApiServiceListener() {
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
