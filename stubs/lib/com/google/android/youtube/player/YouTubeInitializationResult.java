/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player): it needs the
 * YouTube app on the device, and no registry serves it. A plain stand-in so the app's code runs;
 * it holds only the members the app calls: why a player could not start. This
 * stand-in always starts, so no result is ever handed out.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
