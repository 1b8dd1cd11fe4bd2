/*
 * Lists demo IMEI entries from ImeiDemoPresenter and offers an add action that opens
 * AddImeiActivity with the LoginModel. The model travels through the fragment arguments: the
 * constructor wraps it with Parceler and initObj unwraps it when the view is created, so it
 * survives the framework recreating the fragment. onResume reloads the list each time the screen
 * returns to the foreground. setupView fills the adapter and shows the no-data panel only for an
 * empty list.
 */
package com.cyvetix.th.staff.fragment.pc;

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
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.AddImeiActivity;
import com.cyvetix.th.staff.adapter.ImeiModelListAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ImeiDemoListModel;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.imei_demo.ImeiDemoMvp;
import com.cyvetix.th.staff.mvp.imei_demo.ImeiDemoPresenter;

import org.parceler.Parcels;

import java.util.List;

public class ImeiLiveDemoFragment extends Fragment implements ImeiDemoMvp.ImeiDemoView {

    LinearLayout lyNoData;
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private ImeiModelListAdapter imeiModelListAdapter;
    private ImeiDemoMvp.ImeiDemoPresenter imeiDemoPresenter;
    private LoginModel loginModel;
    /**
     * Argument key shared by the constructor that stores the model and initObj that reads it back.
     */
    private static final String KEY_LOGIN_MODEL = "login_model";

    public ImeiLiveDemoFragment() {
    }

    /**
     * Stores the model both in the field and, wrapped as a Parcelable, in the arguments Bundle;
     * initObj overwrites the field from the arguments.
     */
    public ImeiLiveDemoFragment(LoginModel loginModel) {
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_imei_live_demo, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Needed for the framework to call onCreateOptionsMenu, which adds the add action.
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        // Taken back from the arguments, since a fragment the framework recreates has no model.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
        imeiDemoPresenter = new ImeiDemoPresenter(getActivity(), this);
        imeiModelListAdapter = new ImeiModelListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(imeiModelListAdapter);
    }

    private void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        imeiDemoPresenter.getImeiList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuInflater menuInflater = getActivity().getMenuInflater();
        // Inflates menu_add through the activity's inflater rather than the one passed in, and
        // only then lets super run.
        menuInflater.inflate(R.menu.menu_add, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem menuItem = menu.findItem(R.id.action_add);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Passes on the loginModel that initObj unwrapped; a tap can only come after the
                // view, and so initObj, exists.
                AddImeiActivity.newIntent(getActivity(), loginModel);
                // Returning true marks the click as handled, so onOptionsItemSelected is not
                // called for it.
                return true;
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
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<ImeiDemoListModel> list) {
        // An empty result shows lyNoData but leaves the adapter's earlier rows in place; a list of
        // 0 after one of 5 keeps those 5 rows in the adapter.
        if (!list.isEmpty()) {
            imeiModelListAdapter.updateData(list);
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }
}
