/*
 * Connects the eleven star view to its interactor. Each request method starts the matching
 * interactor call with an anonymous listener, and that listener turns the raw JSON reply into a
 * model for one view setup or show method. Replies are parsed with LoganSquare, as a single object
 * or, for menu and promoter lists, as a top-level array through parseList. Some replies are
 * checked for a success field equal to the exact string COMPLETE, while the rest go to the view
 * unchecked. The view, context and interactor are fixed at construction and shared by every
 * request.
 */
package com.cyvetix.th.staff.mvp.eleven_star;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ElevenStarAttachModel;
import com.cyvetix.th.staff.models.ElevenStarDashboardModel;
import com.cyvetix.th.staff.models.ElevenStarMenuPcModel;
import com.cyvetix.th.staff.models.ElevenStarProductModel;
import com.cyvetix.th.staff.models.ElevenStarStaffModel;
import com.cyvetix.th.staff.models.ElevenStarSummaryModel;
import com.cyvetix.th.staff.models.EventFaceBookModel;
import com.cyvetix.th.staff.models.PromoterListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.StaffInfoModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method follows the same order: check connectivity, show the loading dialog, call
 * the interactor, parse the reply with LoganSquare, then update the view. If parsing throws
 * IOException, the trace is printed, the view gets no setup call, and a request that has its own
 * failure message shows it.
 */
public class ElevenStarPresenter implements ElevenStarMvp.ElevenStarPresenter {
    /**
     * Receives every result. The field is never cleared, so callbacks that arrive later still
     * reach this same view.
     */
    private ElevenStarMvp.ElevenStarView elevenStarView;
    private ElevenStarMvp.ElevenStarInteractor elevenStarInteractor;
    /**
     * Used for connectivity checks, for every Toast and for building the interactor.
     */
    private Context context;

    public ElevenStarPresenter(Context context, ElevenStarMvp.ElevenStarView elevenStarView) {
        this.context = context;
        this.elevenStarView = elevenStarView;
        // Built here from the same context rather than passed in, so each presenter owns its own
        // interactor.
        elevenStarInteractor = new ElevenStarInteractor(context);
    }

