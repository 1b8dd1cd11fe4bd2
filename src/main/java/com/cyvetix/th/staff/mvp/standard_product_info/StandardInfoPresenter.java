/*
 * Fetches standard product info for a skill while the device is online and hands the parsed data
 * block to the view. If the reply's success field equals "COMPLETE", the data goes to showDetail.
 * Any other value, or a parse error, produces a generic "Fail !!" toast instead. This presenter
 * never calls the view's showDialog or dismissDialog.
 */
package com.cyvetix.th.staff.mvp.standard_product_info;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.StandardProductInfoModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class StandardInfoPresenter implements StandardInfoMvp.StandardInfoPresenter {

    private Context context;
    private StandardInfoMvp.StandardInfoView standardInfoView;
    private StandardInfoMvp.StandardInfoInteractor standardInfoInteractor;

    public StandardInfoPresenter(Context mContext, StandardInfoMvp.StandardInfoView standardInfoView) {
        this.context = mContext;
        this.standardInfoView = standardInfoView;
        standardInfoInteractor = new StandardInfoInteractor(this.context);
    }

    @Override
    public void getStandardInfo(String skillId) {
        // When offline, no request is sent and the user sees only a toast.
        if (Utils.isConnectInternet(context)) {

            standardInfoInteractor.getStandardInfo(skillId, new StandardInfoListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        StandardProductInfoModel standardProductInfoModel = LoganSquare.parse(data, StandardProductInfoModel.class);
                        if (standardProductInfoModel.getSuccess().equals("COMPLETE")) {
                            // Only the data sub-object is passed on; the success field stays with
                            // the presenter.
                            standardInfoView.showDetail(standardProductInfoModel.getData());

                        } else {
                            Toast.makeText(context, "Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // A parse error is logged and gives a generic toast; the view gets no
                        // call.
                        e.printStackTrace();
                        Toast.makeText(context, "Fail !!", Toast.LENGTH_SHORT).show();
                    }

                }

                // This callback is empty, so a failed request gives the user no feedback and
                // leaves the view untouched.
                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
