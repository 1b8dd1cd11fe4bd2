/*
 * Persists each scanned barcode with its user, shop and scan date by passing the values straight
 * to a DBManager created for the given context. No validation is done here.
 */
package com.cyvetix.th.staff.mvp.sales_scan_imei;

import android.content.Context;

import com.cyvetix.th.staff.database.DBManager;

public class ScanImeiPresenter implements ScanImeiMvp.ScanImeiPresenter {

    private Context context;
    private DBManager dbManager;

    public ScanImeiPresenter(Context context) {
        this.context = context;
        dbManager = new DBManager(context);
    }

    @Override
    public void saveScan(String scanBarcode, String userId, String shopId, String scanDate) {
        dbManager.SaveScan(scanBarcode,userId,shopId,scanDate);
    }
}
