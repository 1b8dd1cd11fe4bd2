/*
 * Success and failure callback shared by all four login-screen requests.
 */
package com.cyvetix.th.staff.mvp.login;

public interface LoginListener {
    void LoginSuccess(String response);

    void LoginFailed();
}
