/*
 * Shows a three-item check-in menu for work, leave or holiday notice, and history, and opens the
 * matching activity when an item is tapped. The LoginModel given to the constructor is stored in
 * the arguments via Parceler and read back in onCreate. It is then passed to the work and leave
 * screens, while the history screen opens without it.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.check_in.CheckInActivity;
import com.cyvetix.th.staff.activity.check_in.HistoryActivity;
import com.cyvetix.th.staff.activity.check_in.LeaveActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.models.LoginModel;

import org.parceler.Parcels;

import java.util.ArrayList;

public class PcmCheckInFragment extends Fragment {

    private Context context;
    private SubMenuAdapter subMenuAdapter;
    private ArrayList<String> arrTitle;
    /**
     * Taken from the constructor (or the arguments, when recreated) and passed on to the check-in and leave screens.
     */
    private LoginModel loginModel;

    RecyclerView recyclerView;

    private Unbinder unbinder;

    /**
     * Arguments key under which the Parceler-wrapped LoginModel is stored.
     */
    private static final String KEY_LOGIN_MODEL = "login_model";

    public PcmCheckInFragment() {
    }

    /**
     * Also writes the model to the arguments, because a recreated fragment is built through the
     * empty constructor, where fields set here are lost but arguments are kept.
     */
    public PcmCheckInFragment(LoginModel loginModel) {
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Reads the model from the arguments, so a recreated fragment gets it back by the same
        // path as a fresh one.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pcm_check_in, container, false);

        // Binding must come before initObj, which uses recyclerView.
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {

        // Titles are positional: each index is the position matched in the click switch below, so
        // reordering titles requires reordering the cases.
        arrTitle = new ArrayList<>();
        arrTitle.add("Work");
        arrTitle.add("Notifying Leave / Holiday");
        arrTitle.add("History");

        subMenuAdapter.updateData(arrTitle);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // Positions other than 0 to 2 match no case and do nothing.
                switch (position) {
                    case 0:
                        CheckInActivity.newIntent(context, loginModel);
                        break;
                    case 1:
                        LeaveActivity.newIntent(context, loginModel);
                        break;
                    case 2:
                        HistoryActivity.newIntent(context);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
