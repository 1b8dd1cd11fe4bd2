/*
 * Connects the sales-learning view to its interactor. Each public method first checks
 * connectivity. When offline, it shows a short toast and does nothing else: no loading dialog and
 * no request. When online, it shows the loading dialog and calls the interactor. The success
 * callback logs the body, parses it with LoganSquare into the matching model, and passes the model
 * to the view only when success is COMPLETE. It then hides the dialog. The failure callback only
 * hides the dialog. The two code calls also toast the server message.
 */
package com.cyvetix.th.staff.mvp.e_learning;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.LearningCheckModel;
import com.cyvetix.th.staff.models.LearningGroupModel;
import com.cyvetix.th.staff.models.LearningListModel;
import com.cyvetix.th.staff.models.LearningMainTypeModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class SalesLearningPresenter implements SalesLearningMvp.SalesLearningPresenter {

    private Context context;
    private SalesLearningMvp.SalesLearningView salesLearningView;
    /**
     * Typed as the concrete class and built in the constructor, so each presenter owns one
     * interactor that uses the same context.
     */
    private SalesLearningInteractor salesLearningInteractor;


    public SalesLearningPresenter(Context context, SalesLearningMvp.SalesLearningView salesLearningView) {
        this.context = context;
        this.salesLearningView = salesLearningView;
        salesLearningInteractor = new SalesLearningInteractor(context);
    }

    /**
     * The reply parses into LearningMainTypeModel and a COMPLETE result reaches
     * listLearningMainType.
     */
    @Override
    public void getLearningType() {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.getLearningType(new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callFailure() {
                    // A network failure only closes the dialog: no toast, no view call.
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callSuccess(String string) {
                    Log.d("DEV", string);
                    try {
                        LearningMainTypeModel learningMainTypeModel = LoganSquare.parse(string, LearningMainTypeModel.class);
                        // Any other success value is dropped silently here, with no view call and
                        // no message.
                        if (learningMainTypeModel.getSuccess().equals("COMPLETE")) {
                           salesLearningView.listLearningMainType(learningMainTypeModel);
                        }
                    } catch (IOException e) {
                        // A parse failure only prints the stack trace; the view gets no data, but
                        // the dialog is still hidden below.
                        e.printStackTrace();
                    }
                    // Runs after both the parsed and the failed-parse path, so the dialog never
                    // stays open after a reply.
                    salesLearningView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getLearningType. The id travels as learning_type, and a COMPLETE reply goes to
     * listLearningMainGroup.
     */
    @Override
    public void getLearningGroup(final String id) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.getLearningGroup(id,new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callFailure() {
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callSuccess(String string) {
                    Log.d("DEV", string);
                    try {
                        LearningGroupModel learningGroupModel = LoganSquare.parse(string, LearningGroupModel.class);
                        if (learningGroupModel.getSuccess().equals("COMPLETE")) {
                            salesLearningView.listLearningMainGroup(learningGroupModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    salesLearningView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow again. The id travels as group_id with the staff id, and a COMPLETE reply goes to
     * listLearningMainList.
     */
    @Override
    public void getLearningList(final String id) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.getLearningList(id,new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callFailure() {
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callSuccess(String string) {
                    Log.d("DEV", string);
                    try {
                        LearningListModel learningListModel = LoganSquare.parse(string, LearningListModel.class);
                        if (learningListModel.getSuccess().equals("COMPLETE")) {
                            salesLearningView.listLearningMainList(learningListModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    salesLearningView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the fetches, this also shows the server message after every parsed reply.
     */
    @Override
    public void postCodeCreate(String oldCodeGen,String minute, String id) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.postCodeCreate(oldCodeGen, minute, id,new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callFailure() {
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callSuccess(String string) {
                    Log.d("DEV", string);
                    try {
                        LearningCheckModel learningCheckModel = LoganSquare.parse(string, LearningCheckModel.class);
                        if (learningCheckModel.getSuccess().equals("COMPLETE")) {
                            // Only a COMPLETE reply reaches resultCodeCreate.
                            salesLearningView.resultCodeCreate(learningCheckModel);
                        }
                        // Shown for every reply that parses, COMPLETE or not, so a rejected create
                        // still shows its message. String.valueOf gives the toast text whatever
                        // getMessage returns.
                        Toast.makeText(context, String.valueOf(learningCheckModel.getMessage()), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse failure gets its own toast, since no server message could be
                        // read.
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                    salesLearningView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors postCodeCreate against the check endpoint. Both parse into LearningCheckModel, and a
     * COMPLETE reply goes to resultCodeCheck.
     */
    @Override
    public void postCodeCheck(String codeGen, String idList) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.postCodeCheck(codeGen,idList,new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callFailure() {
                    // As in the other calls, a network failure closes the dialog without a toast.
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callSuccess(String string) {
                    Log.d("DEV", string);
                    try {
                        LearningCheckModel learningCheckModel = LoganSquare.parse(string, LearningCheckModel.class);
                        if (learningCheckModel.getSuccess().equals("COMPLETE")) {
                            salesLearningView.resultCodeCheck(learningCheckModel);
                        }
                        // Toasted for every parsed reply, so a failed check still shows the server
                        // explanation.
                        Toast.makeText(context, String.valueOf(learningCheckModel.getMessage()), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                    salesLearningView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }


}
