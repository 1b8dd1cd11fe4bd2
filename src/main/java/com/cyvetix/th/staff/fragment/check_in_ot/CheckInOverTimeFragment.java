/*
 * Collects an overtime record: a start and end date and time, one photo for each end, and a
 * remark, which are sent to the presenter after the user confirms. Clicks on the bound views reach
 * onClick, which opens a date picker, a time picker, the photo-source dialog or the confirm
 * dialog. The picker and activity-result callbacks write their values back into the string fields,
 * using the selectDate, selectTime and isImgFrom/isImgTo markers that onClick set. On submit the
 * fields are joined into "date time:00" strings, and checkOutComplete resets them, rebuilds the
 * view and opens the check-in history screen.
 */
package com.cyvetix.th.staff.fragment.check_in_ot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesCheckInHistoryActivity;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SelectImageDialog;
import com.cyvetix.th.staff.models.OtDetailModel;
import com.cyvetix.th.staff.mvp.check_in_ot.CheckInOtMvp;
import com.cyvetix.th.staff.mvp.check_in_ot.CheckInOtPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

public class CheckInOverTimeFragment extends Fragment implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, CheckInOtMvp.CheckInOtView {

    TextView txtFromDate;
    TextView txtFromTime;
    TextView txtToDate;
    TextView txtToTime;
    FancyButton btnSubmit;
    ImageView imgFrom;
    ImageView imgTo;
    EditText edtRemark;

    private Context context;
    private Unbinder unbinder;
    private CustomCamera customCamera;
    private CheckInOtPresenter checkInOtPresenter;
    /**
     * Last date chosen in either picker, starting as today; field initializers run in order, so
     * fromDate and toDate below start from this same value.
     */
    private String date = Utils.today();
    private String fromDate = date;
    /**
     * Times are kept as "HH:mm", which selectTime splits on ':' and showConfirmCheckOut extends
     * with ":00".
     */
    private String fromTime = "00:00";
    private String toDate = date;
    private String toTime = "00:00";
    /**
     * Mark which photo slot the next activity result fills; onClick sets exactly one of them, and
     * onActivityResult clears both.
     */
    private boolean isImgFrom = false, isImgTo = false;

    /**
     * Set to 1 for the start field or 2 for the end field; any other value makes the picker
     * callbacks change neither field.
     */
    private int selectDate, selectTime;
    private String pathImgFrom = "", pathImgTo = "";

