/*
 * Lists demo device records, one row per record with store name, IMEI, system model, system
 * version and creation time. updateData replaces the list reference and refreshes every row; until
 * it is called, the list is null and the adapter reports zero items.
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
import com.cyvetix.th.staff.models.ImeiDemoListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ImeiModelListAdapter extends RecyclerView.Adapter<ImeiModelListAdapter.ViewHolder> {
    private Context context;
    private List<ImeiDemoListModel> imeiDemoListModels;

    public ImeiModelListAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ImeiDemoListModel> resultAppsImeiList) {
        this.imeiDemoListModels = resultAppsImeiList;
        notifyDataSetChanged();
    }

    @Override
    public ImeiModelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_imei_demo_list, parent, false);
        return new ImeiModelListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImeiModelListAdapter.ViewHolder holder, final int position) {
        holder.txtStoreName.setText(imeiDemoListModels.get(position).getStoreName());
        holder.txtImei.setText("IMEI : "+imeiDemoListModels.get(position).getImei());
        // A null system model or version is shown as "-" after its label instead of the word null
        // that string concatenation would produce.
        holder.txtSystemModel.setText("System Model : "+
                (imeiDemoListModels.get(position).getSystemModel() != null ? imeiDemoListModels.get(position).getSystemModel() : "-"));
        holder.txtSystemVersion.setText("System Version : "+
                (imeiDemoListModels.get(position).getSystemVersion() != null ? imeiDemoListModels.get(position).getSystemVersion() : "-"));
        // The creation time goes through Utils.dateTimeDisplay with the context and two fixed
        // arguments; the returned text follows the label.
        holder.txtCreatedAt.setText("Created At : "+ Utils.dateTimeDisplay(context,imeiDemoListModels.get(position).getCreatedAt(), 1, 2));
    }

    @Override
    public int getItemCount() {
        // A null list, before updateData, counts as empty, so the RecyclerView binds nothing.
        return (imeiDemoListModels == null) ? 0 : imeiDemoListModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtImei)
        TextView txtImei;
        @BindView(R.id.txtSystemModel)
        TextView txtSystemModel;
        @BindView(R.id.txtSystemVersion)
        TextView txtSystemVersion;
        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
