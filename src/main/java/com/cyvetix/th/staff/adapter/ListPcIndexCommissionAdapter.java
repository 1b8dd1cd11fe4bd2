/*
 * Shows a RecyclerView of staff entries, each with a name, a code and a nested list of check
 * results, and narrows the list by a text query on name or code. updateData supplies the list and
 * resets the cached filter. getFilter builds a PcListFilter from that list, and its results are
 * written back into the same list object the adapter displays before every row is redrawn. Tapping
 * a row passes its item to ViewPcIndexActivity.newIntent, and the constructor's Context is used
 * for inflating check rows, formatting dates and opening that screen.
 */
package com.cyvetix.th.staff.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.ViewPcIndexActivity;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListPcIndexCommissionAdapter extends RecyclerView.Adapter<ListPcIndexCommissionAdapter.ViewHolder> implements Filterable {

    private Context context;
    private Map<String, String> params;
    private String topicId;
    /**
     * The list the rows are bound from; null until updateData, and in that case getItemCount
     * reports zero. The filter clears and refills this same object.
     */
    private List<CheckListPcModel.PcListItem> arrPcList;
    /**
     * Cached filter, set back to null by updateData.
     */
    public PcListFilter pcListFilter;

    public ListPcIndexCommissionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        // The filter is built on the first call after updateData, from the list held at that
        // moment. updateData drops it, so a later list is copied anew.
        if (pcListFilter == null) {
            pcListFilter = new PcListFilter(ListPcIndexCommissionAdapter.this, arrPcList);
        }

        return pcListFilter;
    }

    /**
     * Keeps its own copy of the list taken when it was built, so each query is matched against the
     * full set and not against the list already narrowed on screen.
     */
    public static class PcListFilter extends Filter {
        private ListPcIndexCommissionAdapter adapter;
        private List<CheckListPcModel.PcListItem> originalList;
        private List<CheckListPcModel.PcListItem> filteredList;

        public PcListFilter(ListPcIndexCommissionAdapter adapter, List<CheckListPcModel.PcListItem> originalList) {
            this.adapter = adapter;
            // The copy is needed because publishResults clears the adapter's list. Example: with 3
            // items, a query that keeps 1 leaves the adapter list at 1 item, but originalList
            // still holds 3, so an empty query brings all 3 back.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query keeps every item and so restores the full list.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The query is lower-cased and trimmed, and an item is kept if its lower-cased
                // name or code contains it; " AB " becomes "ab" and matches the code "XAB1".
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (CheckListPcModel.PcListItem list : originalList) {
                    if (list.getStaffName().toLowerCase().contains(filterPattern) || list.getStaffCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(list);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The contents are replaced in place, so the adapter keeps the same list object, and
            // every row is then redrawn.
            adapter.arrPcList.clear();
            adapter.arrPcList.addAll((ArrayList<CheckListPcModel.PcListItem>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the caller's list by reference, so later filtering changes that caller's list too.
     */
    public void updateData(Map<String, String> params, String topicId, List<CheckListPcModel.PcListItem> arrPcList) {
        this.params = params;
        this.topicId = topicId;
        this.arrPcList = arrPcList;
        pcListFilter = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_store_check_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // The grade text is filled in below but hidden on every bind.
        viewHolder.txtGrade.setVisibility(View.GONE);
        viewHolder.txtStaffName.setText(arrPcList.get(position).getStaffName());
        viewHolder.txtStaffCode.setText(arrPcList.get(position).getStaffCode());
        viewHolder.txtGrade.setText("Grade " + arrPcList.get(position).getGrade());

        //checkList
        viewHolder.lyCheckList.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Running number printed before each check date, starting at 1.
        Integer no = 1;

        if (arrPcList.get(position).getCheckListItems() != null && !arrPcList.get(position).getCheckListItems().isEmpty()) {
            for (int i = 0; i < arrPcList.get(position).getCheckListItems().size(); i++) {

                CheckListPcModel.PcListItem.CheckListItems checkListItems = arrPcList.get(position).getCheckListItems().get(i);

                // Inflated with no parent, then added to lyCheckList at the end of the loop.
                View checkList = inflater.inflate(R.layout.layout_check_list, null);

                TextView txtCreatedAt = checkList.findViewById(R.id.txtCreatedAt);
                TextView txtResult = checkList.findViewById(R.id.txtResult);

                // The third check, for example, reads "3) " followed by the date formatted by
                // Utils.dateTimeDisplay.
                txtCreatedAt.setText(String.valueOf(no) + ") " + Utils.dateTimeDisplay(context, checkListItems.getCreatedAt(), 1, 1));

                // Status "Y" with solve "N" shows PASS and status "Y" with solve "Y" shows Solved,
                // both in the same colour; every other pair, including any status other than "Y",
                // shows NOT PASS in a second colour.
                if (checkListItems.getStatus().equals("Y") && checkListItems.getSolve().equals("N")) {
                    txtResult.setText("PASS");
                    txtResult.setTextColor(Color.parseColor("#00bc0f"));
                } else if (checkListItems.getStatus().equals("Y") && checkListItems.getSolve().equals("Y")) {
                    txtResult.setText("Solved");
                    txtResult.setTextColor(Color.parseColor("#00bc0f"));
                } else {
                    txtResult.setText("NOT PASS");
                    txtResult.setTextColor(Color.parseColor("#ef0000"));
                }
                viewHolder.lyCheckList.addView(checkList);

                no++;
            }
        }

        viewHolder.lyPcList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the item at the position captured when this row was
                // bound.
                ViewPcIndexActivity.newIntent(context, arrPcList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (arrPcList == null) {
            return 0;
        } else {
            return arrPcList.size();
        }
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills through
     * ListPcIndexCommissionAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStaffName)
        TextView txtStaffName;
        @BindView(R.id.txtStaffCode)
        TextView txtStaffCode;
        @BindView(R.id.lyPcList)
        RelativeLayout lyPcList;
        @BindView(R.id.lyCheckList)
        LinearLayout lyCheckList;
        @BindView(R.id.txtGrade)
        TextView txtGrade;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
