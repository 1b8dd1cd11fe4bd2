/*
 * Contracts for the products screen. The presenter offers loading a store's products and ordering
 * one, and the interactor runs each request with a ProductsListener. The view receives the product
 * list, the ordered total, dialog show and dismiss signals, and error or success notices.
 */
package com.cyvetix.th.staff.mvp.products;

import com.cyvetix.th.staff.models.ProductsModel;

import java.util.List;

public interface ProductsMvp {
    interface ProductsPresenter{
        void getProduct(String storeId);
        void orderProduct(String sn,String catId,String qty,String matId,String storeId,String bundleSet);
    }
    interface ProductsView{

        void setUpView(List<ProductsModel> productsModels);
        void setUpViewOrder(List<ProductsModel> productsModels);
        void showTotalNumber(String totalNumber);
        void showToastError();
        void showSuccess();
        void showDialog();
        void dismissDialog();

    }
    interface ProductsInteracter{
        void getProduct(String storeId,final ProductsListener listener);
        void orderProduct(String sn,String catId,String qty,String matId,String storeId,String bundleSet,final ProductsListener listener);
    }
}
