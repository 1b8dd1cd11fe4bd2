/*
 * Contracts of the store order list screen: the presenter takes view requests, calls the
 * interactor with an OrderStoreListener, and drives the view's dialog and result methods.
 */
package com.cyvetix.th.staff.mvp.order_store_list;

import com.cyvetix.th.staff.models.OrderStoreModel;

import java.util.List;

public interface OrderStoreMvp {
    interface OrderView {
        void showDialog();

        void dismissDialog();

        void setUpView(List<OrderStoreModel> orderStoreModel);

        void showSuccess();

        void showFail();

        void showToastError();

        /**
         * Receives the list position that was passed to getDeleteOrder, so the view knows which
         * row to remove.
         */
        void deleteSuccess(int position);
    }

    interface OrderStoreInteracter {
        void getOrder(String storeId, OrderStoreListener listener);

        void getDeleteOrder(String sn, OrderStoreListener listener);
    }

    interface OrderStorePresenter {
        void getOrder(String storeId);

        void getDeleteOrder(String sn, int position);
    }
}
