/*
 * Scans barcodes with the camera for one store, passed in as a Parceler extra. handleResult
 * accepts only Code 128 values. A 15-character value that also passes Utils.checkNumber is shown
 * with Save and Next buttons; any other Code 128 value opens a confirm dialog. Save sends the
 * number, staff id, store id and current time to the presenter, and every path that continues
 * (Save, Next, dialog OK, or another barcode format) calls resumeScan to restart the preview.
 * onResume and onPause start and stop the camera, and the total count is re-read from DBManager on
 * each resume and save.
 */
package com.cyvetix.th.staff.activity.sales;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.dialog.CheckImeiDialog;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_scan_imei.ScanImeiMvp;
import com.cyvetix.th.staff.mvp.sales_scan_imei.ScanImeiPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.parceler.Parcels;

public class ScanImeiActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, ScanImeiMvp.ScanImeiView {

    //constant
    public static String KEYw_GET_STORE = "get_store";
    /**
     * Request code matched in onRequestPermissionsResult to recognise the camera request.
     */
    private static final int CAMERA_PERMISSION_ID = 123;

    //ui
    TextView txtBarcode;
    TextView txtStore;
    TextView txtTotal;
    LinearLayout layoutButton;
    LinearLayout layoutBarcode;
    FrameLayout contentFrame;

    //var
    private ZXingScannerView mScannerView;
    private ScanImeiPresenter scanImeiPresenter;
    private SalesStoreListModel store;
    /**
     * Set only when a number has passed both checks and is displayed; onClickSave requires it and
     * clears it, so one scan can be saved only once.
     */
    private boolean isReadyToClick = false;
    /**
     * True between onResume and onPause, so the permission callback only starts the camera when
     * onResume will not do it.
     */
    private boolean isActivityResumed = false;

    //func
    public static void newIntent(Context context, SalesStoreListModel model) {
        Intent intent = new Intent(context, ScanImeiActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(model));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_imei);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    @Override
    public void toListAllBarcode() {
    }

    void initObj() {
        store = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        Log.d("DEV", "store id: " + store.getStore_id() + " store name : " + store.getStore_name() + " Date : " + Utils.getDateTimeNow());
        mScannerView = new ZXingScannerView(this);
        scanImeiPresenter = new ScanImeiPresenter(this);
        // Asks for the camera only if it is not already granted; the callback starts the camera
        // only while resumed.
        checkPermission();
    }

    void initView() {
        // contentFrame is bound by this point, so the scanner view can be placed inside it.
        contentFrame.addView(mScannerView);
        txtStore.setText(store.getStore_name());
        hideBarcode();
        hideButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResumed = true;
        // The camera is started on every resume and stopped on every pause, so it is never held
        // while the screen is in the background.
        startScan();
        setTextTotal();
        hideButton();
        // Hides any result panel left from before the pause.
        hideBarcode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityResumed = false;
        pauseScan();
    }

    @Override
    public void handleResult(Result rawResult) {
        // The format enum's name is compared case-insensitively with "CODE_128". Any other format,
        // for example QR_CODE, just resumes the preview with no feedback.
        if (rawResult.getBarcodeFormat().name().equalsIgnoreCase("CODE_128")) {
            String number = rawResult.getText();

            // Worked cases: "123456789012345" (15 characters) goes on to Utils.checkNumber, while
            // "12345" fails the length test and opens the confirm dialog with the raw text.
            if(checkInputBarcode(number)){
                if(Utils.checkNumber(number)){
                    txtBarcode.setText(number);
                    isReadyToClick = true; showBarcode();
                    showButton();
                }else {
                    showConfirmDialog(rawResult.getText());
                }
            }else {
                //not imei case
                showConfirmDialog(rawResult.getText());
            }
        } else {
            resumeScan();//another code, resume scanner
        }
    }

    /**
     * The binding routes taps on btnSave, btnNext and txtBarcode here; txtBarcode matches no case,
     * so tapping it does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                hideBarcode();
                onClickSave();
                break;
            case R.id.btnNext:
                hideBarcode();
                onClickNext();
                break;
        }
    }

    @Override
    public void startScan() {
        // The handler must be set before the camera starts, otherwise decoded results have nowhere
        // to go.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        layoutBarcode.setVisibility(View.GONE);
    }

    @Override
    public void pauseScan() {
        mScannerView.stopCamera();
    }

    @Override
    public void resumeScan() {
        // Clears the displayed number, which onClickSave reads, so any save must happen before
        // this call.
        txtBarcode.setText(null);
        mScannerView.resumeCameraPreview(this);
        hideButton();
    }

    @Override
    public void onClickSave() {
        if(isReadyToClick) {
            // The saved number is taken from txtBarcode's text, not from the scan result object.
            scanImeiPresenter.saveScan(txtBarcode.getText().toString(), new UserHelper(this).getStaffId(), store.getStore_id(), Utils.getDateTimeNow());
            resumeScan();
            isReadyToClick = false;
            // The total is refreshed after the save, so it includes the row just written.
            setTextTotal();
            Toast.makeText(this, "Save Complete", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickNext() {
        // Hides the buttons directly as well; resumeScan hides them again.
        layoutButton.setVisibility(View.GONE);
        resumeScan();
    }

    @Override
    public void onScanResults(String code) {
        txtBarcode.setText(code);
    }

    @Override
    public void showButton() {
        layoutButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButton() {
        layoutButton.setVisibility(View.GONE);
    }

    @Override
    public void showBarcode() {
        layoutBarcode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBarcode() {
        layoutBarcode.setVisibility(View.GONE);
    }

    @Override
    public void setTextTotal() {
        // The database is asked for its count on every call, so the label reflects rows saved in
        // this session and earlier ones.
        txtTotal.setText("Total : " + new DBManager(this).getSizeAll());
    }

    @Override
    public boolean checkInputBarcode(String number) {
        // Trimming affects only this test; the untrimmed text is what gets displayed and saved.
        // For example, " 123456789012345 " passes because it is 15 characters after trimming.
        number = number.trim();
        return number.length() == 15;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sale_scan, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and the list item opens SalesImeiViewActivity; both return true
        // as handled, and other items go to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_imei_list:
                startActivity(new Intent(ScanImeiActivity.this, SalesImeiViewActivity.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    void showConfirmDialog(String input){
        CheckImeiDialog checkImeiDialog = CheckImeiDialog.newInstance(input);
        // Scanning stays paused until the user presses OK in the dialog.
        checkImeiDialog.setCheckImeiLisenter(new CheckImeiDialog.CheckImeiLisenter() {
            @Override
            public void clickOK() {
                resumeScan();
            }
        });

        checkImeiDialog.show(getSupportFragmentManager(), null);
    }

    private void checkPermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_ID);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_ID) {
            // An empty grantResults, for example from an interrupted request, counts as not
            // granted.
            boolean cameraPermissionGranted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (cameraPermissionGranted && isActivityResumed) {
                startScan();
            }
        }
    }
}
