/*
 * Contracts for the standard product info screen. The presenter takes a skill id, the interactor
 * reports through a listener, and the view shows the parsed data block.
 */
package com.cyvetix.th.staff.mvp.standard_product_info;

import com.cyvetix.th.staff.models.StandardProductInfoModel;

public interface StandardInfoMvp {

    interface StandardInfoView {

        void showDialog();

        void showDetail(StandardProductInfoModel.Data data);

        void dismissDialog();


    }

    interface StandardInfoPresenter {
        void getStandardInfo(String skillId);
    }


    interface StandardInfoInteractor {
        void getStandardInfo(String skillId, StandardInfoListener.OnServiceListener listener);
    }
}
