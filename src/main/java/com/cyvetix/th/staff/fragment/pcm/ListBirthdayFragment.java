/*
 * Shows the PC birthday list for a chosen month and filters it as the user types. onCreateView
 * binds the views, then builds the presenter, the adapter and a year-month picker. It loads the
 * current month and attaches the search watcher. Tapping the date label opens the picker. Choosing
 * a month relabels the date label with that month's name and reloads the list. setupView replaces
 * the adapter data with each response.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.PCbirthdayAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PCbirthdayModel;
import com.cyvetix.th.staff.mvp.pc_birthday.PCbirthdayMvp;
import com.cyvetix.th.staff.mvp.pc_birthday.PCbirthdayPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ListBirthdayFragment extends Fragment implements PCbirthdayMvp.PCbirthdayView, DatePickerDialog.OnDateSetListener {
    private PCbirthdayAdapter pcbirthdayAdapter;
    private LinearLayoutManager layoutManager;
    private PCbirthdayPresenter pcbirthdayPresenter;
    private Context context;
    private YearMonthPickerDialog yearMonthPickerDialog;
    /**
     * Read at construction. initView parses it with Integer.parseInt, so a non-numeric value would
     * throw NumberFormatException there.
     */
    private String monthNow = Utils.monthNow();

    private PCbirthdayModel arrDOB;
    RecyclerView recyclerView;
    TextView txtDate;
    LinearLayout lyMonthPicker;
    Unbinder unbinder;
    EditText edtSearch;
    LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_birthday, container, false);
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        initListener();
        return view;
    }

    private void initObj() {
        pcbirthdayPresenter = new PCbirthdayPresenter(context, this);
        layoutManager = new LinearLayoutManager(context);
        pcbirthdayAdapter = new PCbirthdayAdapter(context);
        // A grid with a single column lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(pcbirthdayAdapter);

        // The picker is built on each view creation. onViewClicked needs it to exist before the
        // date label can be tapped.
        rackMonthPicker();
    }

    /**
     * Called from the date label's click, which the binding class wires up.
     */
    public void onViewClicked() {
        yearMonthPickerDialog.show();
    }

    private void rackMonthPicker() {
        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                // The label shows only the month name, so the calendar's current year has no
                // effect on it.
                Calendar cal = Calendar.getInstance();
                // Day 1 keeps a short month from rolling over into the next one
                cal.set(Calendar.DAY_OF_MONTH, 1);
                // The picker's month is zero-based, the same as Calendar.MONTH.
                cal.set(Calendar.MONTH, month);
                // The pattern uses the default locale, so the month name follows the device
                // language.
                SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
                txtDate.setText(month_date.format(cal.getTime()));
                // The presenter takes months from 1 to 12. For example, picking March gives month
                // 2, the label reads "March" and getPCList receives 3.
                pcbirthdayPresenter.getPCList(month + 1);
            }
        });
    }

    private void initView() {
        // The first load uses the current month without opening the picker.
        pcbirthdayPresenter.getPCList(Integer.parseInt(monthNow));
    }

    void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit hands the full current text to the adapter's filter, so deleting
                // characters widens the results again.
                pcbirthdayAdapter.getFilter().filter(s);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void setupView(PCbirthdayModel arrDOB) {
        this.arrDOB = arrDOB;
        // The adapter's stored filter is reset to null before each new list is loaded.
        pcbirthdayAdapter.storeFilter = null;
        pcbirthdayAdapter.updateData(arrDOB.getListBirthdayPC());
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Shows the zero-based month from the date picker callback as a toast.
        Toast.makeText(context, String.valueOf(monthOfYear), Toast.LENGTH_LONG).show();
    }
}
