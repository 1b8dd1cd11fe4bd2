/*
 * A form for entering two counts, all and hero, for the store the user is checked in at, and
 * sending them through VivoRecordPresenter. On view creation the presenter is built and asked for
 * the check-in status and the saved values, which it returns through the statusCheckIn and
 * loadValue callbacks. The save button, wired in the view binding, checks the counts, asks for
 * confirmation and passes the text to the presenter. The presenter reports back through
 * showDialog, dismissDialog, sendComplete or showToastError, and the options menu adds a shortcut
 * to the history screen.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.VivoRecordHistoryActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.mvp.pc_vivo_record.VivoRecordMvp;
import com.cyvetix.th.staff.mvp.pc_vivo_record.VivoRecordPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

public class VivoRecordFragment extends Fragment implements VivoRecordMvp.VivoRecordView {

    private Context context;
    /**
     * Host activity kept from onAttach for its support FragmentManager, which the confirm dialog
     * needs.
     */
    private @Nullable
    FragmentActivity dialogContext;

    private VivoRecordPresenter vivoRecordPresenter;

    /**
     * Filled only by statusCheckIn when the flag is "Y"; otherwise it stays null, and the save
     * button is disabled.
     */
    private String store_id;

    TextView txtStore;

    TextView txtDate;

    EditText edtVivoAll;

    EditText edtVivoHero;

    FancyButton btnSave;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
    }

    @Override
    public void onAttach(Context activity) {
        // The cast needs a FragmentActivity host; any other Context throws ClassCastException.
        dialogContext = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vivo_record, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // The presenter must exist before initView calls it.
        initObj();
        initView();


        return view;
    }

    private void initObj(){
        vivoRecordPresenter = new VivoRecordPresenter(this, context);
    }

    private void initView(){
        vivoRecordPresenter.checkStatus();
        vivoRecordPresenter.loadValue();
        txtDate.setText(Utils.dateDisplay(context, Utils.today(), 1));


    }

    public void onClick(){
        // An empty field counts as 0, and non-numeric text throws NumberFormatException.
        int vivo_all_input = edtVivoAll.getText().toString().isEmpty() ? 0 : Integer.parseInt(edtVivoAll.getText().toString());
        int vivo_hero_input = edtVivoHero.getText().toString().isEmpty() ? 0 : Integer.parseInt(edtVivoHero.getText().toString());


        // The hero count may not exceed the total: 10 all with 12 hero shows the toast, while 10
        // with 10 asks for confirmation.
        if(vivo_hero_input <= vivo_all_input){
            showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_save));
        }else{
            Toast.makeText(context,"Check value input",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT ).show();
    }

    @Override
    public void sendComplete() {
        Toast.makeText(context, "Complete", Toast.LENGTH_SHORT ).show();
        VivoRecordHistoryActivity.newIntent(context);
    }

    @Override
    public void loadValue(String vivo_all, String vivo_hero) {
        edtVivoAll.setText(vivo_all);
        edtVivoHero.setText(vivo_hero);

        // Moves the cursor to the end of each loaded value.
        edtVivoAll.setSelection(edtVivoAll.getText().length());
        edtVivoHero.setSelection(edtVivoHero.getText().length());

    }

    @Override
    public void statusCheckIn(String[] strings) {
        // Index 0 holds the check-in flag ("Y" when checked in), index 1 the store id and index 2
        // the store name shown.
        if(strings[0].equals("Y")){
            txtStore.setText(strings[2]);
            store_id = strings[1];
        }else {
            // When not checked in, the form is greyed and disabled, so nothing can be sent without
            // a store id.
            txtStore.setText(getResources().getString(R.string.please_check_in));
            txtStore.setTextColor(Color.parseColor("#F9710D"));

            btnSave.setBackgroundColor(Color.parseColor("#C5C5C5"));
            btnSave.setEnabled(false);
            edtVivoAll.setEnabled(false);
            edtVivoHero.setEnabled(false);
        }
    }

    void showConfirmAction(String title, String detail){
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, detail);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends the raw field text read at the moment OK is pressed, not the ints parsed
                // in onClick.
                vivoRecordPresenter.sendData(new UserHelper(context).getStaffId(),
                        store_id,
                        edtVivoAll.getText().toString(),
                        edtVivoHero.getText().toString());

            }
        });

        confirmActionDialog.show(dialogContext.getSupportFragmentManager(), null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // The history item opens the same screen that sendComplete opens after a successful send.
        MenuItem item = menu.findItem(R.id.action_history);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                VivoRecordHistoryActivity.newIntent(context);
                return true;
            }
        });
    }


}
