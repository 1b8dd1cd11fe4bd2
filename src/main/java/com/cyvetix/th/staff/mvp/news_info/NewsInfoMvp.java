/*
 * Contracts for the news screen: the view shows loading, results and outcome, the presenter starts
 * a plain or typed fetch, and the interactor runs the request and reports through
 * NewsInfoListener.
 */
package com.cyvetix.th.staff.mvp.news_info;

import com.cyvetix.th.staff.models.ProductInfoModel;

import java.util.List;

public interface NewsInfoMvp {

    interface NewsInfoView {

        void hideDialogLoading();
        void showDialogLoading();
        void setupView(List<ProductInfoModel.ProductInfo> productInfos);
        void showSuccessful();
        void showFail();
    }

    interface NewsInfoPresenter {
        void getNewsInfo();
        void getNewsInfoSort(String type);
    }

    interface NewsInfoInteractor {
        void getNewsInfo(final NewsInfoListener.OnServiceListener listener);
        void getNewsInfoSort(String type, final NewsInfoListener.OnServiceListener listener);
    }
}
