/*
 * Edits stock counts for a list of goods, one row per item with its product and color names, a
 * number field, and minus and plus buttons. updateData records each item's loaded stock as its
 * floor. A text watcher per view holder writes every edit of the number field back to the item it
 * is bound to, and raises any value typed below that floor. The buttons only rewrite the field's
 * text, so stock changes during editing reach the item through the watcher.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.AccStockListModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListAccStockAdapter extends RecyclerView.Adapter<ListAccStockAdapter.ViewHolder> {
    private List<AccStockListModel.DataItem> dataItems;
    private Context context;
    /**
     * Shared scratch value for both buttons of every row; each press reloads it from the field
     * first, so nothing carries over between presses.
     */
    private int counter = 0;
    private String stringVal = "0";
    public ListAccStockAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies each item's current stock into oldStock, the floor the watcher enforces. A null list
     * is stored and shows as empty.
     */
    public void updateData(List<AccStockListModel.DataItem> dataItems) {
        this.dataItems = dataItems;
        if (dataItems != null) {
            for (AccStockListModel.DataItem item : dataItems) {
                item.setOldStock(item.getStock());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ListAccStockAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.caed_stock_acc, viewGroup, false);
        // Each holder gets its own watcher, which is pointed at the bound row in onBindViewHolder.
        return new ListAccStockAdapter.ViewHolder(v, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(final ListAccStockAdapter.ViewHolder holder, final int position) {
        final AccStockListModel.DataItem dataItem = dataItems.get(position);

        // The floor is set once per row in updateData, so rebinding keeps the loaded stock.
        // This must run before setText below. setText fires the watcher, which writes to whichever
        // position it holds.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition(), holder.edtNumber);

        holder.txtProduct.setText(dataItem.getGoodName());
        holder.txtColor.setText(dataItem.getColorName());
        // The text is at or above oldStock here, so the watcher stores it back without clamping.
        holder.edtNumber.setText(String.valueOf(dataItem.getStock()));

        holder.decrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field counts as 0. Otherwise the text must be all digits, since
                // parseInt throws on anything else.
                if (holder.edtNumber.getText().toString() != null && !holder.edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(holder.edtNumber.getText()));
                } else {
                    counter = 0;
                }
                // Steps down only while above the floor. Example: with oldStock 5, field "7" gives
                // 6, and field "5" stays 5.
                if (counter > dataItem.getOldStock()) {
                    counter--;
                }

                // Values above 99999 are not lowered: the decrement is undone and a toast is
                // shown. Example: field "100001" goes to 100000 and back to 100001.
                if (counter > 99999) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                    holder.edtNumber.setSelection(holder.edtNumber.getText().length());
                } else {
                    // setText fires the watcher, which stores the new count on the item.
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                    holder.edtNumber.setSelection(holder.edtNumber.getText().length());
                }
            }
        });
        holder.increase.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (holder.edtNumber.getText().toString() != null && !holder.edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(holder.edtNumber.getText()));
                } else {
                    counter = 0;
                }
                // Raises the count by one with no upper limit. Example: "7" becomes "8", which the
                // watcher then saves to the item.
                counter++;
                for (int k = 0; k < dataItems.size(); k++) {
                    Integer.valueOf(dataItems.get(k).getStock()).intValue();
                }
                if (counter < 0) {
                    counter = 0;
                }
                stringVal = Integer.toString(counter);
                holder.edtNumber.setText(stringVal);
                holder.edtNumber.setSelection(holder.edtNumber.getText().length());
            }
        });
    }
    @Override
    public int getItemCount() {
        return dataItems == null ? 0 : dataItems.size();
    }

    /**
     * Static, so it holds no adapter reference; the watcher it receives is an inner class of the
     * adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProduct;
        TextView txtColor;
        FancyButton decrease;
        EditText edtNumber;
        FancyButton increase;
        /**
         * Set once at creation and reused for every row this holder shows.
         */
        public MyCustomEditTextListener myCustomEditTextListener;

        public ViewHolder(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.myCustomEditTextListener = myCustomEditTextListener;
            edtNumber.addTextChangedListener(myCustomEditTextListener);
        }
    }

    // Keeps the typed stock from dropping below the stock loaded for the row
    private class MyCustomEditTextListener implements TextWatcher {
        /**
         * Position of the row last bound to this holder; the watcher reads and writes dataItems at
         * this index.
         */
        private int position;
        private EditText edtNumber;
        private int oldstock;
        private int curstock;

        public void updatePosition(int position, EditText edtNumber) {
            this.position = position;
            this.edtNumber = edtNumber;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Read fresh on each change because the same watcher serves different rows as the
            // holder is recycled.
            oldstock = dataItems.get(position).getOldStock();
            if (s.length() > 0) {
                if (Integer.parseInt(s.toString()) < oldstock) {
                    edtNumber.setText(String.valueOf(oldstock));
                    edtNumber.setSelection(edtNumber.getText().length());
                    return;
                }
                curstock = Integer.parseInt(s.toString());
                dataItems.get(position).setStock(curstock);
            } else {
                dataItems.get(position).setStock(oldstock);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
