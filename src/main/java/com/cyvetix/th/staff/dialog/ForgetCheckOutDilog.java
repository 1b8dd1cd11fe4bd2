/*
 * Shows a confirmation dialog with an acceptance checkbox and OK and Cancel buttons, and reports
 * the choice through ForgetLisenter. The generated binding sends checkbox taps to onClickAccept,
 * which copies the box into statusAccept as "Y" or "N", and button taps to onClickView. OK goes
 * ahead only while the box is checked; otherwise a toast appears and the checkbox text turns red.
 * Both buttons notify the listener, if one was set, before dismissing.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;

public class ForgetCheckOutDilog extends DialogFragment {

    CheckBox chkAccept;

    private ForgetLisenter lisenter;
    /**
     * Starts at "N" to match an unchecked box and changes on each checkbox tap.
     */
    private String statusAccept = "N";
    private Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // make dialog background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not dismiss it, so the buttons are how the listener learns the dialog
        // closed.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_forget_check_out, null);
        // Kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClickAccept(View view) {
        if (view.getId() == R.id.chkAccept) {
            if (chkAccept.isChecked()) {
                statusAccept = "Y";
            } else {
                statusAccept = "N";
            }
        }
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btCancel:
                clickCancel();
                break;
            case R.id.btOk:
                // Checks the checkbox itself, not statusAccept.
                if (chkAccept.isChecked()){
                    clickOk();
                }else {
                    Toast.makeText(getActivity(), "กรุณาเลือกยอมรับก่อนค่ะ !!", Toast.LENGTH_SHORT).show();
                    chkAccept.setTextColor(Color.parseColor("#ff0000"));
                }

                break;
        }
    }

    void clickOk() {
        if (lisenter != null) {
            lisenter.clickOK();
        }
        dismiss();
    }

    /**
     * Unlike OK, cancel has no precondition.
     */
    void clickCancel() {
        if (lisenter != null) {
            lisenter.clickCancel();
        }
        dismiss();
    }


    public void setLisenter(ForgetLisenter lisenter) {
        this.lisenter = lisenter;
    }



    /**
     * clickOK follows OK with the box checked; clickCancel follows the Cancel button.
     */
    public interface ForgetLisenter {
        void clickOK();

        void clickCancel();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
