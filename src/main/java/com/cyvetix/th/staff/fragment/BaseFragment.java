/*
 * Base fragment that shows a FirstTestDialog for a list of items and reports the dialog's OK
 * through the overridable onFirstTestSucceed hook. The hook does nothing here, so subclasses
 * override it to continue after the test is passed.
 */
package com.cyvetix.th.staff.fragment;

import android.support.v4.app.Fragment;

import com.cyvetix.th.staff.dialog.FirstTestDialog;
import com.cyvetix.th.staff.models.FirstTestItem;

import java.util.List;

public class BaseFragment extends Fragment {
    public void showFirstTestDialog(List<FirstTestItem> firstTestItems) {
        final FirstTestDialog firstTestDialog = FirstTestDialog.newInstance(firstTestItems);
        firstTestDialog.setCheckLisenter(new FirstTestDialog.CheckLisenter() {
            @Override
            public void clickOK() {
                onFirstTestSucceed();
            }
        });
        // Uses the hosting activity's fragment manager with no tag, so the fragment must be
        // attached when this is called.
        firstTestDialog.show(getActivity().getSupportFragmentManager(), null);
    }


    public void onFirstTestSucceed() {

    }
}
