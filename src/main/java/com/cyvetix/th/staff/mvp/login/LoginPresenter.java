/*
 * Drives login: checks connectivity, shows a progress dialog, sends trimmed credentials through
 * LoginInteractor and parses the reply with LoganSquare. A status of 1 saves the session, login
 * status, area name and today's date through UserHelper, and updates the server's FCM token when
 * needed. It then hands the model to the view's IntentCheckBD, while any other status shows an
 * error and records status N. The version check, token update and birthday update use the same
 * connectivity gate and callback pattern; the last two only log their outcome.
 */
package com.cyvetix.th.staff.mvp.login;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.iid.FirebaseInstanceId;
import com.cyvetix.th.staff.firebase.FirebaseSetting;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginMvp.LoginPresenter {

    private LoginMvp.LoginView loginView;
    private Context context;
    private LoginInteractor loginInteractor;
    /**
     * Used only to read the stored create date; writes go through new UserHelper instances in the
     * setter methods below.
     */
    private UserHelper userHelper;

    public LoginPresenter(LoginMvp.LoginView loginView, Context context) {
        this.loginView = loginView;
        this.context = context;
        this.loginInteractor = new LoginInteractor(context);
        this.userHelper = new UserHelper(context);
    }

    @Override
    public void checkVersionApp() {
        if (Utils.isConnectInternet(context)) {
            loginView.showDialog();
            loginInteractor.checkVersionApp(new LoginListener() {
                @Override
                public void LoginSuccess(String string) {
                    // The dialog is closed before parsing, so a JSONException leaves it closed,
                    // only prints the trace, and the view gets no version.
                    loginView.dismissDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // getString throws JSONException when versionName is missing, which skips
                        // the view's checkVersionApp.
                        String versionName = jsonObject.getString("versionName");
                        loginView.checkVersionApp(versionName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void LoginFailed() {
                    loginView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    public void testReturn() {

    }

    @Override
    public void login(final String userName, final String password) {
        if (Utils.isConnectInternet(context)) {
            loginView.showDialog();
            // Credentials are trimmed here and again when stored, so " bob " is both sent and
            // saved as "bob".
            loginInteractor.login(userName.trim(), password.trim(), new LoginListener() {
                @Override
                public void LoginSuccess(String string) {
                    try {
                        LoginModel loginModel = LoganSquare.parse(string, LoginModel.class);
                        // Status 1 is the only success value; any other number, such as 0, takes
                        // the error branch.
                        if (loginModel.getStatus() == 1) {
                            // The session stores the server's fcm token, not the device token that
                            // may be pushed below.
                            setSessionLogin(userName.trim(), password.trim(), loginModel.getStaff_id(), loginModel.getStaff_code(), loginModel.getStaff_name(), loginModel.getEmail(), loginModel.getGroup_id(), loginModel.getFcm_token(), loginModel.getStaff_level(), loginModel.getCreated_at(), loginModel.getPublic_id());
                            setStatusLogin("Y");
                            setAreaName(loginModel.getArea_name());
                            String create_at = userHelper.getCreate_at();
                            // Both branches write today's date. An empty stored date gets it set,
                            // a stored date different from today is replaced, and only one already
                            // equal to today is left alone, so create_at equals today after each
                            // successful login.
                            if (create_at == null || create_at.isEmpty()) {
                                setCreateAt(Utils.getDateNow());
                            } else if (!create_at.equals(Utils.getDateNow())) {
                                setCreateAt(Utils.getDateNow());
                            }
                            // Token sync runs only with FCM enabled. A missing or empty server
                            // token, or one that differs from FirebaseInstanceId's current token,
                            // triggers setFcmToken; a matching token sends nothing.
                            if (FirebaseSetting.getFCM_ENABLE()) {
                                if (loginModel.getFcm_token() != null && !loginModel.getFcm_token().isEmpty()) {
                                    if (!loginModel.getFcm_token().equals(FirebaseInstanceId.getInstance().getToken())) {
                                        setFcmToken(loginModel.getStaff_id(), FirebaseInstanceId.getInstance().getToken());
                                    }
                                } else {
                                    setFcmToken(loginModel.getStaff_id(), FirebaseInstanceId.getInstance().getToken());
                                }
                            }
                            // Navigation is left to the view, which receives the full parsed
                            // model.
                            loginView.IntentCheckBD(loginModel);
                        } else {
                            loginView.showToastError();
                            setStatusLogin("N");
                        }
                        // Reached on both branches, so the dialog closes whether or not the status
                        // was 1.
                        loginView.dismissDialog();

                    } catch (IOException e) {
                        // A body LoganSquare cannot parse is shown as a failed login, but the
                        // stored login status is left as it was.
                        e.printStackTrace();
                        loginView.dismissDialog();
                        loginView.showToastError();
                    }
                }

                @Override
                public void LoginFailed() {
                    // Network failure only closes the dialog; no error toast appears and the login
                    // status is not changed.
                    loginView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFcmToken(String staffId, String fmcToken) {
        // Only the outcome is logged; the caller is not told whether the token was saved.
        if (Utils.isConnectInternet(context)) {
            loginInteractor.setFcmToken(staffId, fmcToken, new LoginListener() {
                @Override
                public void LoginSuccess(String string) {
                    Log.i("Set FCM Token", "COMPLETE");
                }

                @Override
                public void LoginFailed() {
                    Log.i("Set FCM Token", "FAILED");
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean checkInputData(String userName, String password) {
        // Whitespace-only input fails: "   " trims to length 0.
        if (userName.trim().length() > 0 && password.trim().length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void setSessionLogin(String userName, String password, String staffId, String staffCode, String staffName, String email, String groupId, String fmcToken, String staffLevel, String createdAt, String publicId) {
        // Writes identity fields to the debug log; password, token and public id are not part of
        // this message.
        Log.d("DEV", "user_name : " + userName + ", staff_id : " + staffId + ", staff_code : " + staffCode + ", staff_name : " + staffName + ", email : " + email + ", group_id : " + groupId);
        new UserHelper(context).createSession(userName, password, staffId, staffCode, staffName, email, groupId, fmcToken, staffLevel, createdAt,publicId);
    }

    @Override
    public void setStatusLogin(String status) {
        Log.d("DEV", "Login status : " + status);
        // Login passes "Y" after a status 1 reply and "N" otherwise.
        new UserHelper(context).statusLogin(status);
    }

    @Override
    public void setCreateAt(String created_at) {
        Log.d("DEV", "create_at : " + created_at);
        // Called by login with Utils.getDateNow() whenever the stored date is empty or differs
        // from today.
        new UserHelper(context).createAt(created_at);
    }

    @Override
    public void setAreaName(String area_name) {
        Log.d("DEV", "area_name : " + area_name);
        new UserHelper(context).createAreaName(area_name);
    }

    @Override
    public void sendBirthday(String date, String publicId, int typePublicId) {
        // When offline the request is skipped with a toast; when online the outcome is only
        // logged.
        if (Utils.isConnectInternet(context)) {
            loginInteractor.sendBirthday(date, publicId, typePublicId, new LoginListener() {
                @Override
                public void LoginSuccess(String string) {
                    Log.i("Set FCM Token", "COMPLETE");
                }

                @Override
                public void LoginFailed() {
                    Log.i("Set FCM Token", "FAILED");
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
