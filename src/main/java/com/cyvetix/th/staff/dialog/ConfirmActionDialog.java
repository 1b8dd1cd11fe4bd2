package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * OK/Cancel prompt with a title and a message given at creation. It is the active-store prompt
 * with its own texts: the layout, the binding (ButterKnife falls back to
 * ActiveStoreConfirmDialog_ViewBinding) and the listener handling all come from the parent.
 */
public class ConfirmActionDialog extends ActiveStoreConfirmDialog {

    private static final String KEY_GET_TITLE = "get_title";
    private static final String KEY_GET_MESSAGE = "get_message";

    public static ConfirmActionDialog newInstance(String title, String message) {
        ConfirmActionDialog fragment = new ConfirmActionDialog();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_GET_TITLE, title);
        arguments.putString(KEY_GET_MESSAGE, message);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        txtTitle.setText(getArguments().getString(KEY_GET_TITLE));
        edtRemark.setText(getArguments().getString(KEY_GET_MESSAGE));
        return view;
    }

    /**
     * Named here so callers, the Kotlin ones included, can write ConfirmActionDialog.ConfirmLisenter.
     */
    public interface ConfirmLisenter extends ActiveStoreConfirmDialog.ConfirmLisenter {
    }
}
