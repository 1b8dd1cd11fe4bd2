/*
 * Contracts for the pre-sale screen. The presenter triggers the distributor, order-type and
 * shipping-address lookups. The interactor performs the requests and reports through
 * PreSaleListener. The view receives each parsed list through its own callback, along with loading
 * and success or fail signals. The shipping-address lookup is the only one that takes an argument,
 * a distributor id.
 */
package com.cyvetix.th.staff.mvp.pre_sale;

import com.cyvetix.th.staff.models.DistributorModal;
import com.cyvetix.th.staff.models.PreSaleOrderTypeModel;
import com.cyvetix.th.staff.models.ShippingAddressModel;

import java.util.List;

public interface PreSaleMvp {
    interface PreSaleView {
        void showDialogLoading();
        void hideDialogLoading();
        void resDistributor(List<DistributorModal> detailDistributor);
        void resAddress(List<ShippingAddressModel> shippingAddressModal);
        void responseOrderType(List<PreSaleOrderTypeModel>  preSaleOrderTypeModels);
        void showSuccessful();
        void showFail();
    }

    interface PreSalePresenter {
        void getDistributor();
        void getOrderType();
        void getShipingAddress(String disTributorId);
    }

    interface PreSaleInteractor {
        void getDistributor(PreSaleListener.OnServiceListener Listener);
        void getOrderType(PreSaleListener.OnServiceListener Listener);
        void getShipingAddress(String distributorId, PreSaleListener.OnServiceListener Listener);
    }
}
