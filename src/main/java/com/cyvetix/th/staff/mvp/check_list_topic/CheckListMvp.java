/*
 * Declares the view, presenter and interactor roles for the check-list screens. The presenter
 * methods mirror the interactor methods one for one, and each interactor method takes an extra
 * OnServiceListener through which raw replies come back. The view receives parsed models for
 * topics, PC lists, reports and areas, along with loading and message hooks.
 */
package com.cyvetix.th.staff.mvp.check_list_topic;

import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;

import java.util.List;
import java.util.Map;

public interface CheckListMvp {
    interface CheckListView {
        void showSuccessful();

        void showFail();

        void setupView(List<CheckListTopicModel> list);

        void showDialogLoading();

        void hideDialogLoading();

        void setupPcList(List<CheckListPcModel.PcListItem> list);

        void setupCheckListReport(CheckListHistoryReportModel checkListHistoryReportModel);

        void listArea(List<MultiAreaModel.ListArea> list);

        /**
         * Carries a text and a ResponseModel.Params value together.
         */
        void showMsg(String msg, ResponseModel.Params status);

        /**
         * Takes the same model type as setupCheckListReport.
         */
        void setupPcActiveReport(CheckListHistoryReportModel checkListHistoryReportModel);
    }

    interface CheckListPresenter {
        void getTopicSpinner();

        void getTopic(String topic_id, String pc_id);

        /**
         * A topic_id of 0 sends the answer and the params map to the active-PC endpoint; for any
         * other id the interactor leaves the map out.
         */
        void sendAnswer(String pc_id, String path, int topic_id, String answer, Map<String, String> params);

        /**
         * The interactor sends the third argument as store_id.
         */
        void getPcList(String areaId, String marketNameId, String shopGroupId);

        void getShopCheckHistory(String topic_id, Map<String, String> params);

        /**
         * A topic_id of "0" selects the active-PC report address, and topic_id must not be null
         * because the interactor calls equals on it.
         */
        void getCheckListHistoryReport(String topic_id, String group_id, String area_id, String date);

        void getListArea();

        void getPcActiveList();

        void getListPcIndex();
    }

    interface CheckListInteractor {
        void getTopicSpinner(CheckListListener.OnServiceListener listener);

        void getTopic(String topic_id, String pc_id, CheckListListener.OnServiceListener listener);

        void sendAnswer(String pc_id, String path, int topic_id, String answer, Map<String, String> params, CheckListListener.OnServiceListener listener);

        void getPcList(String areaId, String marketNameId, String shopGroupId, CheckListListener.OnServiceListener listener);

        void getShopCheckHistory(String topic_id, Map<String, String> params, CheckListListener.OnServiceListener listener);

        void getCheckListHistoryReport(String topic_id, String group_id, String area_id, String date, CheckListListener.OnServiceListener listener);

        void getListArea(CheckListListener.OnServiceListener listener);

        void getPcActiveList(CheckListListener.OnServiceListener listener);

        void getListPcIndex(CheckListListener.OnServiceListener listener);
    }
}
