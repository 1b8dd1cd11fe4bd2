/*
 * Shows ROM options as cards with at most one highlighted, chosen by item id rather than by
 * position. A tap stores the tapped item's id in rom_id, requests a full rebind so only the
 * matching card gets #ebe8e8, and passes the tapped position to the listener.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ListRomsItem;

import java.util.List;

public class ListMobileRomAdapter extends
        RecyclerView.Adapter<ListMobileRomAdapter.ViewHolder> {

    private Context context;
    private List<ListRomsItem> arrTitle;
    private CheckLisenter checkLisenter;
    /**
     * Id of the highlighted item, starting with the constructor value; if no item has that id,
     * every card stays #ffffff.
     */
    private int rom_id;
    int selectedPosition = -1;

    public ListMobileRomAdapter(Context context, int rom_id) {
        this.context = context;
        this.rom_id = rom_id;
    }

    public void updateData(List<ListRomsItem> array) {
        this.arrTitle = array;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtrom)
        TextView txtrom;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ListMobileRomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_card_calculate_mobile_rom, parent, false);
        return new ListMobileRomAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ListMobileRomAdapter.ViewHolder holder, final int position) {

        holder.txtrom.setText(arrTitle.get(position).getRomName());

        // Matching by id keeps the highlight on the same item when updateData brings the list in
        // another order.
        if (rom_id == arrTitle.get(position).getId()){
            holder.cardView.setBackgroundColor(Color.parseColor("#ebe8e8"));
        } else {
            holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rom_id = arrTitle.get(position).getId();
                notifyDataSetChanged();
                // setCheckFinishRom must have run before the first tap; the listener receives the
                // position only, not the id.
                checkLisenter.clickFinish(position);
            }
        });
    }

    public void setCheckFinishRom(CheckLisenter view) {
        this.checkLisenter = view;
    }

    @Override
    public int getItemCount() {
        // Stays 0 until updateData supplies a list.
        return arrTitle == null
                ? 0
                : arrTitle.size();
    }

    public interface CheckLisenter {
        void clickFinish(int position);
    }

}
