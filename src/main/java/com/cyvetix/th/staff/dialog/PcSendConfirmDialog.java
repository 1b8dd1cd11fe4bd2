/*
 * Shows a confirmation dialog for a send, listing store, staff code, staff name and the current
 * date and time, with a remark field and an allowance checkbox. newInstance packs the three
 * strings into the fragment arguments, and onCreateView inflates the layout and binds its views
 * through ButterKnife. onActivityCreated reads the arguments back, fills the labels and uses the
 * logged-in user's group to decide which rows show. OK hands the remark and a "Y" or "N" allowance
 * flag to the listener set by setComfirmLisenter, then dismisses; Cancel only dismisses.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;

import org.parceler.Parcels;

public class PcSendConfirmDialog extends DialogFragment {

    /**
     * Static, so each newInstance call replaces it for every instance. It is not saved in the
     * arguments, so onActivityCreated sets it from the activity for UserHelper and the date text.
     */
    private static Context context;
    private static String KEY_GET_SHOP_NAME = "get_shop_name";
    private static String KEY_GET_STAFF_CODE = "get_staff_code";
    private static String KEY_GET_USER_NAME = "get_user_name";
    /**
     * These and lyStoreName carry no annotation here but are still filled by
     * PcSendConfirmDialog_ViewBinding, which binds them by id along with the annotated fields.
     */
    TextView txtShop, txtStaff, txtName, txtDate;
    LinearLayout lyStoreName;

    @BindView(R.id.edtRemark)
    EditText edtRemark;

    @BindView(R.id.txtRemark)
    TextView txtRemark;

    @BindView(R.id.chkAllowance)
    CheckBox chkAllowance;

    private String storeName;
    private String staffCode;
    private String staffName;

    private ConfirmLisenter confirmLisenter;
    /**
     * Only onClicked changes this. OK sends the checkbox's own state, so a restored tick is sent.
     */
    private String isAllowance = "N";

    /**
     * Each string is wrapped with Parceler and stored under its own key, and onActivityCreated
     * unwraps them with the same keys, so a key change must be made in both places.
     */
    public static PcSendConfirmDialog newInstance(Context mContext, String store, String code, String name) {
        PcSendConfirmDialog f = new PcSendConfirmDialog();
        context = mContext;
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_SHOP_NAME, Parcels.wrap(store));
        args.putParcelable(KEY_GET_STAFF_CODE, Parcels.wrap(code));
        args.putParcelable(KEY_GET_USER_NAME, Parcels.wrap(name));
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This must be requested before the dialog gets its content, which DialogFragment sets
        // later from the view that onCreateView returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only an outside tap is blocked; the back key still cancels, because cancelable is left
        // unchanged.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_pc_send, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        txtRemark.setText(getResources().getString(R.string.txt_work_plan) + " :");
        // The store row shows only when the user's group id is one of the
        // Permission.group_select_store_check_in entries. A fresh UserHelper is built from the
        // activity context for this check and again for the driver check.
        if (Arrays.asList(Permission.group_select_store_check_in).contains(new UserHelper(context).getGroup_id())) {
            lyStoreName.setVisibility(View.VISIBLE);
        } else {
            lyStoreName.setVisibility(View.GONE);
        }
        storeName = Parcels.unwrap(getArguments().getParcelable(KEY_GET_SHOP_NAME));
        staffCode = Parcels.unwrap(getArguments().getParcelable(KEY_GET_STAFF_CODE));
        staffName = Parcels.unwrap(getArguments().getParcelable(KEY_GET_USER_NAME));

        // Drivers can claim an allowance except for OT entries
        if (new UserHelper(context).getGroup_id().equals("DRIVER") && !storeName.equals("OT")) {
            chkAllowance.setVisibility(View.VISIBLE);
        }

        txtShop.setText(": " + storeName);
        txtStaff.setText(": " + staffCode);
        txtName.setText(": " + staffName);
        // The date is taken when the dialog is displayed, not when newInstance was called.
        txtDate.setText(": " + Utils.dateTimeDisplay(context, Utils.getDateTimeNow(), 9, 2));
    }

    @OnClick({R.id.btOk, R.id.btCancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // The flag is read straight from the checkbox here. The remark is passed untrimmed
                // and may be empty, since nothing checks it.
                clickOk(edtRemark.getText().toString(), chkAllowance.isChecked() ? "Y" : "N");
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * The listener is optional: with none set, OK behaves like Cancel and only dismisses.
     */
    void clickOk(String remark, String isAllowance) {
        if (confirmLisenter != null)
            confirmLisenter.clickOK(remark, isAllowance);
        dismiss();
    }

    /**
     * The listener lives only in this field, so a fragment rebuilt by the system has none until it
     * is set again.
     */
    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }

    public interface ConfirmLisenter {
        void clickOK(String remark, String isAllowance);
    }

    /**
     * Runs on each tap of the checkbox, through the debounced listener attached in
     * PcSendConfirmDialog_ViewBinding.
     */
    @OnClick(R.id.chkAllowance)
    public void onClicked() {
        if (chkAllowance.isChecked()) {
            isAllowance = "Y";
        } else {
            isAllowance = "N";
        }
    }

}