    public CheckInOverTimeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as the context for the presenter, the camera helper, the
        // date formatting and the loading dialog.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkin_over_time, container, false);
        // Views must be bound before initView writes text into them; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        checkInOtPresenter = new CheckInOtPresenter(context, this);
        customCamera = new CustomCamera(context, 360, 480, 60);
    }

    private void initView() {
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker that is still showing after the activity is recreated is found again by its
        // tag, and this fragment is reattached as its listener; the tags must match those used in
        // selectDate and selectTime.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog timePickerDialog = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("TimepickerDialog");
        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(this);
        }
        if (timePickerDialog != null) {
            timePickerDialog.setOnTimeSetListener(this);
        }
        // Both photos are reloaded on each resume, so a picture stored by onActivityResult appears
        // when the fragment comes back; with both caches skipped, each load reads the file again.
        Glide.with(this).load(pathImgFrom).apply(new RequestOptions().error(R.drawable.nopic).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imgFrom);
        Glide.with(this).load(pathImgTo).apply(new RequestOptions().error(R.drawable.nopic).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imgTo);
        Log.e("pathImgFrom", pathImgFrom);
        Log.e("pathImgTo", pathImgTo);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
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
    public void checkOutComplete() {
        // The fields are reset first, because detaching and reattaching rebuilds the view through
        // onCreateView and initView, which then show these reset values.
        fromDate = toDate = Utils.today();
        fromTime = toTime = "00:00";
        pathImgFrom = pathImgTo = "";
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        SalesCheckInHistoryActivity.newIntent(context);
    }

    @Override
    public void dataOtDetail(OtDetailModel otDetailModel) {

    }

    /**
     * Expects "yyyy-MM-dd". A null or empty value falls back to the last picked date, and the
     * month is lowered by one because the picker counts months from 0.
     */
    private void selectDate(String date) {
        if (date == null || date.isEmpty()) {
            date = this.date;
        }
        String[] splitDate = date.split("-");
        String year = splitDate[0];
        String month = splitDate[1];
        String day = splitDate[2];
        final DatePickerDialog datePickerDialog1;
        datePickerDialog1 = DatePickerDialog.newInstance(CheckInOverTimeFragment.this, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        datePickerDialog1.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog1.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Expects "HH:mm" and opens the picker in 24-hour mode; input without a ':' would make
     * splitTime[1] throw.
     */
    private void selectTime(String time) {
        String[] splitTime = time.split(":");
        String hour = splitTime[0];
        String minute = splitTime[1];
        TimePickerDialog timePickerDialog1 = TimePickerDialog.newInstance(CheckInOverTimeFragment.this, Integer.parseInt(hour), Integer.parseInt(minute), true);
        timePickerDialog1.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The 0-based month is raised by one and both parts are zero-padded, so monthOfYear 0
        // gives "01"; the result also becomes the fallback that selectDate uses next.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        if (selectDate == 1) {
            fromDate = date;
        } else if (selectDate == 2) {
            toDate = date;
        }
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads each part to two digits, so hour 9 and minute 5 give "09:05"; the seconds are
        // dropped.
        String h = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String m = minute < 10 ? "0" + minute : "" + minute;
        String time = h + ":" + m;
        if (selectTime == 1) {
            fromTime = time;
        } else if (selectTime == 2) {
            toTime = time;
        }
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    /**
     * The binding class wires this method to every clickable view. The marker is set after the
     * dialog is shown, but the pick arrives later through a callback, so the marker is already in
     * place when the callback reads it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtFromDate:
                selectDate(fromDate);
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
                showConfirmCheckOut();
                break;
            case R.id.btnImgFrom:
                showConfirmAction();
                isImgFrom = true;
                isImgTo = false;
                break;
            case R.id.btnImgTo:
                showConfirmAction();
                isImgFrom = false;
                isImgTo = true;
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // The history item opens the same history screen that checkOutComplete opens.
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_history).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SalesCheckInHistoryActivity.newIntent(context);
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes their click listeners once the view is gone.
        unbinder.unbind();
    }

    void showConfirmAction() {
        SelectImageDialog selectImageDialog = SelectImageDialog.newInstance();
        selectImageDialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {
                customCamera.chooseImage();
            }
        });
        // The camera or gallery choice returns through onActivityResult, where the
        // isImgFrom/isImgTo flags choose the slot.
        selectImageDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled: the helper finishes processing the photo, the file
        // at its path is decoded and written again by Utils.writeBitmap, and the new absolute path
        // goes to the flagged slot.
        if (resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            Bitmap bitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
            if (isImgFrom) {
                pathImgFrom = Utils.writeBitmap(context, bitmap).getAbsolutePath();
            } else if (isImgTo) {
                pathImgTo = Utils.writeBitmap(context, bitmap).getAbsolutePath();
            }
        }
        // Runs whether or not the result succeeded, so a later unrelated result cannot fill a
        // photo slot.
        isImgFrom = isImgTo = false;
    }

    /**
     * Show Confirm action dialog.
     */
    void showConfirmCheckOut() {
        // On OK the date and time strings are joined with seconds added, so "09:05" is sent as
        // "<date> 09:05:00"; the remark is read at the moment OK is pressed.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "ต้องการบันทึกข้อมูลหรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                checkInOtPresenter.sendData(
                        fromDate + " " + fromTime + ":00",
                        toDate + " " + toTime + ":00",
                        pathImgFrom,
                        pathImgTo,
                        edtRemark.getText().toString()
                );
            }
        });
        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> params) {

    }

}
