/*
 * Lets the user enter a sales order number split across two fields, validates and looks it up
 * through a TrackingPresenter, and shows the outcome on screen. onCreate keeps the host activity
 * as the context. onCreateView binds the views, creates the presenter with that context and
 * attaches text watchers that move focus between the fields. onClick is reached from the track
 * button through the binding class, so onCreateView must have run before it. The presenter answers
 * through the TrackingView callbacks: it shows or hides the loading dialog, reports a failed
 * lookup, or opens the status screen with the history list.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesTrackingStatusActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesTrackingModel;
import com.cyvetix.th.staff.mvp.sales_tracking.TrackingMvp;
import com.cyvetix.th.staff.mvp.sales_tracking.TrackingPresenter;

import java.util.List;

public class SalesTrackingFragment extends Fragment implements TrackingMvp.TrackingView {

    EditText edtTrackA;
    EditText edtTrackB;
    TextView txtFail;
    TextView txtInput;
    /**
     * Set in onCreate, so it is the host activity and is already available when onCreateView
     * creates the presenter.
     */
    private Context context;

    private TrackingMvp.TrackingPresenter trackingPresenter;

    public SalesTrackingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_tracking, container, false);
        ButterKnife.bind(this, view);
        edtTrackA.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtTrackB.setImeOptions(EditorInfo.IME_ACTION_PREVIOUS);
        initObj();
        initView();
        return view;
    }

    private void initView() {
        // Focus moves to the second field only when the length is exactly six. Typing "12345" and
        // then "6" jumps, but pasting seven characters into an empty field does not.
        edtTrackA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 6) {
                    edtTrackB.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtTrackB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the second field, for example by backspacing its last character,
                // returns focus to the first field, so the pair edits like one entry.
                if (s.length() == 0) {
                    edtTrackA.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void initObj() {
        // The presenter receives this fragment as its view, so its results come back through the
        // callback methods below.
        trackingPresenter = new TrackingPresenter(context, this);
    }


    public void onClick() {
        // Resetting the text colour on every attempt clears the highlight that showFail left from
        // an earlier lookup.
        edtTrackA.setTextColor(Color.parseColor("#545454"));
        edtTrackB.setTextColor(Color.parseColor("#545454"));

        // The keyboard is hidden only when some view has focus, because the window token is taken
        // from that focused view.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        // The presenter decides whether the input is valid. The query string is "SO" + first + "-"
        // + second, so "123456" and "7" give "SO123456-7". The message line is cleared before the
        // result arrives.
        if (trackingPresenter.checkInputData(edtTrackA.getText().toString(), edtTrackB.getText().toString())) {
            trackingPresenter.tracking("SO" + edtTrackA.getText().toString() + "-" + edtTrackB.getText().toString());
            txtInput.setText("");
        } else {
            // Invalid input changes only the hint colour and the message. The text colour stays as
            // the reset above left it.
            edtTrackA.setHintTextColor(Color.parseColor("#FFFF0000"));
            edtTrackB.setHintTextColor(Color.parseColor("#FFFF0000"));
            txtInput.setText("Please enter your SO !!");
        }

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
    public void showFail() {
        // This colour lasts until the next onClick resets it.
        edtTrackA.setTextColor(Color.parseColor("#FFFF0000"));
        edtTrackB.setTextColor(Color.parseColor("#FFFF0000"));
        txtInput.setText("Sale order not found !!");
    }

    @Override
    public void showSoFail() {
        txtInput.setText("Wait Kerry for pick up !!");
    }

    @Override
    public void toHistoryList(String shopName, String deliver_company, String deliver_no, String status, List<SalesTrackingModel.ListHistory> listTrackking) {
        // All lookup results go unchanged to the status activity, which is started with the
        // context stored in onCreate.
        SalesTrackingStatusActivity.newIntent(context, shopName, deliver_company, deliver_no, status, listTrackking);
    }
}
