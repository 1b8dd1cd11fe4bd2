/*
 * Shows the date of one check-in and a checkbox for its allowance flag, then sends the chk_id with
 * the chosen "Y" or "N" through ServiceCheckInPresenter. The presenter answers through the
 * ServiceCheckInView callbacks. Only the loading and success callbacks do anything on this screen:
 * on success a toast appears and the activity closes, so the driver returns to the screen that
 * opened it.
 */
package com.cyvetix.th.staff.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.mvp.service_check_in.ServiceCheckInMvp;
import com.cyvetix.th.staff.mvp.service_check_in.ServiceCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Lets a driver change the allowance flag ("Y" or "N") of today's check-in. The record comes from
 * the history row; the new flag is sent with the record's chk_id.
 */
public class EditAllowanceActivity extends AppCompatActivity implements ServiceCheckInMvp.ServiceCheckInView {
    /**
     * Key shared by newIntent, which writes the wrapped record, and onCreate, which reads it back;
     * both sides must use this same constant.
     */
    private static String KEY_GET_HISTORY = "get_history";

    private SalesCheckInHistoryModel history;
    private ServiceCheckInPresenter serviceCheckInPresenter;
    private CheckBox chkAllowance;

    public static void newIntent(Context context, SalesCheckInHistoryModel history) {
        Intent intent = new Intent(context, EditAllowanceActivity.class);
        // Parcels.wrap turns the model into a Parcelable so it can travel as an intent extra;
        // onCreate undoes this with Parcels.unwrap.
        intent.putExtra(KEY_GET_HISTORY, Parcels.wrap(history));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_allowance);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Edit Allowance");

        // Must run before the date text and the checkbox below, because both read from history.
        history = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_HISTORY));
        serviceCheckInPresenter = new ServiceCheckInPresenter(this, this);

        ((TextView) findViewById(R.id.txtDateCheckin)).setText(Utils.dateTimeDisplay(this, history.getDate_check(), 1, 2));
        chkAllowance = (CheckBox) findViewById(R.id.chkAllowance);
        // The box is ticked only when the stored flag is exactly "Y". Calling equals on the
        // literal means a null or any other value simply shows it unticked.
        chkAllowance.setChecked("Y".equals(history.getAllowance()));
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at click time, so the flag sent is whatever the user left:
                // ticked sends "Y", unticked sends "N".
                serviceCheckInPresenter.sendEditAllowance(history.getChk_id(), chkAllowance.isChecked() ? "Y" : "N");
            }
        });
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
    public void checkButtonEnable(HashMap<String, String> hashMap) {
    }

    @Override
    public void checkOutComplete() {
    }

    @Override
    public void showSuccessful() {
        // The presenter calls this after the edit is accepted; finishing returns to the screen
        // that started this activity.
        Toast.makeText(this, "Successful", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFail() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; the event is then still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
