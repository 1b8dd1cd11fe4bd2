/*
 * Sends the signed form posts for the pre-sale product screen: categories, the products of a
 * category, the colours of a product, saving a pre-sale order and deleting one. Every method adds
 * staff_id, a fresh five-character salt and the Utils.Secret value of staff id and salt, then its
 * own fields, and posts through the shared ApiService. Replies go back unparsed: the body to
 * callSuccess, and a failure to callFailure with its int code dropped. The presenter does all
 * parsing and messaging.
 */
package com.cyvetix.th.staff.mvp.pre_sale_product;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.PreSaleItemModel;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class PreSaleProductInteractor implements PreSaleProductMvp.PreSaleProductInteractor {

    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    public PreSaleProductInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getCategory(final PreSaleProductListener.OnServiceListener listener) {
        String url = URLService.getURL_API_CATEGORY_LIST();
        // One salt per request, shared by "secret" and "salt"; the two must come from the same
        // salt value.
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int response) {
                listener.callFailure();
            }
        });

    }

    /**
     * category_id is an int and goes into the form as its decimal text, so 12 is sent as "12".
     */
    @Override
    public void getProduct(int category_id, final PreSaleProductListener.OnServiceListener listener) {
        String url = URLService.getURL_API_PRODUCT_LIST();
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        requestParams.put("category_id", category_id);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int response) {
                listener.callFailure();
            }
        });
    }

    /**
     * Both ids are sent; the colour list is asked for one good within one category.
     */
    @Override
    public void getProductColor(int category_id, int good_id, final PreSaleProductListener.OnServiceListener listener) {
        String url = URLService.getURL_API_PRODUCT_COLOR_LIST();
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        requestParams.put("category_id", category_id);
        requestParams.put("good_id", good_id);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int response) {
                listener.callFailure();
            }
        });
    }

    /**
     * Posts the whole order in one request, with header fields as plain form strings and the item
     * list as one JSON string. presaleid is sent under presales_sn, the same key deletePresales
     * uses.
     */
    @Override
    public void sendData(String dateSend, String orderType, String wareHouse, String useCn, String distributor, String shipping, String remark, List<PreSaleItemModel> item, String presaleid, final PreSaleProductListener.OnServiceListener listener) {
        String url = URLService.getURL_API_SAVE_PRE_SALES_ORDER();
        // A new Gson is made per call and used only for the item list.
        Gson gson = new Gson();
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("presales_sn", presaleid);
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        requestParams.put("request_date", dateSend);
        requestParams.put("order_type_id", orderType);
        requestParams.put("warehouse_id", wareHouse);
        requestParams.put("distributor_id", distributor);
        requestParams.put("shipping_id", shipping);
        // use_cn is passed through as the caller's string; no conversion is done here.
        requestParams.put("use_cn", useCn);
        requestParams.put("sell_remark", remark);
        // The Gson array is wrapped in an object by string joining, so the field holds
        // {"item_order":[...]} with one element per PreSaleItemModel. An empty list gives
        // {"item_order":[]}, and a null list gives {"item_order":null} because Gson writes null as
        // the text null. Element keys come from PreSaleItemModel's fields and any Gson annotations
        // on them.
        requestParams.put("item_order", "{\"item_order\":" + gson.toJson(item) + "}");
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int response) {
                // The int code is dropped here as in every method of this class.
                listener.callFailure();
            }
        });
    }

    /**
     * Deletes by serial only; the reply is parsed by the presenter as the same PreSaleSendModel
     * list that sendData gets.
     */
    @Override
    public void deletePresales(String presalesId, final PreSaleProductListener.OnServiceListener listener) {
        String url = URLService.getURL_API_DELETE_PRE_SALES_ORDER();
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        requestParams.put("presales_sn", presalesId);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int response) {
                listener.callFailure();
            }
        });
    }
}
