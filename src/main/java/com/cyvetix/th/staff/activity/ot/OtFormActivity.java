/*
 * Loads one OT entry by chk_id through CheckInOtPresenter, which calls dataOtDetail to fill the
 * dates, times, remark and both photos. Taps on the four date and time fields open pickers. Their
 * callbacks write the chosen value into the from or to field, depending on selectDate or
 * selectTime. The two image buttons open a camera-or-gallery dialog, and onActivityResult stores a
 * re-encoded file path for whichever side was chosen. Submit asks for confirmation, then sends the
 * update; the presenter's checkOutComplete closes the screen.
 */
package com.cyvetix.th.staff.activity.ot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SelectImageDialog;
import com.cyvetix.th.staff.models.OtDetailModel;
import com.cyvetix.th.staff.mvp.check_in_ot.CheckInOtMvp;
import com.cyvetix.th.staff.mvp.check_in_ot.CheckInOtPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Edits an OT entry that is still waiting for approval: the OT form of CheckInOverTimeFragment,
 * filled from the entry's detail and sent as an update of that chk_id. Only newly taken photos
 * are sent; the stored ones stay when none is taken.
 */
public class OtFormActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, CheckInOtMvp.CheckInOtView, View.OnClickListener {
    /**
     * Extra key shared by newIntent and onCreate.
     */
    private static String KEY_GET_CHK_ID = "get_chk_id";

    private TextView txtFromDate, txtFromTime, txtToDate, txtToTime;
    private ImageView imgFrom, imgTo;
    private EditText edtRemark;

    private String chkId;
    private CheckInOtPresenter checkInOtPresenter;
    private CustomCamera customCamera;
    /**
     * These are placeholders until dataOtDetail replaces them. Dates must stay in the
     * year-month-day form that selectDate splits on "-", and times in the "HH:mm" form that
     * selectTime splits on ":".
     */
    private String fromDate = Utils.today(), fromTime = "00:00";
    private String toDate = Utils.today(), toTime = "00:00";
    /**
     * An empty string means no new photo was taken for that side. The value is passed to
     * sendUpdateData unchanged.
     */
    private String pathImgFrom = "", pathImgTo = "";
    /**
     * Record which image button opened the dialog, so that onActivityResult knows where the picked
     * photo belongs.
     */
    private boolean isImgFrom = false, isImgTo = false;
    /**
     * 1 targets the from field and 2 the to field; set by onClick, read by the picker callbacks.
     */
    private int selectDate, selectTime;

    public static void newIntent(Context context, String chkId) {
        Intent intent = new Intent(context, OtFormActivity.class);
        intent.putExtra(KEY_GET_CHK_ID, Parcels.wrap(chkId));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ot_form);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Edit OT");

