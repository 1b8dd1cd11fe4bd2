package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

/**
 * Approve prompt: the active-store prompt with approve texts. Its own binding wires only OK and
 * Cancel to the inherited onClickView, so the texts are set through findViewById.
 */
public class PcmConfirmApproveDialog extends ActiveStoreConfirmDialog {

    public static PcmConfirmApproveDialog newInstance() {
        PcmConfirmApproveDialog fragment = new PcmConfirmApproveDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pcm_confirm_approve, null);
        ButterKnife.bind(this, view);
        ((TextView) view.findViewById(R.id.txtTitle)).setText("Confirm Approve");
        ((TextView) view.findViewById(R.id.edtRemark)).setText("ต้องการอนุมัติ หรือ ไม่ ?");
        return view;
    }
}
