/*
 * Shows the locally saved scan records in a list with a total count, and uploads them through a
 * presenter after the user confirms. onCreateView binds the layout, enables the options menu, then
 * runs initObj before initView, because initView installs the layout manager and adapter that
 * initObj creates. Tapping the upload menu item opens a confirmation dialog whose OK calls
 * sentBarCodeToServer, which hands off to the presenter; the ListImeiView callbacks below refresh
 * the list, reset the count and show the result dialog.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListScanImeiAdapter;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.ScanTable;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SaleSendDetailDialog;
import com.cyvetix.th.staff.models.SalesSendResultModel;
import com.cyvetix.th.staff.mvp.sales_list_imei.ListImeiMvp;
import com.cyvetix.th.staff.mvp.sales_list_imei.ListImeiPresenter;

import io.realm.RealmResults;

public class SalesScanFragment extends Fragment implements ListImeiMvp.ListImeiView{
    private Context context;
    private ListImeiPresenter listBarcodePresenter;
    private ListScanImeiAdapter listScanImeiAdapter;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerViewBarcode;
    TextView txtViewTotal;
    LinearLayout lyNoPc;
    /**
     * Set in onAttach to the host activity, whose support fragment manager shows both dialogs.
     */
    private FragmentActivity dialogContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Captured before onCreateView runs, because initObj and initView pass it to the database,
       // adapter and presenter.
       context = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_sales_scan, container, false);
        ButterKnife.bind(this,view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be a FragmentActivity; any other host throws
        // ClassCastException here.
        dialogContext = (FragmentActivity) context;
        super.onAttach(context);
    }

    @Override
    public void initView() {
        recyclerViewBarcode.setLayoutManager(layoutManager);
        recyclerViewBarcode.setAdapter(listScanImeiAdapter);
        recyclerViewBarcode.setNestedScrollingEnabled(false);

        // The count comes from a fresh DBManager query, not from the adapter. For example, 3 saved
        // rows give "Total : 3" and hide the lyNoPc placeholder, while 0 rows give "Total : 0" and
        // show it.
        int total = new DBManager(context).getSizeAll();
        txtViewTotal.setText("Total : "+String.valueOf(total));

        if(total > 0){
            lyNoPc.setVisibility(View.GONE);
        }else {
            lyNoPc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initObj() {
        // The adapter is built over the saved records query, and the presenter receives this
        // fragment as its view so it can reach the callbacks below.
        RealmResults<ScanTable> scanTables = new DBManager(context).getDataFromSave();
        listScanImeiAdapter = new ListScanImeiAdapter(context,scanTables);
        layoutManager = new LinearLayoutManager(context);
        listBarcodePresenter = new ListImeiPresenter(context,this);
    }

    @Override
    public void sentBarCodeToServer() {
        listBarcodePresenter.clickSentToServer();
    }

    @Override
    public void notifyDataList() {
        // Redraws the list from the adapter's current data without rebuilding the adapter.
        listScanImeiAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialogResult(SalesSendResultModel salesSendResultModel) {
        SaleSendDetailDialog.newInstance(salesSendResultModel).show(dialogContext.getSupportFragmentManager(),null);
    }

    @Override
    public void showDialogBarCode() {

    }

    @Override
    public void sentSuccess() {
        // After a successful send, the count is reset directly to 0 and the placeholder shown,
        // without querying the database again.
        txtViewTotal.setText("Total : "+String.valueOf(0));
        lyNoPc.setVisibility(View.VISIBLE);
    }

    // show dialog confirm
    void showConfirmDialog(String title, String content){
        // Confirming the dialog does nothing by itself; the listener set here is what turns OK
        // into an upload.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title,content);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                sentBarCodeToServer();
            }
        });
        confirmActionDialog.show(dialogContext.getSupportFragmentManager(),null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before the lookup because findItem returns null for an item not yet
        // in the menu.
        getActivity().getMenuInflater().inflate(R.menu.menu_send_upload,menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem = menu.findItem(R.id.action_send_upload);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // click send
                showConfirmDialog("Confirm ??","Submit this IMEIs?");
                // Returning true marks the click as handled, so no further menu handling runs for
                // it.
                return true;
            }
        });
    }
}
