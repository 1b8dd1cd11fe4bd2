/*
 * Shows ResultFacebookListItem records in the same card layout and with the same number, date and
 * status display as ListFaceBookAdapter. It differs in what a tap does: tapping a row's
 * lyListCheck area passes the tapped view and row position to the ClickListener supplied through
 * setClickListener. updateData supplies the list and redraws every row; until then the list is
 * null and no rows are shown.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ResultFacebookListItem;

import java.util.List;

public class ListFaceBookViewAdapter extends RecyclerView.Adapter<ListFaceBookViewAdapter.ViewHolder> {
    private List<ResultFacebookListItem> dataItems;
    /**
     * Receives every row tap; it has to be set before the first tap because onClick calls it
     * without a null check.
     */
    private ClickListener clickListener;
    private Context context;

    public ListFaceBookViewAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Swaps in the new list by reference and redraws every row; the caller's list is shared, not
     * copied.
     */
    public void updateData(List<ResultFacebookListItem> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @Override
    public ListFaceBookViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_facebook_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // For position 2 the text reads "3. " followed by the attach value.
        holder.txtLinkFb.setText((position + 1) + ". " +dataItems.get(position).getAttach());
        holder.txtCreate.setText("Create : " + dataItems.get(position).getCreatedAt());
        // Status 1 shows the filled ball; any other value shows the blank one.
        if (dataItems.get(position).getStatus() == 1) {
            holder.txtStatus.setBackgroundResource(R.mipmap.ic_ball);
        } else {
            holder.txtStatus.setBackgroundResource(R.mipmap.ic_ball_blank);
        }
        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the clicked lyListCheck view and the bound position to the listener; a
                // null listener here throws NullPointerException.
                clickListener.onClicked(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been supplied.
        return dataItems == null ? 0 : dataItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLinkFb)
        TextView txtLinkFb;
        @BindView(R.id.txtCreate)
        TextView txtCreate;
        @BindView(R.id.txtStatus)
        ImageView txtStatus;
        @BindView(R.id.lyListCheck)
        LinearLayout lyListCheck;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the five @BindView fields, which must all exist in the inflated
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that gets the tapped view and the zero-based row position.
     */
    public interface ClickListener {
        void onClicked(View view, int position);
    }
}
