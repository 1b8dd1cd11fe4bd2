/*
 * Contracts for the order screens. The view covers the list, a single order view, a loading
 * dialog, toasts, closing the screen and removing a local image. The presenter mirrors the
 * interactor's four requests but takes no listener. Its getDeleteImgAfter also takes a file path
 * the interactor never sees, which is kept for the view once the delete succeeds.
 */
package com.cyvetix.th.staff.mvp.order_list;

import com.cyvetix.th.staff.models.OrderListModel;
import com.cyvetix.th.staff.models.OrderStoreViewModel;

import java.util.ArrayList;
import java.util.List;

public interface OrderMvp {
    interface OrderView {
        void setUpView(List<OrderListModel> orderListModels);
        void showToastError();
        void showSuccess();
        void showDialog();
        void dismissDialog();
        void setUpOrderView(OrderStoreViewModel model);
        void setUpOrderAfter(OrderStoreViewModel model);
        void finishAction();
        void deleteImgAfter(String pathFile);
    }

    interface OrderPresenter {
        void getOrder(String staffID);
        void getOrderView(String sn);
        void getOrderAfter(String store_id,ArrayList<String> dataImage,String created_by, String orderSn, String id, String order_status);
        void getDeleteImgAfter(String id, String pathFile);
    }

    interface OrderInteracter {
        void getOrder(String staffID, OrderListener listener);
        void getOrderView(String sn, OrderListener listener);
        void getOrderAfter(String store_id, ArrayList<String> dataImage, String created_by, String orderSn, String id, String order_status, OrderListener listener);
        void getDeleteImgAfter(String id, OrderListener listener);
    }
}
