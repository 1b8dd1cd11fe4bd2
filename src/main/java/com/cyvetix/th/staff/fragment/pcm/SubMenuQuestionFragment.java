/*
 * Shows a fixed two-row menu; tapping the first row calls QuestionMainActivity.newIntent and
 * tapping the second calls QuestionResultActivity.newIntent. onCreateView binds the recycler view,
 * attaches the nested adapter and fills it with the two titles. The binding handle is kept so
 * onDestroyView can release the view fields, while each row holder binds its own fields.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.QuestionMainActivity;
import com.cyvetix.th.staff.activity.pcm.QuestionResultActivity;

import java.util.ArrayList;

public class SubMenuQuestionFragment extends Fragment {

    private Context context;
    private Unbinder unbinder;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SubMenuAdapter subMenuAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_menu_question, container, false);
        // The returned handle is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setAdapter(subMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initView() {
        // Title order is tied to the click handling: position 0 opens the question screen and
        // position 1 the result screen, so reordering or inserting titles changes which screen a
        // row opens.
        ArrayList<String> arrTitle = new ArrayList<>();
        arrTitle.add("E-Test");
        arrTitle.add("E-Test Report");
        subMenuAdapter.updateData(arrTitle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView after the view is gone; a later onCreateView binds afresh.
        this.unbinder.unbind();
    }

    /**
     * An inner class, so each adapter also holds its enclosing fragment.
     */
    public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.ViewHolder> {

        private Context context;
        private ArrayList<String> arrTitle;

        public SubMenuAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list itself rather than a copy and redraws every row.
         */
        public void updateData(ArrayList<String> arrTitle) {
            this.arrTitle = arrTitle;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sub_menu, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.txtTitle.setText(arrTitle.get(position));
            // A new listener replaces the old one on every bind, so a recycled row always acts on
            // its current position; positions above 1 do nothing when tapped.
            holder.lyList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0) {
                        QuestionMainActivity.newIntent(context);
                    } else if (position == 1) {
                        QuestionResultActivity.newIntent(context);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Before updateData the list is null, giving zero rows, so onBindViewHolder never
            // reads the null list.
            return arrTitle == null ? 0 : arrTitle.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            TextView txtTitle;
            @BindView(R.id.lyList)
            RelativeLayout lyList;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills txtTitle and lyList from the row view before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
