/*
 * Builds the version notice on the lock dialog's layout. newInstance stores the version string in
 * the fragment arguments, and onCreateView reads it back once the parent has produced the view. In
 * the shown code, newInstance is the only path that sets the arguments onCreateView reads.
 */
package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tells that a newer app version is out. Like PcFollowLockDialog, only OK closes it and Back goes
 * to the OnKeyListener instead.
 */
public class VersionUpdateDialog extends PcFollowLockDialog {

    private static final String KEY_GET_VERSION = "get_version";

    /**
     * Fragment arguments survive recreation, so the version is still there when the system
     * rebuilds the dialog.
     */
    public static VersionUpdateDialog newInstance(String version) {
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        Bundle b = new Bundle();
        b.putString(KEY_GET_VERSION, version);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the parent dialog; only the message text is changed here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        txtContent.setText("มีแอปเวอร์ชันใหม่ " + getArguments().getString(KEY_GET_VERSION)
                + " กรุณาอัปเดตก่อนใช้งาน");
        return view;
    }

    /**
     * Hands the listener to the parent's setter; CheckLisenter declares nothing beyond
     * ClickLisenter.
     */
    public void setCheckLisenter(CheckLisenter lisenter) {
        setLisenter(lisenter);
    }

    public interface CheckLisenter extends ClickLisenter {
    }
}
