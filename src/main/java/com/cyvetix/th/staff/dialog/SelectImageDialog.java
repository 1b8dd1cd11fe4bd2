/*
 * Fragment dialog with an untitled, transparent window and three buttons that share one click
 * handler. The handler branches on the view id, calls IntentLisenter for the two photo choices and
 * then dismisses for every button, Cancel included. The listener lives only in a field, so a
 * recreated dialog has none.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvetix.th.staff.R;

/**
 * Lets the user choose between taking a photo and picking one from the gallery; the choice goes
 * to IntentLisenter and the dialog closes. Cancel, Back or an outside touch only closes it.
 */
public class SelectImageDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; when it is null, every button only closes the dialog.
     */
    private IntentLisenter intentLisenter;

    public static SelectImageDialog newInstance() {
        return new SelectImageDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // requestFeature has to come before content is set, which onCreateDialog allows.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_image, null);
        // All three buttons route to onClick, which tells them apart by id.
        view.findViewById(R.id.btnTakePhoto).setOnClickListener(this);
        view.findViewById(R.id.btnSelectPhoto).setOnClickListener(this);
        view.findViewById(R.id.btCancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Cancel matches neither id, so it reaches only the dismiss below.
        if (intentLisenter != null) {
            if (v.getId() == R.id.btnTakePhoto) {
                intentLisenter.takePhoto();
            } else if (v.getId() == R.id.btnSelectPhoto) {
                intentLisenter.selectPhoto();
            }
        }
        // Runs after the callback and for every button.
        dismiss();
    }

    public void setComfirmLisenter(IntentLisenter intentLisenter) {
        this.intentLisenter = intentLisenter;
    }

    public interface IntentLisenter {
        void takePhoto();

        void selectPhoto();
    }
}
