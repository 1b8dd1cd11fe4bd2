/*
 * Shows a list of PreSaleItemModel rows in a RecyclerView, each with its number, code, name,
 * colour, an editable quantity and minus and plus buttons. updateData swaps in a list and redraws.
 * onBindViewHolder fills a recycled holder, wires the buttons and attaches a TextWatcher that
 * writes the typed quantity back into the row's item. The buttons only change the EditText, and
 * the watcher carries each new value into the model. counter and stringVal are shared by the
 * buttons of every row and hold only the last value computed.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.PreSaleItemModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class PreSaleOrderAdapter extends RecyclerView.Adapter<PreSaleOrderAdapter.ViewHolder> {

    /**
     * Scratch value shared by the button handlers of all rows; each click reloads it from its own
     * row's EditText before using it.
     */
    private int counter = 0;
    private String stringVal = "0";
    /**
     * Upper bound for the plus button: a click on a field showing 99999 shows "Over limit" and
     * leaves 99999.
     */
    private int qty = 99999;
    private Context context;
    /**
     * Replaced as a whole by updateData and null until then; getItemCount treats null as an empty
     * list.
     */
    public List<PreSaleItemModel> preSaleItemModels;

    public PreSaleOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The adapter keeps the caller's list itself, so later edits to that list only appear after
     * another notify call.
     */
    public void updateData(List<PreSaleItemModel> preSaleItemModels) {
        this.preSaleItemModels = preSaleItemModels;
        notifyDataSetChanged();
    }

    @Override
    public PreSaleOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_order_presale, parent, false);
        return new PreSaleOrderAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final PreSaleOrderAdapter.ViewHolder holder, int position) {

        final PreSaleItemModel item = preSaleItemModels.get(position);

        // Row numbers are 1-based: position 0 shows "1.".
        holder.txtNo.setText(String.valueOf(position + 1) + ".");
        holder.txtProductCode.setText(item.getGoodCode());
        holder.txtProductName.setText(item.getGoodName());
        holder.txtProductColor.setText(item.getGoodColorName());
        // A recycled holder still carries the watcher of the row it showed before, stored in the
        // EditText's tag. Removing it first stops the setText below from writing this row's qty
        // into the previous item.
        if (holder.edtNumber.getTag() instanceof TextWatcher) {
            holder.edtNumber.removeTextChangedListener((TextWatcher) holder.edtNumber.getTag());
        }
        // No watcher is attached at this point, so showing the value does not call setQty.
        holder.edtNumber.setText(String.valueOf(item.getQty()));

        // The qtyReal line appears only when that field has text. Visibility is set in both
        // branches because a recycled holder may still show the line from an earlier row.
        if(item.getQtyReal() == null || item.getQtyReal().isEmpty()) {
            holder.lyQtyReal.setVisibility(View.GONE);
        } else {
            holder.lyQtyReal.setVisibility(View.VISIBLE);
            holder.txtQtyReal.setText("สั่ง " + item.getQty() + " ชิ้น เปิดบิลได้ " + item.getQtyReal() + " ชิ้น");
        }

        // Reads the field, subtracts one and clamps at zero: "3" becomes "2", while "0" or an
        // empty field gives "0". parseInt throws NumberFormatException on non-numeric text.
        holder.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.edtNumber.getText().toString() == null || holder.edtNumber.getText().toString().isEmpty()) {
                    counter = 0;
                } else {
                    counter = Integer.parseInt(String.valueOf(holder.edtNumber.getText()));
                }

                counter--;
                if (counter > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT)
                            .show();
                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                } else {
                    if(counter < 0)
                        counter = 0;
                    stringVal = Integer.toString(counter);
                    // The new text fires this row's watcher, which stores the value as the item's
                    // qty.
                    holder.edtNumber.setText(stringVal);
                }
            }
        });

        // Reads the field the same way as the minus button, then adds one. A result above qty is
        // undone and an "Over limit" toast is shown, so "5" becomes "6" and "99999" stays "99999".
        holder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.edtNumber.getText().toString() == null || holder.edtNumber.getText().toString().isEmpty()) {
                    counter = 0;
                } else {
                    counter = Integer.parseInt(String.valueOf(holder.edtNumber.getText()));
                }

                counter++;
                if (counter > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT)
                            .show();
                    counter--;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                } else {
                    if(counter < 0)
                        counter = 0;
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                }
            }
        });

        // Created on every bind so it captures this position's item; non-numeric text makes
        // parseInt throw.
        TextWatcher watcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // An emptied field counts as zero, as in the buttons above
                String text = s.toString();
                item.setQty(text.isEmpty() ? 0 : Integer.parseInt(text));
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        };
        holder.edtNumber.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.edtNumber.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return (preSaleItemModels == null) ? 0 : preSaleItemModels.size();
    }

    /**
     * Holder for one card_order_presale row; ButterKnife.bind fills the annotated fields through
     * the binding class when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtProductCode)
        TextView txtProductCode;
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtProductColor)
        TextView txtProductColor;
        @BindView(R.id.txtNo)
        TextView txtNo;
        @BindView(R.id.txtQtyReal)
        TextView txtQtyReal;
        @BindView(R.id.lyQtyReal)
        LinearLayout lyQtyReal;
        @BindView(R.id.edtNumber)
        EditText edtNumber;
        @BindView(R.id.decrease)
        FancyButton decrease;
        @BindView(R.id.increase)
        FancyButton increase;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches the fields, which are null until bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
