/*
 * Groups the checkout screen's contracts: the view the presenter drives, the actions the screen
 * calls on the presenter, and the interactor requests that answer through CheckOutListener.
 * Presenter methods mirror the interactor's without the listener. The exception is deleteOrder,
 * which also takes a list position that the presenter hands back through deleteSuccess.
 */
package com.cyvetix.th.staff.mvp.check_out;

import com.cyvetix.th.staff.models.OrderSalesModel;
import com.cyvetix.th.staff.models.StoreDetailModel;

import java.util.List;

public interface CheckOutMvp {

    interface CheckOutView {

        void setUpView(List<OrderSalesModel> orderList);

        void checkOutSuccess();

        void showStoreDetail(StoreDetailModel storeDetail);

        void showSuccess();

        void showDialog();

        void dismissDialog();

        void showToastError();

        /**
         * Receives the same position that was passed to the presenter's deleteOrder, so the view
         * can remove that row.
         */
        void deleteSuccess(int position);
    }

    interface CheckOutPresenter {
        void getCheckOut(String storeId, String sn);

        void setCheckOut(String sn, String phone, String remark, String orderJson);

        void getStoreDetail(String storeId);

        void deleteOrder(String id, int position);
    }

    interface CheckOutInteracter {
        void getCheckOut(String storeId, String sn, CheckOutListener listener);

        void setCheckOut(String sn, String phone, String remark, String orderJson, CheckOutListener listener);

        void getStoreDetail(String storeId, CheckOutListener listener);

        void deleteOrder(String id, CheckOutListener listener);
    }

}
