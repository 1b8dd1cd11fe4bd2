/*
 * Sends the login screen's four requests through one ApiService: app version check, credential
 * login, FCM token update and birthday update. Each forwards the raw response text to
 * LoginListener.LoginSuccess and any failure to LoginFailed, dropping the status code, so the
 * presenter decides what the text means. Only sendBirthday reads stored session data, taking the
 * staff id from the UserHelper built in the constructor.
 */
package com.cyvetix.th.staff.mvp.login;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class LoginInteractor implements LoginMvp.LoginInteracter {
    private Context context;
    private ApiService apiService;
    /**
     * Built once from the constructor's context; used for the staff id in sendBirthday.
     */
    private UserHelper userHelper;

    public LoginInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
        this.userHelper = new UserHelper(context);
    }

    @Override
    public void checkVersionApp(final LoginListener loginListener) {
        String url = URLService.getURL_VERSION_APP();
        RequestParams params = new RequestParams();
        // The version request carries no form fields.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                loginListener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped; the presenter only closes its dialog on failure.
                loginListener.LoginFailed();
            }
        });
    }

    @Override
    public void login(String userName, String password, final LoginListener loginListener) {
        String url = URLService.getURL_LOGIN();
        RequestParams requestParams = new RequestParams();
        // Values are sent as received; the presenter trims them before calling.
        requestParams.put("username", userName);
        requestParams.put("password", password);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                loginListener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                loginListener.LoginFailed();
            }
        });
    }

    @Override
    public void setFcmToken(String staffId, String fmcToken, final LoginListener loginListener) {
        String url = URLService.getURL_SET_FCM_TOKEN();
        RequestParams requestParams = new RequestParams();
        // The token is whatever the caller passes; in the login flow that is the device's current
        // FCM token.
        requestParams.put("staff_id", staffId);
        requestParams.put("fcm_token", fmcToken);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                loginListener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                loginListener.LoginFailed();
            }
        });
    }

    @Override
    public void sendBirthday(String date, String publicId, int typePublicId, final LoginListener loginListener) {

        RequestParams requestParams = new RequestParams();
        // staff_id comes from the stored session rather than a parameter, so the session must
        // already be saved for the request to carry this staff member's id.
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("dob", date);
        requestParams.put("public_id", publicId);
        // type_public_id is posted as an int, unlike the string fields above.
        requestParams.put("type_public_id", typePublicId);
        apiService.post("https://api.staff-portal.example/api/staff-update-birthday",requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                loginListener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                loginListener.LoginFailed();
            }
        });
    }
}
