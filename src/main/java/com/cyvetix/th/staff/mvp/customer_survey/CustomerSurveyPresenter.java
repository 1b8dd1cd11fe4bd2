/*
 * Loads the customer survey list for the current staff member and drives the view's loading,
 * success and failure states. With no connection, it shows a toast and skips both the loading
 * dialog and the request. A reply counts as a success only if its success field is "COMPLETE" and
 * its data list is not empty. Every other parsed reply, and every network failure, calls showFail.
 */
package com.cyvetix.th.staff.mvp.customer_survey;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CustomerSurveyModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class CustomerSurveyPresenter implements CustomerSurveyMvp.CustomerSurveyPresenter {

    private Context context;
    private CustomerSurveyMvp.CustomerSurveyInteractor customerSurveyInteractor;
    private CustomerSurveyMvp.CustomerSurveyView customerSurveyView;


    public CustomerSurveyPresenter(Context context, CustomerSurveyMvp.CustomerSurveyView customerSurveyView) {
        this.context = context;
        this.customerSurveyView = customerSurveyView;
        this.customerSurveyInteractor = new CustomerSurveyInteractor(context);
    }


    @Override
    public void getCustomerSurvey() {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown only after the connection check passes, so the offline path
            // never has to hide it.
            customerSurveyView.showDialogLoading();
            customerSurveyInteractor.getCustomerSurvey(new CustomerSurveyListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // The dialog is hidden before parsing, so it also closes when the reply cannot
                    // be parsed.
                    customerSurveyView.hideDialogLoading();
                    try {
                        CustomerSurveyModel model = LoganSquare.parse(response, CustomerSurveyModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // A "COMPLETE" reply with an empty list is treated as a failure.
                            if (!model.getData().isEmpty()) {
                                // The list is handed to the view before the success state is
                                // shown.
                                customerSurveyView.setupView(model.getData());
                                customerSurveyView.showSuccessful();

                            } else {
                                customerSurveyView.showFail();
                            }
                        } else {
                            customerSurveyView.showFail();
                        }


                    } catch (IOException e) {
                        // On a parse error the dialog is already closed, but neither
                        // showSuccessful nor showFail is called.
                        e.printStackTrace();
                    }

                }

                @Override
                public void callFailure() {
                    customerSurveyView.hideDialogLoading();
                    customerSurveyView.showFail();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