        txtFromDate = (TextView) findViewById(R.id.txtFromDate);
        txtFromTime = (TextView) findViewById(R.id.txtFromTime);
        txtToDate = (TextView) findViewById(R.id.txtToDate);
        txtToTime = (TextView) findViewById(R.id.txtToTime);
        imgFrom = (ImageView) findViewById(R.id.imgFrom);
        imgTo = (ImageView) findViewById(R.id.imgTo);
        edtRemark = (EditText) findViewById(R.id.edtRemark);
        int[] clickable = {R.id.txtFromDate, R.id.txtFromTime, R.id.txtToDate, R.id.txtToTime,
                R.id.btnSubmit, R.id.btnImgFrom, R.id.btnImgTo};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }

        chkId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_CHK_ID));
        // Created once here, because the result must come back to this same instance for
        // getImageFilePath to report the new file.
        customCamera = new CustomCamera(this, 360, 480, 60);
        checkInOtPresenter = new CheckInOtPresenter(this, this);
        // Shows the placeholder values at once, so the fields are not blank while the detail
        // loads.
        showDateTime();
        // This runs asynchronously; the entry's values arrive later in dataOtDetail.
        checkInOtPresenter.getOtDetail(chkId);
    }

    private void showDateTime() {
        // Only the display text is converted; the fields keep the raw year-month-day form that the
        // pickers and submit rely on.
        txtFromDate.setText(Utils.dateDisplay(this, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(this, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    private void loadImage(String path, ImageView imageView) {
        // Skipping both Glide caches makes every load read the current file or URL. A failed load
        // shows the nopic drawable.
        Glide.with(this).load(path).apply(new RequestOptions().error(R.drawable.nopic)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imageView);
    }

    @Override
    public void dataOtDetail(OtDetailModel otDetailModel) {
        // check_in and check_out come as "yyyy-MM-dd HH:mm:ss"; the form keeps date and "HH:mm".
        String[] checkIn = otDetailModel.getCheckIn().split(" ");
        String[] checkOut = otDetailModel.getCheckOut().split(" ");
        // Example: a time part of "18:30:00" becomes "18:30" through substring(0, 5).
        fromDate = checkIn[0];
        fromTime = checkIn[1].substring(0, 5);
        toDate = checkOut[0];
        toTime = checkOut[1].substring(0, 5);
        showDateTime();
        edtRemark.setText(otDetailModel.getWorkPerformance());
        // Both photo paths are built with fromDate, the check-in date, including the check-out
        // photo on the next line.
        loadImage(Utils.getPathImageOT(fromDate, otDetailModel.getFilepic()), imgFrom);
        loadImage(Utils.getPathImageOT(fromDate, otDetailModel.getFilepicChkout()), imgTo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtFromDate:
                selectDate(fromDate);
                // The target is recorded just after the picker opens. This still works because
                // onDateSet runs only after the user confirms.
                selectDate = 1;
                break;
            case R.id.txtFromTime:
                selectTime(fromTime);
                selectTime = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
                break;
            case R.id.txtToTime:
                selectTime(toTime);
                selectTime = 2;
                break;
            case R.id.btnSubmit:
                showConfirmSend();
                break;
            case R.id.btnImgFrom:
                showSelectImage();
                // The side is recorded after the dialog opens. The image arrives later, through
                // onActivityResult.
                isImgFrom = true;
                isImgTo = false;
                break;
            case R.id.btnImgTo:
                showSelectImage();
                isImgFrom = false;
                isImgTo = true;
                break;
        }
    }

    private void selectDate(String date) {
        String[] ymd = date.split("-");
        // The picker's month is zero-based.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, Integer.parseInt(ymd[0]),
                Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    private void selectTime(String time) {
        String[] hm = time.split(":");
        // The last argument selects a 24-hour clock, which matches the "HH:mm" strings stored
        // here.
        TimePickerDialog.newInstance(this, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true)
                .show(getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month is zero-based, so 1 is added. %02d pads single digits, so month index 2 and
        // day 9 give "-03-09".
        String date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        // Any other value, such as 0 before any date tap, leaves both dates unchanged; the display
        // is still refreshed.
        if (selectDate == 1) {
            fromDate = date;
        } else if (selectDate == 2) {
            toDate = date;
        }
        showDateTime();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Example: 9 and 5 give "09:05". This matches what selectTime splits and what submit
        // extends with ":00". The second argument is ignored.
        String time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
        if (selectTime == 1) {
            fromTime = time;
        } else if (selectTime == 2) {
            toTime = time;
        }
        showDateTime();
    }

    private void showSelectImage() {
        SelectImageDialog selectImageDialog = SelectImageDialog.newInstance();
        selectImageDialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                // Both choices come back through this activity's onActivityResult.
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {
                customCamera.chooseImage();
            }
        });
        selectImageDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result skips the image but still falls through to the flag reset below.
        if (resultCode == RESULT_OK) {
            // Must run before getImageFilePath is read, so that the path points at the new image.
            customCamera.resultPhoto(requestCode, resultCode, data);
            // The picked image is written again through Utils.writeBitmap; that file is sent.
            Bitmap bitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
            if (isImgFrom) {
                pathImgFrom = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                loadImage(pathImgFrom, imgFrom);
            } else if (isImgTo) {
                pathImgTo = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                loadImage(pathImgTo, imgTo);
            }
        }
        // Cleared after every result, so a later unrelated result cannot overwrite a photo.
        isImgFrom = isImgTo = false;
    }

    private void showConfirmSend() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "ต้องการบันทึกข้อมูลหรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends the current field values; the two photo paths stay empty unless a new
                // photo was taken this session.
                checkInOtPresenter.sendUpdateData(
                        new UserHelper(OtFormActivity.this).getStaffId(),
                        chkId,
                        fromDate + " " + fromTime + ":00",
                        toDate + " " + toTime + ":00",
                        pathImgFrom,
                        pathImgTo,
                        edtRemark.getText().toString());
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void checkOutComplete() {
        // For this screen this is the presenter's success callback for the update. It confirms
        // with a toast and closes the form.
        Toast.makeText(this, "Successful", Toast.LENGTH_SHORT).show();
        finish();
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
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> status) {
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
