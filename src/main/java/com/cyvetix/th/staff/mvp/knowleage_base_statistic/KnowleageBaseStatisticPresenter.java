/*
 * Drives the statistic screen. Each call first checks connectivity and, when offline, shows a
 * short toast and sends nothing. Online, it hands the request to the interactor and reacts in the
 * callback, parsing replies with LoganSquare into model classes. A success field equal to
 * "COMPLETE" decides whether data reaches the view, and the success and failure callbacks each end
 * by calling hideDialogLoading.
 */
package com.cyvetix.th.staff.mvp.knowleage_base_statistic;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CountCheckInModel;
import com.cyvetix.th.staff.models.LearningCheckModel;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningListener;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class KnowleageBaseStatisticPresenter implements KnowleageBaseStatisticMvp.KnowleageBaseStatisticPresenter {

    private Context context;
    private KnowleageBaseStatisticMvp.KnowleageBaseStatisticView knowleageBaseStatisticView;
    private KnowleageBaseStatisticMvp.KnowleageBaseStatisticInteractor knowleageBaseStatisticInteractor;

    public KnowleageBaseStatisticPresenter(Context context, KnowleageBaseStatisticMvp.KnowleageBaseStatisticView knowleageBaseStatisticView) {
        this.context = context;
        this.knowleageBaseStatisticView = knowleageBaseStatisticView;
        // The interactor is built here rather than passed in, so it uses this same context for its
        // UserHelper staff id lookups.
        knowleageBaseStatisticInteractor = new KnowleageBaseStatisticInteractor(context);
    }

    @Override
    public void addStatistic(String id, String timer) {
        // When offline, no loading dialog is opened and the interactor is never called.
        if (Utils.isConnectInternet(context)) {
            knowleageBaseStatisticView.showDialogLoading();

            knowleageBaseStatisticInteractor.addStatistic(id, timer, new KnowleageBaseStatisticListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // The reply is only logged. Nothing from it reaches the view, and success and
                    // failure differ only in this log line.
                    Log.d("DEV", response);
                    knowleageBaseStatisticView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    knowleageBaseStatisticView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStatistic(String id) {
        // Unlike addStatistic, this does not open the loading dialog first, though its callbacks
        // still call hideDialogLoading.
        if (Utils.isConnectInternet(context)) {

            knowleageBaseStatisticInteractor.getStatistic(id, new KnowleageBaseStatisticListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // Unreadable JSON throws IOException, which the catch below handles by
                        // hiding the dialog without calling visitorShow.
                        CountCheckInModel checkInModel = LoganSquare.parse(response, CountCheckInModel.class);
                        // Only an exact "COMPLETE" passes the visitor to the view. For example, a
                        // reply with success "FAIL" skips visitorShow but still reaches the
                        // hideDialogLoading call below.
                        if (checkInModel.getSuccess().equals("COMPLETE")) {
                            knowleageBaseStatisticView.visitorShow(checkInModel.getVisitor());
                        }
                        knowleageBaseStatisticView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        knowleageBaseStatisticView.hideDialogLoading();
                    }

                }

                @Override
                public void callFailure() {
                    knowleageBaseStatisticView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postCodeCreate(String knowledge_id_old, String order_by, String learning_group) {
        if (Utils.isConnectInternet(context)) {

            // The result arrives through the sales-learning listener interface, matching the
            // interactor's signature for this call rather than this package's OnServiceListener.
            knowleageBaseStatisticInteractor.postCodeCreate(knowledge_id_old, order_by, learning_group, new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {

                        // The parsed message is shown as a long toast. String.valueOf turns a null
                        // message into the text "null" instead of throwing.
                        LearningCheckModel learningCheckModel = LoganSquare.parse(response, LearningCheckModel.class);

                        if (learningCheckModel.getSuccess().equals("COMPLETE")){
                            Toast.makeText(context, String.valueOf(learningCheckModel.getMessage()), Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(context, String.valueOf(learningCheckModel.getMessage()), Toast.LENGTH_LONG).show();

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed gets this fixed toast in place of the
                        // server's message.
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                    // Sits after the try/catch, so the dialog is hidden whether or not parsing
                    // succeeded.
                    knowleageBaseStatisticView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    knowleageBaseStatisticView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
