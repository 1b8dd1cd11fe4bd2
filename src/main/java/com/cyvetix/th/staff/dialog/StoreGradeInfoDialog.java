package com.cyvetix.th.staff.dialog;

import android.view.View;

import com.cyvetix.th.staff.R;

/**
 * Shows a store grade and its description; PcLevelDialog with a listener told on OK.
 */
public class StoreGradeInfoDialog extends PcLevelDialog {

    private CheckLisenter checkLisenter;

    public static StoreGradeInfoDialog newInstance(String grade, String info) {
        StoreGradeInfoDialog dialog = new StoreGradeInfoDialog();
        // The same arguments PcLevelDialog shows as title and content.
        dialog.setArguments(PcLevelDialog.newInstance(grade, info).getArguments());
        return dialog;
    }

    @Override
    public void onClickView(View view) {
        if (view.getId() == R.id.btOk && checkLisenter != null) {
            checkLisenter.clickOK();
        }
        super.onClickView(view);
    }

    public void setNotificationLisenter(CheckLisenter lisenter) {
        this.checkLisenter = lisenter;
    }

    public interface CheckLisenter {
        void clickOK();
    }
}
