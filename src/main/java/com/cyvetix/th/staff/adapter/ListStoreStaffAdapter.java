/*
 * Shows a list of PC checklist items in a RecyclerView as rows of staff names, striped white and
 * gray. A tapped row's item is passed to CheckListTopicActivity.newIntent. updateData swaps in the
 * whole list and redraws, and until it is called the list is null and no rows show.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.CheckListTopicActivity;
import com.cyvetix.th.staff.models.CheckListPcModel;

import java.util.List;

public class ListStoreStaffAdapter extends RecyclerView.Adapter<ListStoreStaffAdapter.ViewHolder> {

    private List<CheckListPcModel.PcListItem> pcListItems;
    private Context context;

    public ListStoreStaffAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, not as a copy, so later changes to that list show only
     * after another notify call.
     */
    public void updateData(List<CheckListPcModel.PcListItem> list) {
        this.pcListItems = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_survey_store_staff, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtStaffName.setText(pcListItems.get(position).getStaffName());

        holder.layoutStaffName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the position captured when the row was bound, so it is the
                // index at that time, and it uses the context given to the constructor.
                CheckListTopicActivity.newIntent(context, null,pcListItems.get(position));
            }
        });

        // Even positions get the white selector and odd positions the gray one, so rows 0, 1 and 2
        // are white, gray and white.
        if (position % 2 == 0) {
            holder.layoutStaffName.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutStaffName.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }

    }

    @Override
    public int getItemCount() {
        // Reports zero before updateData has supplied a list, or after it is given null, so
        // onBindViewHolder is not asked to read a null list.
        return pcListItems == null ? 0 : pcListItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStaffName)
        TextView txtStaffName;
        @BindView(R.id.layoutStaffName)
        LinearLayout layoutStaffName;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
