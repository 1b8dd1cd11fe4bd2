/*
 * Declares the three roles of the timing-create screen. The view shows scan state and results, the
 * interactor sends the network requests, and the presenter sits between them, calling the
 * interactor and reporting back to the view. ScanImeiPresenter builds its own ScanImeiInteractor,
 * so a view only needs to hold the presenter. Responses come back to the presenter as raw strings
 * through ScanImeiListener.OnServiceListener and are parsed there.
 */
package com.cyvetix.th.staff.mvp.timing_create;

import com.cyvetix.th.staff.models.CalculateMobileResult;
import com.cyvetix.th.staff.models.ImeiDetailModel;

import java.util.HashMap;

public interface ScanImeiMvp {

    interface ScanImeiView {

        void startScan();

        void resumeScan();

        void hideDialogLoading();

        void showDialogLoading();

        void pauseScan();

        /**
         * Receives the trade-in agreement value taken from the check-in response.
         */
        void setAgreement(String url);

        void imeiDetail(ImeiDetailModel imeiDetailModel);

        void imeiNotFound();

        /**
         * Receives the map that the presenter builds from the check-in response, keyed
         * status_check_in, status_leave and action_id.
         */
        void buttonEnable(HashMap<String, String> checkInStatus);

        void showConfirmDialog(String message);

        void showSuccessful(String message);

        /**
         * issue is the server's Issue when a save is rejected, and null when the request fails or
         * the reply cannot be parsed.
         */
        void showFail(String message, ImeiDetailModel.Issue issue);

        boolean checkInputBarcode(String inputBarcode);

    }

    interface ScanImeiInteractor {

        void getCheckInStatus(ScanImeiListener.OnServiceListener listener);

        void getImeiDetail(String imei, ScanImeiListener.OnServiceListener listener);

        /**
         * params must use the keys the implementation reads: store_id, imei, product, model,
         * customer_name, phone_number, email, address, note, pre_order_status and warrant_no, plus
         * an optional file path under photo.
         */
        void sendTiming(HashMap<String, String> params, ScanImeiListener.OnServiceListener listener);

        void sendTimingIssue(ImeiDetailModel.Issue issue, final ScanImeiListener.OnServiceListener listener);

        void sendToCalculateMobile(HashMap<String, String> mParams,
                                   CalculateMobileResult calculateMobileResult,
                                   String pathPhotoFrontPhone,
                                   String pathPhotoBackPhone,
                                   String pathPhotoPublicCard,
                                   String pathCustomerSignature,
                                   String edtCusPublicId,
                                   String edtImeiOthe,
                                   final ScanImeiListener.OnServiceListener listener);
    }

    interface ScanImeiPresenter {

        void getCheckInStatus();

        void getImeiDetail(String imei);

        /**
         * Also takes the calculate-mobile arguments, so that a successful save can be followed by
         * that upload without a second call from the view; a null calculateMobileResult skips it.
         */
        void sendTiming(HashMap<String, String> params,
                        CalculateMobileResult calculateMobileResult,
                        String pathPhotoFrontPhone,
                        String pathPhotoBackPhone,
                        String pathPhotoPublicCard,
                        String pathCustomerSignature,
                        String edtCusPublicId,
                        String edtImeiOthe);

        void sendTimingIssue(ImeiDetailModel.Issue issue);

        void sendToCalculateMobile(HashMap<String, String> mParams,
                                   CalculateMobileResult calculateMobileResult,
                                   String pathPhotoFrontPhone,
                                   String pathPhotoBackPhone,
                                   String pathPhotoPublicCard,
                                   String pathCustomerSignature,
                                   String edtCusPublicId,
                                   String edtImeiOthe);
    }

}
