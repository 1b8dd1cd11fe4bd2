/*
 * Declares the three contracts of this screen's MVP split: the view the presenter drives, the
 * presenter the screen calls, and the interactor that does the network work. Presenter methods
 * mirror interactor methods. The interactor form adds a PcFollowListener, through which the reply
 * comes back asynchronously.
 */
package com.cyvetix.th.staff.mvp.pc_follow;

import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;

import java.util.List;

public interface PcFollowMvp {
    /**
     * Implemented by the screen. The presenter calls showDialog before each request and
     * dismissDialog once it ends, and passes parsed lists to the setup methods.
     */
    interface PcFollowView {
        void setupView(List<ReportPcListModel.PcList> pcLists);
        void setupStatusView (List<SalesSkillStatusModel.DataItem> statusList);
        void setupRolePlayView (List<SalesSkillQuestionModel.DataItem> etestList);
        void setupEtestView (List<QuizTestModel> quizTestList);
        void showSuccess();
        void showDialog();
        void dismissDialog();
        void showToastError();
        void showMsg(String msg);
        void setupHistory(List<PcFollowHistoryModel.DataItem> historyList);
    }

    interface PcFollowPresenter {
        void getStatusTest(String staff_id, String topic_id);
        void getSalesSkillQuestionRolePlay(String staff_id, String topic_id);
        void getSalesSkillQuestionEtest(String staff_id, String topic_id);
        void sendRolePlay(String staff_id, String topic_id, String data, String filePic);
        void sendEtest(String staff_id, String topic_id, String data, String filePic);
        /**
         * Takes no data argument, because the presenter builds the payload itself from stored
         * answers before calling the interactor's four-argument form.
         */
        void sendToServer(String staff_id, String filePic);
        void getListPc(int show_all);
        void getHistory(String staff_id);
    }

    interface PcFollowInteracter {
        void getStatusTest(String staff_id, String topic_id, PcFollowListener pcFollowListener);
        void getSalesSkillQuestionRolePlay(String staff_id, String topic_id, PcFollowListener pcFollowListener);
        void getSalesSkillQuestionEtest(String staff_id, String topic_id, PcFollowListener pcFollowListener);
        void sendRolePlay(String staff_id, String topic_id, String data, String filePic, PcFollowListener pcFollowListener);
        void sendEtest(String staff_id, String topic_id, String data, String filePic, PcFollowListener pcFollowListener);
        void sendToServer(String staff_id, String data, String filePic, PcFollowListener pcFollowListener);
        void getListPc(int show_all, PcFollowListener pcFollowListener);
        void getHistory(String staff_id, PcFollowListener pcFollowListener);
    }
}
