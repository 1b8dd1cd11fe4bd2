/*
 * Defines the eleven star screens as three nested interfaces. The view shows loading, results and
 * messages. The presenter is what the view calls to start each request. The interactor performs
 * the request and reports back through an ElevenStarListener.OnServiceListener. Each presenter
 * method has an interactor method of the same name that takes the same leading parameters plus a
 * trailing listener. The presenter's listener parses the raw reply and hands the result to one of
 * the view's setup methods.
 */
package com.cyvetix.th.staff.mvp.eleven_star;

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

import java.util.HashMap;
import java.util.List;

public interface ElevenStarMvp {
    /**
     * Implemented by the screen. ElevenStarPresenter pairs every showDialogLoading with a
     * hideDialogLoading in both listener callbacks. When there is no connection, the presenter
     * calls no view method at all and shows only a Toast.
     */
    interface ElevenStarView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * Only the product request calls showFail, either when its reply is not COMPLETE or when
         * it cannot be parsed. Other requests report problems through Toasts instead.
         */
        void showFail();

        /**
         * Reached after a loaded product list, or after a send request whose reply says COMPLETE.
         */
        void showSuccessful();

        void showMsg(String msg);

        void setupMenuPcView(List<ElevenStarMenuPcModel> data);

        void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems);

        /**
         * Fed by both getAttach overloads, so one entry point receives attach data whether or not
         * a staff id and live id were given.
         */
        void setupAttachView(ElevenStarAttachModel data);

        void setupStaffList(List<ElevenStarStaffModel.StaffItem> staff);

        void setupPromoterInfo(StaffInfoModel data);

        void setupPromoterList(List<PromoterListModel> data);

        /**
         * Receives the same EventFaceBookModel type as setupAttachViewList. getAttachList calls
         * this method and getAttachViewList calls the other, which keeps the two lists apart.
         */
        void setupAttachList(EventFaceBookModel data);

        void setupProductList(List<ElevenStarProductModel.DataItem> data);

        void setupAttachViewList(EventFaceBookModel data);

        void setupDashboard(ElevenStarDashboardModel data);

        void setupSummaryView(ElevenStarSummaryModel data);
    }

    /**
     * Every method returns nothing; results arrive later through the view's setup and show methods
     * once the interactor's listener fires.
     */
    interface ElevenStarPresenter {
        void getElevenStarProduct();

        void getElevenStarStaff(int id, String group);

        void getElevenStarQuestion(String topicId);

        void getElevenStarMenuPc(int id);

        void getPromoterInfo(String code);

        /**
         * The map, topic id and path are forwarded unchanged. The reply's success field then
         * decides between showSuccessful and a Toast of the server message.
         */
        void sendPromoter(HashMap<String, String> postDataParams, int topicId, String path);

        void getPromoter(int topicId);

        void getPromoter(int topicId, String staffId);

        void getAttach(int id);

        void getAttachList(int topicId);

        void getAttachViewList(int topicId, String staffId);

        void getAttach(int topicId, String staffId, int liveId);

        void sendAttach(int topicId, String attach);

        /**
         * The five ids are positional, so swapping arguments changes which slot each id fills.
         */
        void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String json);

        void getDashboard(int product_id);

        void getSummary(int product_id);
    }

    /**
     * The last parameter of each method is the listener. The presenter expects callSuccess with
     * the raw reply string, and callFailure with no data.
     */
    interface ElevenStarInteractor {
        void getElevenStarProduct(ElevenStarListener.OnServiceListener onServiceListener);

        void getElevenStarStaff(int id, String group, ElevenStarListener.OnServiceListener onServiceListener);

        void getElevenStarQuestion(String topicId, ElevenStarListener.OnServiceListener onServiceListener);

        void getElevenStarMenuPc(int id, ElevenStarListener.OnServiceListener onServiceListener);

        void getPromoterInfo(String code, ElevenStarListener.OnServiceListener onServiceListener);

        void sendPromoter(HashMap<String, String> postDataParams, int topicId, String path, ElevenStarListener.OnServiceListener onServiceListener);

        void getPromoter(int topicId, ElevenStarListener.OnServiceListener onServiceListener);

        void getPromoter(int topicId, String staffId, ElevenStarListener.OnServiceListener onServiceListener);

        void getAttach(int id, ElevenStarListener.OnServiceListener onServiceListener);

        void getAttachList(int topicId, ElevenStarListener.OnServiceListener onServiceListener);

        void getAttachViewList(int topicId, String staffId, ElevenStarListener.OnServiceListener onServiceListener);

        void getAttach(int topicId, String staffId, int liveId, ElevenStarListener.OnServiceListener onServiceListener);

        void sendAttach(int topicId, String attach, ElevenStarListener.OnServiceListener onServiceListener);

        /**
         * Takes the ids in the same positional order as the presenter's sendRolePlay, which passes
         * them through unchanged.
         */
        void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String json, ElevenStarListener.OnServiceListener onServiceListener);

        void getDashboard(int product_id, ElevenStarListener.OnServiceListener callback);

        void getSummary(int product_id, ElevenStarListener.OnServiceListener onServiceListener);
    }
}
