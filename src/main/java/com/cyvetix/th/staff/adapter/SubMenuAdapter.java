/*
 * Lists plain string titles in a RecyclerView and reports a tap on a row to an optional
 * ClickListener, passing the tapped view and its position. updateData replaces the title list and
 * redraws every row. Each row's layout gets its own click handler when it is bound.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

import java.util.ArrayList;

public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.ViewHolder>{

    private Context context;
    private ArrayList<String> arrTitle;
    /**
     * This listener is optional. While it is null, taps on rows do nothing.
     */
    private ClickListener clickListener;

    public SubMenuAdapter(Context context){
        this.context=context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateData(ArrayList<String> title) {
        arrTitle = title;
        notifyDataSetChanged();
    }

    @Override
    public SubMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sub_menu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SubMenuAdapter.ViewHolder holder, final int position) {
        holder.txtTitle.setText(arrTitle.get(position));
        holder.lyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check runs at tap time, so a listener set after rows were bound still
                // receives their clicks.
                if (clickListener != null)
                clickListener.onClicked(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first updateData, shows no rows.
        return arrTitle==null ? 0 : arrTitle.size();
    }

    public interface ClickListener{
        void onClicked(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.lyList)
        RelativeLayout lyList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
