/*
 * Shows a title and message, passed in through newInstance, in a borderless modal dialog that
 * touching outside cannot close. btOk only dismisses it, and there is no callback.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

import org.parceler.Parcels;

public class PcLevelDialog extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_CONTENT = "get_content";

    /**
     * Both strings are wrapped with Parceler into the arguments, so they survive fragment
     * re-creation.
     */
    public static PcLevelDialog newInstance(String title, String content) {
        PcLevelDialog dialog = new PcLevelDialog();
        Bundle b = new Bundle();
        b.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        b.putParcelable(KEY_GET_CONTENT, Parcels.wrap(content));
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title bar must be removed before content is set. The transparent background lets the
        // layout draw its own frame.
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog_pc_level, null);
        ButterKnife.bind(this, view);

        // Reads the arguments written by newInstance, so the dialog must be created through that
        // factory.
        String title = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        String content = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_CONTENT));

        txtTitle.setText(title);
        txtContent.setText(content);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only btOk is handled, and it dismisses without notifying anyone.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                dismiss();
                break;
        }
    }

    /**
     * Assigned by PcLevelDialog_ViewBinding and null after unbind.
     */
    TextView txtTitle;
    TextView txtContent;
}
