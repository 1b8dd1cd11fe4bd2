/*
 * Contract for the login screen. The view shows progress and errors and opens the next screen, and
 * the presenter validates input, stores the session and coordinates requests. The interacter sends
 * those requests and answers through LoginListener.
 */
package com.cyvetix.th.staff.mvp.login;

import com.cyvetix.th.staff.models.LoginModel;

import java.util.List;

public interface LoginMvp {
    /**
     * LoginPresenter calls only showDialog, dismissDialog, showToastError, IntentCheckBD and
     * checkVersionApp. The role-specific to methods differ in what they take: some a LoginModel,
     * toBmCheckIn only its store list, others nothing.
     */
    interface LoginView {
        void showDialog();

        void dismissDialog();

        void showToastError();

        void toPcCheckIn(LoginModel loginModel);

        void toTms(LoginModel loginModel);

        void toPcmApprove(LoginModel loginModel);

        void toDriver();

        void toApproveDriver();

        void toAbm();

        void toSalesAdmin(LoginModel loginModel);

        void toSales(LoginModel loginModel);

        void toAsm(LoginModel loginModel);

        void toRm();

        void toBoardPc();

        void toTraining();

        void toService();

        void toApproveService();

        void toBackoffice(LoginModel loginModel);

        void toBmCheckIn(List<LoginModel.StoreList> storeLists);

        void toAssistant(LoginModel loginModel);

        void IntentSuccessLogin(LoginModel loginModel);

        void IntentCheckBD(LoginModel loginModel);

        /**
         * Receives the versionName field read from the server's version response.
         */
        void checkVersionApp(String versionName);
    }

    interface LoginPresenter {
        void checkVersionApp();

        void login(String userName, String password);

        void setFcmToken(String staffId, String fmcToken);

        /**
         * Returns true only when both values are non-empty after trimming.
         */
        boolean checkInputData(String userName, String password);

        /**
         * All eleven values are positional strings, so callers must keep this exact order; the
         * password is stored along with the rest.
         */
        void setSessionLogin(String userName, String password, String staffId, String staffCode, String staffName, String email, String groupId, String fmcToken, String staff_level, String created_at,String public_id);

        void setStatusLogin(String status);

        void setCreateAt(String created_at);

        void setAreaName(String area_name);

        /**
         * date is forwarded as given, with no format check in LoginPresenter.
         */
        void sendBirthday(String date, String publicId, int typePublicId);
    }

    interface LoginInteracter {
        void checkVersionApp(LoginListener loginListener);

        void login(String userName, String password, LoginListener loginListener);

        void setFcmToken(String staffId, String fmcToken, LoginListener loginListener);

        void sendBirthday(String date, String publicId, int typePublicId, LoginListener loginListener);
    }
}
