/*
 * Lets the user pick one of the logged-in user's stores and enter a 15-character IMEI, then hands
 * both to the IMEI demo presenter. The LoginModel arrives through the launching intent, wrapped by
 * Parceler. It supplies both the store names shown in the search dialog and the store ids, which
 * are looked up by position. The chosen store id is kept in storeId between the dialog callback
 * and the submit click. The presenter reports back through the loading, success and fail methods
 * of the view interface, and success closes the screen.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ImeiDemoListModel;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.imei_demo.ImeiDemoMvp;
import com.cyvetix.th.staff.mvp.imei_demo.ImeiDemoPresenter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class AddImeiActivity extends AppCompatActivity implements ImeiDemoMvp.ImeiDemoView {

    /**
     * Extra key under which newIntent stores the wrapped LoginModel and initObj reads it back, so
     * the two must use the same key.
     */
    private static final String KEY_GET_STORE_ID = "get_store_id";

    @BindView(R.id.txtSelectStore)
    TextView txtSelectStore;
    @BindView(R.id.edtImei)
    EditText edtImei;

    /**
     * Built once in spnStore; the click handler checks for null before showing it.
     */
    private SpinnerDialog spinnerDialog;

    private ImeiDemoMvp.ImeiDemoPresenter imeiDemoPresenter;
    private LoginModel loginModel;
    /**
     * Id of the store picked in the dialog. It is null until the user picks one, and submit
     * refuses to send while it is null or empty.
     */
    private String storeId;

    /**
     * Starts the screen with the login data through startActivity, so no result comes back to the
     * caller.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, AddImeiActivity.class);
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_imei);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Add " + getString(R.string.nav_imei_demo));
        // initObj must run before initView because spnStore reads loginModel, which initObj
        // unwraps from the intent.
        initObj();
        initView();
    }

    private void initObj() {
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        imeiDemoPresenter = new ImeiDemoPresenter(this, this);
    }

    private void initView() {
        spnStore();
    }

    /**
     * Builds the names list in the same order as getStore_list(), so the dialog's position i
     * indexes straight back into that list to find the id. For example, picking the second name
     * gives i = 1, and storeId becomes the id of store_list element 1.
     */
    private void spnStore() {
        ArrayList<String> m_list = new ArrayList<>();
        for (LoginModel.StoreList storeList : loginModel.getStore_list()) {
            m_list.add(storeList.getStore_name());
        }

        spinnerDialog = new SpinnerDialog(this, m_list, "Select Store", "Close");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                txtSelectStore.setText(s);
                storeId = loginModel.getStore_list().get(i).getStore_id();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow closes the screen, and the call to super still runs afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.submit, R.id.lySelectStore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lySelectStore:
                if (spinnerDialog != null)
                    spinnerDialog.showSpinerDialog();
                break;
            case R.id.submit:
                // Checks run in a fixed order: store chosen, IMEI not empty, then exact length.
                // Each failing step shows its message and returns, so only one error appears per
                // click.
                if (storeId == null || storeId.isEmpty()) {
                    Toast.makeText(this, "กรุณาเลือกร้านค้าก่อน !!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!validateImei()) {
                    return;
                }
                if (!validateImeiDigit()) {
                    return;
                }
                // Clears any error left on the field by an earlier failed attempt.
                edtImei.setError(null);

                // From here the presenter takes over and answers through showDialogLoading,
                // hideDialogLoading, showSuccessful or showFail.
                imeiDemoPresenter.sendImeiData(storeId, edtImei.getText().toString());

                break;
        }
    }

    private boolean validateImei() {
        // The text is trimmed first, so input made only of spaces counts as empty.
        if (edtImei.getText().toString().trim().length() == 0) {
            edtImei.setError("กรุณากรอกหมายเลข IMEI ก่อน");
            requestFocus(edtImei);
            return false;
        }
        return true;
    }

    private boolean validateImeiDigit() {
        // Counts characters after trimming, not digits: any 15 characters pass, while 14 or 16
        // fail with the format error.
        if (edtImei.getText().toString().trim().length() != 15) {
            edtImei.setError("รูปแบบ IMEI ไม่ถูกต้อง");
            requestFocus(edtImei);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {
        // A successful send closes the screen and returns to the screen that launched it.
        finish();
    }

    @Override
    public void setupView(List<ImeiDemoListModel> list) {

    }
}
