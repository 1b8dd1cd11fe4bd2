/*
 * Return path from the board interactor: raw response or code-less failure.
 */
package com.cyvetix.th.staff.mvp.board_main;

public interface BoardMainListener {
    void callSuccess(String response);
    void callFailure();
}