    @Override
    public void getElevenStarProduct() {
        // When offline, only a short Toast is shown. No dialog opens and no listener is created,
        // so the view gets no callback for this request.
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getElevenStarProduct(new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    // The raw reply is logged under the tag DEV before parsing, so even a reply
                    // that fails to parse appears in the log.
                    Log.d("DEV", data);
                    try {
                        ElevenStarProductModel model = LoganSquare.parse(data, ElevenStarProductModel.class);
                        // Only the exact, case-sensitive string COMPLETE counts as success. Any
                        // other value, such as complete or COMPLETED, goes to showFail.
                        if (model.getSuccess().equals("COMPLETE")) {
                            // The list is set before showSuccessful, so the data is in place when
                            // the success state appears.
                            elevenStarView.setupProductList(model.getData());
                            elevenStarView.showSuccessful();
                        } else {
                            elevenStarView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Unlike most other requests, a parse error here also calls showFail.
                        elevenStarView.showFail();
                    }
                    // Placed after the try/catch, so the dialog closes on success, on a
                    // non-COMPLETE reply and on a parse error alike.
                    elevenStarView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // This callback carries no data and only closes the dialog, so the user sees
                    // no message and showFail is not called.
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getElevenStarStaff(int id, String group) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getElevenStarStaff(id, group, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        ElevenStarStaffModel model = LoganSquare.parse(data, ElevenStarStaffModel.class);
                        // No success field is checked; the parsed staff list goes to the view as
                        // it is.
                        elevenStarView.setupStaffList(model.getStaff());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Like the product request, this request closes the dialog only after parsing,
                    // whichever way the parse ended.
                    elevenStarView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getElevenStarQuestion(String topicId) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getElevenStarQuestion(topicId, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    try {
                        // The dialog is hidden before parsing, so it is already closed whichever
                        // branch follows.
                        elevenStarView.hideDialogLoading();
                        SalesSkillQuestionModel model = LoganSquare.parse(data, SalesSkillQuestionModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            elevenStarView.setupRolePlayView(model.getData());
                        } else {
                            // A non-COMPLETE reply shows a fixed "No data." message instead of a
                            // server message, and setupRolePlayView is not called.
                            Toast.makeText(context, "No data.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        elevenStarView.hideDialogLoading();
                        Toast.makeText(context, "No data.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getElevenStarMenuPc(int id) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getElevenStarMenuPc(id, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        // parseList needs the reply to be a top-level JSON array. If the reply
                        // cannot be read as one, an IOException skips setupMenuPcView and only the
                        // trace is printed.
                        List<ElevenStarMenuPcModel> list = LoganSquare.parseList(data, ElevenStarMenuPcModel.class);
                        elevenStarView.setupMenuPcView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    elevenStarView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPromoterInfo(String code) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getPromoterInfo(code, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    // From this request on, the dialog is closed before parsing rather than after
                    // it.
                    elevenStarView.hideDialogLoading();
                    try {
                        StaffInfoModel model = LoganSquare.parse(data, StaffInfoModel.class);
                        // The whole model is passed without a success check, so any status it
                        // carries is left to the view.
                        elevenStarView.setupPromoterInfo(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendPromoter(HashMap<String, String> postDataParams, int topicId, String path) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.sendPromoter(postDataParams, topicId, path, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        // The reply is read as StaffInfoModel only for its success and msg fields;
                        // the view receives no data from it.
                        StaffInfoModel model = LoganSquare.parse(data, StaffInfoModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            elevenStarView.showSuccessful();
                        } else {
                            // The server's own msg is shown in a long Toast, and the view is not
                            // told that the send did not complete.
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed gets a fixed message, so the user still
                        // learns that the send's outcome is unknown.
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPromoter(int topicId) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getPromoter(topicId, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        // Expects a top-level JSON array, with one PromoterListModel per element.
                        List<PromoterListModel> model = LoganSquare.parseList(data, PromoterListModel.class);
                        elevenStarView.setupPromoterList(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as getPromoter(int) but forwards the staff id as well. Both overloads feed
     * setupPromoterList, so the view cannot tell which request a list came from.
     */
    @Override
    public void getPromoter(int topicId, String staffId) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getPromoter(topicId, staffId, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        List<PromoterListModel> model = LoganSquare.parseList(data, PromoterListModel.class);
                        elevenStarView.setupPromoterList(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAttach(int id) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getAttach(id, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        // No success check is made, so the parsed attach model goes straight to
                        // setupAttachView.
                        ElevenStarAttachModel model = LoganSquare.parse(data, ElevenStarAttachModel.class);
                        elevenStarView.setupAttachView(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAttachList(int topicId) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getAttachList(topicId, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        // The reply is read as a single EventFaceBookModel object and passed to
                        // setupAttachList without a success check.
                        EventFaceBookModel model = LoganSquare.parse(data, EventFaceBookModel.class);
                        elevenStarView.setupAttachList(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAttachViewList(int topicId, String staffId) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getAttachViewList(topicId, staffId, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        EventFaceBookModel model = LoganSquare.parse(data, EventFaceBookModel.class);
                        // The reply has the same type as in getAttachList but goes to
                        // setupAttachViewList, so the view can keep the staff-specific list apart.
                        elevenStarView.setupAttachViewList(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAttach(int topicId, String staffId, int liveId) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getAttach(topicId, staffId, liveId, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        ElevenStarAttachModel model = LoganSquare.parse(data, ElevenStarAttachModel.class);
                        // Feeds the same setupAttachView as getAttach(int), with the staff id and
                        // live id affecting only the request that the interactor makes.
                        elevenStarView.setupAttachView(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendAttach(int topicId, String attach) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.sendAttach(topicId, attach, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        // The reply is read as ElevenStarAttachModel only for its success and msg
                        // fields. showSuccessful runs only on COMPLETE.
                        ElevenStarAttachModel model = LoganSquare.parse(data, ElevenStarAttachModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            elevenStarView.showSuccessful();
                        } else {
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String json) {

        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            // The five ids and the JSON string are forwarded in the same order the method received
            // them.
            elevenStarInteractor.sendRolePlay(staffId, productId, topicId, promoterId, attachId, json, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        // Uses the same reply handling as sendAttach: COMPLETE leads to
                        // showSuccessful, any other value to the server's msg in a long Toast.
                        ElevenStarAttachModel model = LoganSquare.parse(data, ElevenStarAttachModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            elevenStarView.showSuccessful();
                        } else {
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDashboard(int product_id) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getDashboard(product_id, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        ElevenStarDashboardModel model = LoganSquare.parse(data, ElevenStarDashboardModel.class);
                        // Unlike getSummary, this request checks for COMPLETE before
                        // setupDashboard; any other value shows the server's msg instead.
                        if (model.getSuccess().equals("COMPLETE")) {
                            elevenStarView.setupDashboard(model);
                        } else {
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSummary(int product_id) {
        if (Utils.isConnectInternet(context)) {
            elevenStarView.showDialogLoading();
            elevenStarInteractor.getSummary(product_id, new ElevenStarListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    elevenStarView.hideDialogLoading();
                    try {
                        ElevenStarSummaryModel model = LoganSquare.parse(data, ElevenStarSummaryModel.class);
                        // No success check is made; whatever the summary reply holds is passed to
                        // the view.
                        elevenStarView.setupSummaryView(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    // As in every other request, a failed call only closes the dialog and shows
                    // nothing to the user.
                    elevenStarView.hideDialogLoading();

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
