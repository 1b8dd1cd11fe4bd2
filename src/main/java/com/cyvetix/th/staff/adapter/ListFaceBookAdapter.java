/*
 * Shows ResultFacebookListItem records in a RecyclerView, one card per item, inflated from
 * layout_facebook_list. Each row shows a number starting at 1, the attach value, the creation
 * time, and a filled or blank ball chosen by status. updateData supplies the list and redraws all
 * rows; until it is called, getItemCount reports zero. Tapping a row's lyListCheck area opens the
 * attach value with an ACTION_VIEW intent started from the constructor's context. A short toast
 * appears when no app can handle it.
 */
package com.cyvetix.th.staff.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ResultFacebookListItem;

import java.util.List;

public class ListFaceBookAdapter extends RecyclerView.Adapter<ListFaceBookAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied; it stays null until updateData runs, and getItemCount treats
     * null as empty.
     */
    private List<ResultFacebookListItem> dataItems;
    private ClickListener clickListener;
    /**
     * Used to start the browser intent and to show the toast, so it must stay valid while rows can
     * be tapped.
     */
    private Context context;

    public ListFaceBookAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the whole list and asks the RecyclerView to rebind every row; passing null empties
     * the list.
     */
    public void updateData(List<ResultFacebookListItem> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @Override
    public ListFaceBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_facebook_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Numbers are one-based: position 0 shows "1. " followed by that item's attach value.
        holder.txtLinkFb.setText((position + 1) + ". " +dataItems.get(position).getAttach());
        holder.txtCreate.setText("Create : " + dataItems.get(position).getCreatedAt());
        // Only status 1 gets the filled ball; every other value, including 0, gets the blank one.
        if (dataItems.get(position).getStatus() == 1) {
            holder.txtStatus.setBackgroundResource(R.mipmap.ic_ball);
        } else {
            holder.txtStatus.setBackgroundResource(R.mipmap.ic_ball_blank);
        }
        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, so the URI comes from that index of
                // whatever list dataItems refers to at tap time.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(dataItems.get(position).getAttach())));
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the URI;
                    // catching it keeps a bad link from crashing the app.
                    context.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Cannot open this URL", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds no rows before the first
        // updateData call.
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
            // Fills the annotated fields from itemView; each id must exist in layout_facebook_list
            // or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickListener {
        void onClicked(View view, int position);
    }
}
