/*
 * Contracts for the info-preview screen, where both product and news requests fill the same view
 * through setupView with a list of ProductInfoModel.ProductInfo items.
 */
package com.cyvetix.th.staff.mvp.info_preview;

import com.cyvetix.th.staff.models.ProductInfoModel;

import java.util.List;

public interface InfoPreviewMvp {
    interface InfoPreviewView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<ProductInfoModel.ProductInfo> productInfo);
        void showFail();
        void showSuccessful();
    }

    interface InfoPreviewInteractor{
        void getProductInfo(InfoPreviewListener.OnServiceListener listener);
        /**
         * News uses the same listener and result type as products.
         */
        void getNewsInfo(InfoPreviewListener.OnServiceListener listener);
    }

    interface InfoPreviewPresenter{
        void getProductInfo();
        void getNewsInfo();
    }
}
