/*
 * Issues the three pre-sale lookups (distributors, order types, shipping addresses) as POST
 * requests via ApiService and forwards the unparsed response text to the given listener. Each
 * request carries a salt from Utils.randomString(5), a secret computed by Utils.Secret from an
 * identifier and that same salt, and the salt itself. The distributor and order-type requests are
 * keyed by the staff id from the UserHelper built in the constructor, while the shipping-address
 * request is keyed by the distributor id the caller supplies.
 */
package com.cyvetix.th.staff.mvp.pre_sale;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

public class PreSaleInteractor implements PreSaleMvp.PreSaleInteractor {
    private ApiService apiService;
    private Context context;
    /**
     * Created once in the constructor and reused by every request, unlike the per-parameter
     * UserHelper in the PC report interactor.
     */
    private UserHelper userHelper;

    public PreSaleInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getDistributor(final PreSaleListener.OnServiceListener Listener) {
        String api = URLService.getURL_API_DISTRIBUTORS_LIST();
        // A new salt is drawn for each request, and the same value feeds both the secret and the
        // salt parameter, so the two always match within one request.
        String salt = Utils.randomString(5);
        final RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        params.put("salt", salt);
        apiService.post(api, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                Listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped, and the listener only receives callFailure.
                Listener.callFailure();
            }
        });
    }

    @Override
    public void getOrderType(final PreSaleListener.OnServiceListener Listener) {
        String api = URLService.getURL_API_ORDER_TYPE_LIST();
        String salt = Utils.randomString(5);
        final RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        params.put("salt", salt);
        apiService.post(api, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                Listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                Listener.callFailure();
            }
        });

    }

    @Override
    public void getShipingAddress(String disTributorId, final PreSaleListener.OnServiceListener Listener) {
        String api = URLService.getURL_API_SHIPPING_ADDRESS_LIST();
        String salt = Utils.randomString(5);
        final RequestParams params = new RequestParams();
        params.put("distributor_id", disTributorId);
        // Here the secret is derived from the distributor id rather than the staff id, and no
        // staff_id parameter is sent.
        params.put("secret", Utils.Secret(disTributorId, salt));
        params.put("salt", salt);
        apiService.post(api, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                Listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                Listener.callFailure();
            }
        });

    }
}
