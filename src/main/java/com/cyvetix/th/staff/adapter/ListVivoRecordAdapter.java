/*
 * Shows record-history entries in a RecyclerView, with the store name, the two record counts and
 * the update date on each card. updateData supplies the list and redraws. getItemCount stays at
 * zero while it is null. The nested ViewHolder gets its views through ButterKnife when
 * constructed.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.VivoRecordHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListVivoRecordAdapter extends RecyclerView.Adapter<ListVivoRecordAdapter.ViewHolder> {

    /**
     * Null until updateData runs, and used as passed in rather than copied.
     */
    private List<VivoRecordHistoryModel> arrHistory;
    private Context context;

    public ListVivoRecordAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<VivoRecordHistoryModel> arrHistory) {
        this.arrHistory = arrHistory;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_vivo_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtStore.setText(arrHistory.get(position).getStore_name());
        // The counts and the date are each prefixed with ": " to follow a label in the card
        // layout.
        holder.txtVivoAll.setText(": " + arrHistory.get(position).getVivo_all());
        holder.txtVivoHero.setText(": " + arrHistory.get(position).getVivo_hero());
        // The stored update time goes through Utils.dateDisplay with format code 1, using the
        // adapter's context.
        holder.txtDate.setText(": " + Utils.dateDisplay(context, arrHistory.get(position).getUpdated_at(), 1) );
    }

    @Override
    public int getItemCount() {
        return (arrHistory == null) ? 0 : arrHistory.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.txtVivoAll)
        TextView txtVivoAll;
        @BindView(R.id.txtVivoHero)
        TextView txtVivoHero;
        @BindView(R.id.txtDate)
        TextView txtDate;

        public ViewHolder(View view) {
            super(view);
            // Binding here fills the @BindView fields once per holder, so onBindViewHolder only
            // sets text.
            ButterKnife.bind(this, view);
        }
    }
}
