/*
 * Shows customer survey topics as a tappable list and opens CustomerSurveyActivity for the tapped
 * one. onCreateView binds the views; initObj then creates and attaches the adapter and presenter,
 * and initView requests surveys and installs the click handler. When setupView receives items, the
 * fragment keeps the full items but feeds the adapter only their topic strings. A tap maps the row
 * position back to the item to get its topic and url. showSuccessful and showFail switch between
 * the list and a no-data text.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.CustomerSurveyActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CustomerSurveyModel;
import com.cyvetix.th.staff.mvp.customer_survey.CustomerSurveyMvp;
import com.cyvetix.th.staff.mvp.customer_survey.CustomerSurveyPresenter;

import java.util.ArrayList;
import java.util.List;

public class CustomerSurveyFragment extends Fragment implements CustomerSurveyMvp.CustomerSurveyView {

    RecyclerView recyclerView;
    TextView txtNoData;

    private Context context;
    private Unbinder unbinder;
    private CustomerSurveyMvp.CustomerSurveyPresenter customerSurveyPresenter;
    private SubMenuAdapter subMenuAdapter;
    /**
     * The last list from the presenter; adapter row positions index into it because both come from
     * the same iteration.
     */
    private List<CustomerSurveyModel.DataItem> dataItems;
    /**
     * Topic strings handed to the adapter; cleared and refilled on each setupView rather than
     * replaced.
     */
    private ArrayList<String> myArrList = new ArrayList<>();


    public CustomerSurveyFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_customer_survey, container, false);
        unbinder = ButterKnife.bind(this, v);
        initObj();
        initView();
        return v;
    }

    private void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        customerSurveyPresenter = new CustomerSurveyPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {
        // The request goes out before the click listener is set; a tap needs rows, and rows exist
        // only after setupView has run.
        customerSurveyPresenter.getCustomerSurvey();

        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // position indexes dataItems because myArrList was built from it in the same
                // order; tapping row 2 opens the topic and url of dataItems.get(2).
                CustomerSurveyActivity.newIntent(context, dataItems.get(position).getTopic(), dataItems.get(position).getUrl());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void setupView(List<CustomerSurveyModel.DataItem> list) {
        this.dataItems = list;
        // Clearing first keeps topics from an earlier load from piling up, so a list of 3 items
        // yields exactly 3 rows.
        myArrList.clear();
        for (CustomerSurveyModel.DataItem item : dataItems) {
            myArrList.add(item.getTopic());
        }
        // The same myArrList instance is passed on every load.
        subMenuAdapter.updateData(myArrList);
    }

    @Override
    public void showSuccessful() {
        recyclerView.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        recyclerView.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
        // The toast appears on every failure, in addition to txtNoData.
        Toast.makeText(context,"Get Data Error !!", Toast.LENGTH_SHORT).show();
    }
}
