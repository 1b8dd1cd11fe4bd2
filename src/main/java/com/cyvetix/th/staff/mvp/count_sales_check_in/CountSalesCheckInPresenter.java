/*
 * Asks the interactor for check-in counts, parses each JSON reply with LoganSquare and passes the
 * result on to the view. The view is updated only when the reply's success field is "COMPLETE".
 * The waiting-count path is the one exception: there, any other success value shows "0". Network
 * failures and parse errors reach the view in no form, so it keeps whatever it last showed.
 */
package com.cyvetix.th.staff.mvp.count_sales_check_in;

import android.content.Context;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.CountCheckInModel;

import java.io.IOException;

public class CountSalesCheckInPresenter implements CountSalesCheckInMvp.CountSalesCheckInPresenter {

    private Context context;
    private CountSalesCheckInMvp.CountSalesCheckInInteractor countSalesCheckInInteractor;
    private CountSalesCheckInMvp.CountSalesCheckInView countSalesCheckInView;


    public CountSalesCheckInPresenter(Context context, CountSalesCheckInMvp.CountSalesCheckInView countSalesCheckInView) {
        this.context = context;
        this.countSalesCheckInView = countSalesCheckInView;
        this.countSalesCheckInInteractor = new CountSalesCheckInInteractor(context);
    }

    @Override
    public void getCount(String dateTime) {
        countSalesCheckInInteractor.getCount(dateTime, new CountSalesCheckInListener.OnServiceListener() {
            @Override
            public void callSuccess(String response) {
                // The full reply is logged under the "DEV" tag before parsing.
                Log.d("DEV", response);
                try {
                    CountCheckInModel model = LoganSquare.parse(response, CountCheckInModel.class);
                    // Any success value other than "COMPLETE" leaves the view untouched.
                    if (model.getSuccess().equals("COMPLETE"))
                        countSalesCheckInView.countCheckIn(model);
                } catch (IOException e) {
                    // If parsing fails, the error is only printed and the view gets no call.
                    e.printStackTrace();
                }

            }

            // A failed request is ignored and the view is not told about it.
            @Override
            public void callFailure() {

            }
        });
    }

    @Override
    public void getRmCountWaiting(String dateTime, String groupId) {
        countSalesCheckInInteractor.getRmCountWaiting(dateTime, groupId, new CountSalesCheckInListener.OnServiceListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                try {
                    // The waiting reply is parsed as AsmSalesCheckInModel, and only its total is
                    // passed on.
                    AsmSalesCheckInModel model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                    // If success is "COMPLETE", the view shows the server's total. Any other
                    // value, such as an error status, shows "0".
                    if (model.getSuccess().equals("COMPLETE"))
                        countSalesCheckInView.countCheckInWait(model.getTotal());
                    else
                        countSalesCheckInView.countCheckInWait("0");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // As with getCount, a failed request produces no call to the view.
            @Override
            public void callFailure() {

            }
        });
    }
}
