/*
 * Contracts of the pre-sale product screen. The view triggers presenter calls, and the presenter
 * passes them with a listener to the interactor. Parsed results come back through the view's
 * response methods, the loading dialog pair, showFail and showSuccessful.
 */
package com.cyvetix.th.staff.mvp.pre_sale_product;

import com.cyvetix.th.staff.models.PreSaleCategoryModel;
import com.cyvetix.th.staff.models.PreSaleItemModel;
import com.cyvetix.th.staff.models.ProductColorListItem;
import com.cyvetix.th.staff.models.PreSaleProductModel;
import com.cyvetix.th.staff.models.PreSaleSendModel;

import java.util.List;

public interface PreSaleProductMvp {

    interface PreSaleProductView {
        void responseCategory(List<PreSaleCategoryModel> categories);
        void responseProduct(List<PreSaleProductModel> preSalesModels);
        void responseProductColor(List<ProductColorListItem> productColors);
        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        /**
         * Called by the presenter for both save and delete replies whose first element has code
         * "1", so it covers both outcomes.
         */
        void showSuccessful(PreSaleSendModel models);
    }


    interface PreSaleProductInteractor {
        void getCategory(PreSaleProductListener.OnServiceListener listener);
        void getProduct(int category_id, PreSaleProductListener.OnServiceListener listener);
        void getProductColor(int category_id, int good_id, PreSaleProductListener.OnServiceListener listener);
        /**
         * Ten parameters in a fixed order; presalesId is posted as presales_sn and the item list
         * as JSON.
         */
        void sendData(String dateSend, String orderType, String wareHouse, String useCn, String distributor, String shipping, String remark, List<PreSaleItemModel> item, String presalesId, PreSaleProductListener.OnServiceListener listener);
        void deletePresales(String presalesId, PreSaleProductListener.OnServiceListener listener);
    }

    interface PreSaleProductPresenter {
        void getCategory();
        void getProduct(int category_id);
        void getProductColor(int category_id, int good_id);
        void sendData(String dateSend, String orderType, String wareHouse, String useCn, String distributor, String shipping, String remark, List<PreSaleItemModel> item, String presaleid);
        void deletePresales(String presaleId);
    }
}
