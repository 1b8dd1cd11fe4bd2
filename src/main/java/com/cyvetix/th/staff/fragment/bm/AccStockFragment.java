/*
 * Loads the accessory stock-in rows for one store, shows them with a running total, and lets the
 * user post the whole list back to the server. The store list arrives through the constructor and
 * is read back from the arguments in onCreate. Only its first entry is used for the label and the
 * request. onResume asks the presenter for the rows, and the presenter answers through setAccList
 * or showFail. The send button opens a confirmation dialog whose OK serializes the current rows
 * with Gson and hands them to the presenter; showSuccessful then reloads the list.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.bm.AccStockInActivity;
import com.cyvetix.th.staff.adapter.ListAccStockAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.AccStockListModel;
import com.cyvetix.th.staff.models.AccStockOutModel;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.acc_stock_list.AccStockMvp;
import com.cyvetix.th.staff.mvp.acc_stock_list.AccStockPresenter;

import org.parceler.Parcels;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class AccStockFragment extends Fragment implements AccStockMvp.AccStockView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.btnSendToServer)
    FancyButton btnSendToServer;
    private Context context;
    private Unbinder unbinder;
    private AccStockMvp.AccStockPresenter accStockPresenter;
    private ListAccStockAdapter listAccStockAdapter;
    private List<LoginModel.StoreList> storeLists;
    private static final String KEY_STORE_LIST = "store_list";
    private List<AccStockListModel.DataItem> dataItems;

    /**
     * Keeps the list in the field and also parcels it into the arguments under KEY_STORE_LIST, so
     * onCreate can restore it when the framework recreates the fragment with the empty
     * constructor.
     */
    public AccStockFragment(List<LoginModel.StoreList> storeLists) {
        this.storeLists = storeLists;
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE_LIST, Parcels.wrap(storeLists));
        setArguments(args);
    }

    public AccStockFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Needs arguments holding KEY_STORE_LIST, which the list constructor sets; this replaces
        // whatever the constructor stored in the field.
        storeLists = Parcels.unwrap(getArguments().getParcelable(KEY_STORE_LIST));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_acc, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the add item
        // never appears.
        setHasOptionsMenu(true);
        // Must run after ButterKnife.bind, because initObj attaches the adapter to the bound
        // recyclerView.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        // The presenter gets this fragment as its view, so its results come back through
        // showDialogLoading, setAccList, showFail and showSuccessful.
        accStockPresenter = new AccStockPresenter(context, this);
        listAccStockAdapter = new ListAccStockAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAccStockAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows are fetched on every resume, not once, so they are current again after coming
        // back from AccStockInActivity.
        getAccList();
    }

    private void initView() {
        // Only the first store is shown; an empty list shows "-" instead of failing on get(0).
        if (storeLists.isEmpty()) {
            txtStore.setText("-");
        } else {
            txtStore.setText(storeLists.get(0).getStore_name());
        }
    }

    private void getAccList() {
        // With no stores an empty store id is sent rather than indexing into the empty list; the
        // second argument is the request path the presenter uses.
        accStockPresenter.getAccList(
                storeLists.isEmpty() ? "" : storeLists.get(0).getStore_id(),
                "acc/stock-in-list");
    }


    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
        // After a successful send the rows are fetched again, so the screen shows what the server
        // now holds.
        getAccList();
        Toast.makeText(context, "บันทึกเรียบร้อย", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        // On failure only the no-data layout and the hidden send button change; rows already in
        // the adapter are left as they were.
        btnSendToServer.setVisibility(View.GONE);
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAccList(AccStockListModel model) {
        // An empty list shows the no-data layout, clears the adapter rows and hides the send button.
        dataItems = model.getData();
        if (dataItems.isEmpty()) {
            lyNoData.setVisibility(View.VISIBLE);
            listAccStockAdapter.updateData(dataItems);
            btnSendToServer.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.GONE);
            listAccStockAdapter.updateData(dataItems);
            btnSendToServer.setVisibility(View.VISIBLE);
        }
        // The total comes from the model's own field, not from counting the rows, so it can differ
        // from the row count.
        txtTotal.setText("Stock : " + model.getStockTotal());
    }

    @Override
    public void setAccOutList(List<AccStockOutModel> o) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null; presenter callbacks that arrive later must
        // not touch them.
        unbinder.unbind();
    }

    @OnClick(R.id.btnSendToServer)
    public void onViewClicked() {
        showConfirmSendData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated with the activity's inflater, not the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_add_plus, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_add).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The add item opens the stock-in screen with the whole store list, or shows a
                // toast when there are no stores; returning true consumes the click.
                if (!storeLists.isEmpty()) {
                    AccStockInActivity.newIntent(context, storeLists);
                } else {
                    Toast.makeText(context, "ไม่พบข้อมูลร้านค้า", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
    }

    void showConfirmSendData() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(
                getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends the rows last stored by setAccList as one JSON array string.
                accStockPresenter.sendStockIn(new Gson().toJson(dataItems));
            }
        });
        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

}
