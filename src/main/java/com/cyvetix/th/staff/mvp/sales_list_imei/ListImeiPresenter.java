/*
 * Reads the saved scan rows, turns them into a JSON array and sends it through the interactor.
 * When the server reply parses, it shows the result, tells the view the send succeeded and deletes
 * those same rows from the local database. It first checks connectivity and then checks that at
 * least one row exists, showing a toast instead of sending when either check fails. The
 * constructor hands itself to the interactor, so the interactor's showProgress and dismissProgress
 * calls come back here.
 */
package com.cyvetix.th.staff.mvp.sales_list_imei;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.ScanTable;
import com.cyvetix.th.staff.dialog.SendingDialog;
import com.cyvetix.th.staff.models.SalesSendResultModel;
import com.cyvetix.th.staff.utils.Utils;

import io.realm.RealmResults;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListImeiPresenter implements ListImeiMvp.ListImeiPresenter {

    private ListImeiMvp.ListImeiView listBarcodeView;
    private SendingDialog sendingDialog;
    private DBManager dbManager;
    private Context context;
    private ListImeiMvp.ListImeiInteracter listBarcodeInteracter;
    public ListImeiPresenter(Context context, ListImeiMvp.ListImeiView listBarcodeView) {
        this.context = context;
        this.listBarcodeView = listBarcodeView;
        // Used only by setProgress; the dialog that is actually visible during a send comes from
        // SwLoadingDialog.
        sendingDialog = new SendingDialog(context);
        dbManager = new DBManager(context);
        listBarcodeInteracter = new ListImeiInteractor(context,this);
    }

    @Override
    public void clickSentToServer() {
        // Held as final so the success callback deletes exactly the result set that was
        // serialized.
        final RealmResults<ScanTable> scanTables = dbManager.getDataFromSave();
        if (Utils.isConnectInternet(context)){
            if (scanTables.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                // Each row becomes one object with staff, store, IMEI, scan date and a send_date
                // taken at build time. For example, three saved scans produce a three-element
                // array sharing nearly the same send_date.
                for (int i = 0; i < scanTables.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("staff_id", scanTables.get(i).getUserId());
                        jsonObject.put("store_id", scanTables.get(i).getShopId());
                        jsonObject.put("imei", scanTables.get(i).getBarcode());
                        jsonObject.put("scan_date", scanTables.get(i).getScanDate());
                        jsonObject.put("send_date", Utils.getDateTimeNow());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listBarcodeInteracter.sentToServer(jsonArray.toString(), new SentToServerListener() {
                    @Override
                    public void SentSuccess(String responseString) {
                        Log.d("DEV","SentSuccess json : "+ responseString);
                        try {
                            // Deletion happens only after the reply parses. If parsing throws, the
                            // rows stay stored and a long toast asks the user to check before
                            // resending.
                            SalesSendResultModel results = LoganSquare.parse(responseString, SalesSendResultModel.class);
                            listBarcodeView.showDialogResult(results);
                            listBarcodeView.sentSuccess();
                            deleteData(scanTables);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Could not read the server result. Please check before sending again.", Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void SentFailed() {
                        // Failure is only logged and nothing is deleted, so the same rows are sent
                        // again on the next attempt.
                        Log.d("DEV","SentFailed ");
                    }
                });
            } else {
                Toast.makeText(context, "Please scan IMEI", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void deleteData(RealmResults<ScanTable> scanTable) {
        // The view refreshes its list after the rows are removed, so it no longer shows the sent
        // scans.
        dbManager.deleteData(scanTable);
        listBarcodeView.notifyDataList();
    }
    @Override
    public void showProgress() {
        // Paired with dismissProgress, which the interactor calls after either network callback.
        SwLoadingDialog.ShowSandingDialog(context);
    }
    @Override
    public void dismissProgress() {
        SwLoadingDialog.DismissLoadingDialog();
    }
    @Override
    public void setProgress(int progress) {
        sendingDialog.setProgress(progress);
    }
}
