/*
 * Contracts for the IMEI list screen. The view triggers the presenter, the presenter builds the
 * payload and hands it to the interactor, and the interactor calls back into the presenter for
 * progress and into a SentToServerListener for the result.
 */
package com.cyvetix.th.staff.mvp.sales_list_imei;

import com.cyvetix.th.staff.database.ScanTable;
import com.cyvetix.th.staff.models.SalesSendResultModel;

import io.realm.RealmResults;

public interface ListImeiMvp {

    interface ListImeiInteracter {
        void sentToServer(String data, SentToServerListener sentToServerListener);
    }

    interface ListImeiPresenter {
        void clickSentToServer();

        /**
         * Takes the exact query results that were sent, so the deletion matches the uploaded rows.
         */
        void deleteData(RealmResults<ScanTable> scanTable);

        void showProgress();

        void dismissProgress();

        void setProgress(int progress);
    }

    interface ListImeiView {
        void initObj();

        void initView();

        void sentBarCodeToServer();

        void showDialogBarCode();

        void showDialogResult(SalesSendResultModel results);

        void notifyDataList();

        void sentSuccess();
    }

}
