/*
 * Shows the outcome of a sales send: the result text, and below it each message from the model
 * separated by blank lines, with the detail view hidden when there are no messages. The model
 * travels in the fragment arguments, wrapped by Parceler in newInstance and unwrapped in
 * onActivityCreated. OK only dismisses, and nothing is reported back.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SalesSendResultModel;

import org.parceler.Parcels;

public class SaleSendDetailDialog extends DialogFragment {


    private static String KEY_GET_RESULT = "result";
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.txtDetail)
    TextView txtDetail;


    public static SaleSendDetailDialog newInstance(SalesSendResultModel result) {
        SaleSendDetailDialog f = new SaleSendDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_RESULT, Parcels.wrap(result));
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close the dialog; the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sale_detail_send, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SalesSendResultModel result = Parcels.unwrap(getArguments().getParcelable(KEY_GET_RESULT));
        txtResult.setText(result.getResult());
        StringBuilder m = new StringBuilder();
        // Each message is followed by two line breaks, so ["A", "B"] yields "A\n\nB\n\n" after the
        // "Detail : \n\n" prefix.
        for (int i = 0; i < result.getMessage().size(); i++) {
            m.append(result.getMessage().get(i) + "\n\n");
        }
        // With an empty list the loop adds nothing, and the detail view is hidden rather than
        // showing a bare prefix.
        if (!result.getMessage().isEmpty()) {
            txtDetail.setVisibility(View.VISIBLE);
            txtDetail.setText("Detail : \n\n" + m.toString());
        } else {
            txtDetail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btOk)
    public void onClickOk() {
        dismiss();
    }
}
