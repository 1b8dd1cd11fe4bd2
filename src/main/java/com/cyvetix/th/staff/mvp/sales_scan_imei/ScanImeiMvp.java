/*
 * Contracts for the IMEI scanning screen. The view handles scanning, button and barcode
 * visibility, totals and navigation, and passes each accepted scan to saveScan along with the
 * user, shop and scan date.
 */
package com.cyvetix.th.staff.mvp.sales_scan_imei;

public interface ScanImeiMvp {

    interface ScanImeiPresenter {
        void saveScan(String scanBarcode, String userId, String shopId, String scanDate);
    }

    interface ScanImeiView {
        void onScanResults(String scanResult);
        void startScan();
        void resumeScan();
        void pauseScan();
        void showButton();
        void hideButton();
        void showBarcode();
        void hideBarcode();
        void setTextTotal();
        boolean checkInputBarcode(String scanBarcode);
        void onClickSave();
        void onClickNext();
        void toListAllBarcode();
    }
}
