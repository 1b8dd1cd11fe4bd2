/*
 * Contracts for the product info screen. The presenter exposes the three lookups, the interactor
 * runs each one with a listener, and the view receives loading, list and result signals. Topic,
 * title and content results all reach the view as SubMenuModel lists through setupView.
 */
package com.cyvetix.th.staff.mvp.product_info;

import com.cyvetix.th.staff.models.SubMenuModel;

import java.util.List;

public interface ProductInfoMvp {
    interface ProductInfoPresenter{
        void getProductInfoTopic();
        void getProductInfoTitle(String topicid);
        void getProductInfoContent(String titleid);
    }
    interface ProductInfoView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<SubMenuModel> subMenuModelList);
        void showFail();
        void showSuccessful();
    }
    interface ProductInfoInteractor{
        void getProductInfoTopic(final ProductInfoListener.OnServiceListener listener);
        void getProductInfoTitle(String topicid,final ProductInfoListener.OnServiceListener listener);
        void getProductInfoContent(String titleid,final ProductInfoListener.OnServiceListener listener);
    }
}
