/*
 * Drives the sales-skill view: each call checks connectivity, shows the dialog, runs the
 * interactor and parses the JSON reply with LoganSquare. A COMPLETE topic reply passes the topic
 * list to the view, and a COMPLETE choice reply reports success; other replies or unparsable
 * bodies show a toast. Failed calls show the error code in a toast and close the dialog.
 */
package com.cyvetix.th.staff.mvp.sales_skill;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcSkillChoiceModel;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

public class SalesSkillPresenter implements SalesSkillMvp.SalesSkillPresenter {

    private SalesSkillMvp.SalesSkillView salesSkillView;
    private Context context;
    private SalesSkillInteractor salesSkillInteractor;

    /**
     * Takes the view before the context, the reverse of the leave presenter's constructor.
     */
    public SalesSkillPresenter(SalesSkillMvp.SalesSkillView salesSkillView, Context context) {
        this.salesSkillView = salesSkillView;
        this.context = context;
        this.salesSkillInteractor = new SalesSkillInteractor(context);
    }

    @Override
    public void getSalesSkillTopic(String typeLevel, String staffId) {
        if (Utils.isConnectInternet(context)) {
            salesSkillView.showDialog();

            salesSkillInteractor.getSalesSkillTopic(typeLevel, staffId,new SalesSkillListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        SalesSkillTopicModel salesSkillTopicModel = LoganSquare.parse(response,SalesSkillTopicModel.class);
                        if (salesSkillTopicModel.getSuccess().equals("COMPLETE")){
                            salesSkillView.topicItems(salesSkillTopicModel.getTopic());
                        } else {
                            Toast.makeText(context, "No Data !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "No Data !!", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the dialog after both the result check and the parse-failure path.
                    salesSkillView.dismissDialog();
                }

                @Override
                public void SendFailed(int code) {
                    // The code from the interactor is shown as is, so a failure with code 500
                    // toasts Error 500.
                    Toast.makeText(context, "Error "+code, Toast.LENGTH_SHORT).show();
                    salesSkillView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Submits the checked and unchecked choices for the given staff id and level; the lists reach
     * the interactor unchanged.
     */
    @Override
    public void sendSkillChoice(ArrayList<String> checked, ArrayList<String> unchecked, String staffId, String typeLevel) {

        if (Utils.isConnectInternet(context)) {
            salesSkillView.showDialog();
            salesSkillInteractor.sendSkillChoice(checked, unchecked, staffId, typeLevel, new SalesSkillListener() {
                @Override
                public void SendSuccess(String response) {
                    // Logs the raw reply under the DEV tag at info level before parsing.
                    Log.i("DEV",response);
                    try {
                        PcSkillChoiceModel pcSkillChoiceModel = LoganSquare.parse(response,PcSkillChoiceModel.class);
                        // On COMPLETE the dialog closes before SendSuccess is called, so the view
                        // reacts with the dialog already gone; the dismiss after the catch then
                        // runs as well.
                        if (pcSkillChoiceModel.getSuccess().equals("COMPLETE")){
                            salesSkillView.dismissDialog();
                            salesSkillView.SendSuccess();
                        } else {
                            // Any other success value, or a body that fails to parse, shows the
                            // same Fail toast and gives the view no success call.
                            Toast.makeText(context, "Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    salesSkillView.dismissDialog();
                }

                @Override
                public void SendFailed(int code) {
                    Toast.makeText(context, "Error "+code, Toast.LENGTH_SHORT).show();
                    salesSkillView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
