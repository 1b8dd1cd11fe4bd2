/*
 * Lists stores fetched by a StoreListPresenter and narrows the list as the user types in a search
 * box. onCreateView binds the layout, then runs initObj, initView and initListener in that order:
 * initObj makes the adapter and presenter, initView installs them and requests the store list, and
 * initListener connects the search field to the adapter's filter. Load results come back through
 * the StoreListView callbacks.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSaleStoreAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListMvp;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

public class SalesStoreListFragment extends Fragment implements StoreListMvp.StoreListView {
    private Context context;
    private ListSaleStoreAdapter listSaleStoreAdapter;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerViewBarcode;
    EditText edtSearch;
    LinearLayout lyNoPc;
    private StoreListPresenter storeListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_store_list,container,false);
        ButterKnife.bind(this,view);
        initObj();
        initView();
        initListener();
        return view;
    }

    public void initObj(){
        listSaleStoreAdapter = new ListSaleStoreAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        // The presenter receives this fragment as its view, so it can reach the callbacks below.
        storeListPresenter = new StoreListPresenter(context,this);

    }

    public void initView(){
        recyclerViewBarcode.setLayoutManager(layoutManager);
        recyclerViewBarcode.setAdapter(listSaleStoreAdapter);
        // The request starts only after the adapter is attached, so rows delivered through
        // setupView already have a list to appear in.
        storeListPresenter.getStoreList();
    }

    void initListener(){
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the whole current text to the adapter's filter; typing "a" and
                // then "b" filters first with "a" and then with "ab".
                listSaleStoreAdapter.getFilter().filter(s);
            }
        });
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
    public void setupView(List<SalesStoreListModel> list) {
        // Rows reach the adapter only through this call.
        listSaleStoreAdapter.updateData(list);
    }

    @Override
    public void showSuccessful() {
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // A failed load shows the lyNoPc placeholder, and a successful one hides it.
        lyNoPc.setVisibility(View.VISIBLE);
    }
}
