/*
 * Loads a month's birthday list and shows it. getPCList checks connectivity, shows a loading
 * dialog, calls PCbirthdayInteractor and parses the reply into a PCbirthdayModel with LoganSquare.
 * showSuccessful is reached only when success equals COMPLETE and the list is non-empty. An empty
 * list, any other success value or a parse error each lead to showFail.
 */
package com.cyvetix.th.staff.mvp.pc_birthday;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PCbirthdayModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PCbirthdayPresenter implements PCbirthdayMvp.BirthdayPresenter {
    private PCbirthdayMvp.PCbirthdayView pcbirthdayView;
    private PCbirthdayInteractor pcbirthdayInteractor;
    private Context context;

    public PCbirthdayPresenter(Context context, PCbirthdayMvp.PCbirthdayView pcbirthdayView) {
        this.context=context;
        this.pcbirthdayView =pcbirthdayView;
        this.pcbirthdayInteractor = new PCbirthdayInteractor(context);
    }

    @Override
    public void getPCList(int month) {
        if (Utils.isConnectInternet(context)) {
            pcbirthdayView.showDialogLoading();
            pcbirthdayInteractor.getPCList(month, new PCbirthdayListener.OnServiceBirthdayListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        PCbirthdayModel pCbirthdayModel= LoganSquare.parse(response, PCbirthdayModel.class);
                        if(pCbirthdayModel.getSuccess().equals("COMPLETE")) {
                            if (!pCbirthdayModel.getListBirthdayPC().isEmpty()) {
                                pcbirthdayView.setupView(pCbirthdayModel);
                                pcbirthdayView.showSuccessful();

                            }else {
                                pcbirthdayView.showFail();
                            }
                        }else {
                            pcbirthdayView.showFail();
                        }
                        // Runs after either branch, so setupView gets the parsed model even when
                        // showFail was called. On the success path it is called a second time.
                        pcbirthdayView.setupView(pCbirthdayModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcbirthdayView.showFail();
                    }
                    // Sits outside the try, so the dialog is hidden after both a parsed reply and
                    // a parse error.
                    pcbirthdayView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV","Failed");
                    // A transport failure hides the dialog without calling showFail.
                    pcbirthdayView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
