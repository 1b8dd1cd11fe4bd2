/*
 * Shows sales stores in a RecyclerView. Each row holds the store name and a line giving the
 * store's PC count, and rows are striped white and gray. A tapped store is passed to
 * StaffSurveyCheckActivity.newIntent. updateData replaces the whole list by reference and redraws.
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
import com.cyvetix.th.staff.activity.pcm.StaffSurveyCheckActivity;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.List;

public class ListSurveyStoreAdapter extends RecyclerView.Adapter<ListSurveyStoreAdapter.ViewHolder> {

    private List<SalesStoreListModel> storeLists;
    private Context context;

    public ListSurveyStoreAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<SalesStoreListModel> list) {
        this.storeLists = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_survey_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The count is compared as the string "0", which picks the no-PC text. Any other value,
        // such as "3", is placed between the prefix and suffix texts, and a null count would throw
        // here.
        String pcText = storeLists.get(position).getCnt_pc().equals("0") ?
                "ไม่มี PC ประจำร้าน" : "PC ประจำร้าน " + storeLists.get(position).getCnt_pc() + " คน";

        holder.txtStore.setText(storeLists.get(position).getStore_name());
        holder.txtCountPC.setText(pcText);

        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the position captured at bind time and the context given to the
                // constructor.
                StaffSurveyCheckActivity.newIntent(context, storeLists.get(position));
            }
        });

        // Even positions get the white selector and odd positions the gray one.
        if (position % 2 == 0) {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }

    }

    @Override
    public int getItemCount() {
        // Stays at zero until updateData supplies a non-null list, so binding never reads a null
        // list.
        return storeLists == null ? 0 : storeLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.layoutStore)
        LinearLayout layoutStore;
        @BindView(R.id.txtCountPC)
        TextView txtCountPC;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
