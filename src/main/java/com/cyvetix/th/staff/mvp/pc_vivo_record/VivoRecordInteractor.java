/*
 * Sends record requests to the server and hands back the raw responses. Each of the three
 * operations builds form parameters and posts them to a URL taken from URLService. All three go
 * through one ApiService created in the constructor. The ApiService success body or integer
 * failure code is forwarded unchanged to the caller's VivoRecordListener. checkStatus and
 * loadValue read the staff id from UserHelper using the stored Context, while sendData takes every
 * value from its arguments.
 */
package com.cyvetix.th.staff.mvp.pc_vivo_record;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class VivoRecordInteractor implements VivoRecordMvp.VivoRecordInteractor {

    /**
     * Kept so a UserHelper can be built on each status or value request to look up the staff id.
     */
    private Context context;
    /**
     * One ApiService instance serves all three requests made through this interactor.
     */
    private ApiService apiService;

    public VivoRecordInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void sendData(String staffId, String storeId, String vivoAll, String vivoHero, final VivoRecordListener listener) {

        // Writes every submitted value to the log in query-string form before the request is
        // built.
        Log.i("sendData", "staff_id=" + staffId + "&store_id=" + storeId + "&vivo_all=" + vivoAll + "&vivo_hero=" + vivoHero);

        String url = URLService.getURL_SAVE_VIVO_RECORD();
        RequestParams params = new RequestParams();
        // These four keys are the names the save endpoint receives; values pass through as given,
        // with no trimming here, since the presenter trims the two counts.
        params.put("staff_id", staffId);
        params.put("store_id", storeId);
        params.put("vivo_all", vivoAll);
        params.put("vivo_hero", vivoHero);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                // No parsing happens at this layer; the presenter decides what the body means.
                listener.SendSuccess(response);
            }

            @Override
            public void onFailure(int error) {
                listener.SendFailed(error);
            }
        });
    }

    @Override
    public void checkStatus(final VivoRecordListener listener) {
        String url = URLService.getURL_CHECK_STATUS();
        RequestParams params = new RequestParams();
        // The staff id comes from a new UserHelper over the stored Context rather than from an
        // argument.
        params.put("staff_id", new UserHelper(this.context).getStaffId());

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.SendSuccess(response);
            }

            @Override
            public void onFailure(int error) {
                listener.SendFailed(error);
            }
        });
    }

    @Override
    public void loadValue(final VivoRecordListener listener) {
        String url = URLService.getURL_VALUE_VIVO_RECORD();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(this.context).getStaffId());

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.SendSuccess(response);
            }

            @Override
            public void onFailure(int error) {
                listener.SendFailed(error);
            }
        });
    }
}
