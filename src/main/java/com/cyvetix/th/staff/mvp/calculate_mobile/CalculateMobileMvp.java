/*
 * Contracts for the calculation screen's three layers: the view drives the presenter, the
 * presenter calls the interactor, and the interactor answers through CalculateMobileListener. Each
 * interactor method takes the presenter's arguments plus that listener.
 */
package com.cyvetix.th.staff.mvp.calculate_mobile;

import com.cyvetix.th.staff.models.CalculateMobileModel;

import java.util.HashMap;

public interface CalculateMobileMvp {
    interface CalculateInteractor {

        /**
         * The second argument is posted as mms_id.
         */
        void getMobileBrand(int org,int id, CalculateMobileListener.OnServiceListener listener);

        void postCompleteCheck(int modelID, int statusID, int romID, int touchID, int appsleID, int condition, int scartchpID, int draftID, int decolorID, int value_oppo, int oppo_dis, int po_dis,String accessoryID ,String problemID, int ord_id,CalculateMobileListener.OnServiceListener listener);
    }

    interface CalculatePresenter {

        void getMobileBrand(int org,int brand);

        void postCompleteCheck(int modelID, int statusID, int romID, int touchID, int appsleID, int condition, int scartchpID, int draftID, int decolorID, int value_oppo, int oppo_dis, int po_dis, String accessoryID, String problemID, int ord_id);
    }

    interface CalculateView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * Receives the model parsed from the brand-list response.
         */
        void setupView(CalculateMobileModel brandName);

        /**
         * Receives, in this order, the value, grade, English and Thai remarks, two discounts and
         * special price from the check response.
         */
        void setupViewCheck(int value,String grade, String remark_en, String remark_th, int oppo_dis,int po_dis,int special_price);

        void checkButtonEnable(HashMap<String, String> head);

        void setupViewReturnID(int o_id);

        void checkOutComplete();

        void cofirmForgetSuccess();


    }
}
