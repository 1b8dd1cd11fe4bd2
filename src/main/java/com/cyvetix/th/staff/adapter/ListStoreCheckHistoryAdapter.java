/*
 * Lists staff entries for a PC check list. Each card shows a name, code and grade, plus a numbered
 * history of checks labelled pass, solved or not pass. updateData sets the list together with the
 * request parameters and topic id that a tap on a card forwards to the next screen, and it also
 * resets the filter. getFilter builds a PcListFilter over a snapshot of the current list. The
 * filter matches typed text against staff name and code and writes the matches back into the
 * adapter's list in place.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.CheckListTopicActivity;
import com.cyvetix.th.staff.activity.pcm.PcActiveQuestionActivity;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListStoreCheckHistoryAdapter extends RecyclerView.Adapter<ListStoreCheckHistoryAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<CheckListPcModel.PcListItem> arrPcList;
    private String topicId;
    /**
     * Request parameters passed on unchanged when a card opens the active-question screen, which
     * happens only when topicId is "0".
     */
    private Map<String, String> params;
    /**
     * Cached filter. updateData sets it to null so that the next getFilter call snapshots the new
     * list.
     */
    public PcListFilter pcListFilter;

    public ListStoreCheckHistoryAdapter(Context mContext) {
        context = mContext;
    }

    @Override
    public Filter getFilter() {
        // The filter is built from a copy of the list as it is at that moment, and rebuilt after
        // updateData. The list must be non-null here, or the copy throws NullPointerException.
        if (pcListFilter == null) {
            pcListFilter = new PcListFilter(this, arrPcList);
        }
        return pcListFilter;
    }

    /**
     * Stores the list by reference, so the filter's publishResults later clears and refills the
     * same list object the caller passed in.
     */
    public void updateData(Map<String, String> postParams, String topic_id, List<CheckListPcModel.PcListItem> arrResult) {
        params = postParams;
        topicId = topic_id;
        arrPcList = arrResult;
        pcListFilter = null;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_store_check_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtStaffName.setText(arrPcList.get(position).getStaffName());
        holder.txtStaffCode.setText(arrPcList.get(position).getStaffCode());
        holder.txtGrade.setText("Grade " + arrPcList.get(position).getGrade());

        // Check rows are added by hand below, so the container is emptied first. Otherwise a
        // recycled holder would keep the previous staff member's check rows and add new ones after
        // them.
        holder.lyCheckList.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // One numbered row per check list entry
        if (arrPcList.get(position).getCheckListItems() != null && !arrPcList.get(position).getCheckListItems().isEmpty()) {
            // number starts at 1 and rises with each entry, so the third check's text starts with
            // "3) " followed by its formatted date.
            int number = 1;
            for (int i = 0; i < arrPcList.get(position).getCheckListItems().size(); i++) {
                final CheckListPcModel.PcListItem.CheckListItems item = arrPcList.get(position).getCheckListItems().get(i);

                // The row is inflated with a null parent, so the layout parameters on its root in
                // XML are not applied before addView.
                View view = layoutInflater.inflate(R.layout.layout_check_list, null);
                TextView textCreatedAt = view.findViewById(R.id.txtCreatedAt);
                TextView textStatus = view.findViewById(R.id.txtStatus);

                textCreatedAt.setText(String.valueOf(number) + ") " + Utils.dateTimeDisplay(context, item.getCreatedAt(), 1, 1));
                // Status Y with solve N shows PASS, and Y with Y shows Solved, both in the same
                // colour. Any other pair shows NOT PASS in a second colour, whether status is not
                // Y or solve is some value other than Y or N.
                if (item.getStatus().equals("Y") && item.getSolve().equals("N")) {
                    textStatus.setText("PASS");
                    textStatus.setTextColor(Color.parseColor("#00bc0f"));
                } else if (item.getStatus().equals("Y") && item.getSolve().equals("Y")) {
                    textStatus.setText("Solved");
                    textStatus.setTextColor(Color.parseColor("#00bc0f"));
                } else {
                    textStatus.setText("NOT PASS");
                    textStatus.setTextColor(Color.parseColor("#ef0000"));
                }

                holder.lyCheckList.addView(view);
                number++;
            }
        }

        // A new listener is set on each bind, so it always uses the position from this bind. A
        // topicId of "0" opens the active-question screen with params, and any other topicId opens
        // the topic screen with that id.
        holder.lyPcList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topicId.equals("0")) {
                    PcActiveQuestionActivity.newIntent(context, arrPcList.get(position), params);
                } else {
                    CheckListTopicActivity.newIntent(context, topicId, arrPcList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrPcList == null ? 0 : arrPcList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtStaffName;
        TextView txtStaffCode;
        RelativeLayout lyPcList;
        LinearLayout lyCheckList;
        TextView txtGrade;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Searches a private LinkedList copy made at construction. Because of that copy,
     * publishResults can clear the adapter's list without shrinking the source being searched.
     */
    public static class PcListFilter extends Filter {

        private ListStoreCheckHistoryAdapter adapter;
        private List<CheckListPcModel.PcListItem> originalList;
        private List<CheckListPcModel.PcListItem> filteredList;

        public PcListFilter(ListStoreCheckHistoryAdapter adapter, List<CheckListPcModel.PcListItem> OriginalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(OriginalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // Empty text restores every entry in the snapshot. constraint must not be null, since
            // length() is called on it.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The text is lower-cased and trimmed before matching, so typing " AB " matches a
                // name or code that contains ab.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                // Match on staff name or staff code
                for (final CheckListPcModel.PcListItem mWords : originalList) {
                    if (mWords.getStaffName().toLowerCase().contains(filterPattern) || mWords.getStaffCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mWords);
                    }
                }
            }
            // A new list instance is returned on every run.
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering has run on a worker thread. The
            // adapter's list is cleared and refilled in place rather than replaced, so it must be
            // a mutable list, and the caller's list object changes too.
            adapter.arrPcList.clear();
            adapter.arrPcList.addAll((ArrayList<CheckListPcModel.PcListItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
