/*
 * Shows checkout lines, each with product code, name, picture and an editable quantity capped by
 * the line's total. checkData hands over the list, and a TextWatcher writes quantity changes back
 * into those same model objects; every typed, button-driven or reset value passes through it. The
 * plus and minus buttons only rewrite the text field and leave the model update to the watcher. A
 * tap on the delete icon goes to the ClickListener, and deletePositionData removes a row and
 * rebinds the rest.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.OrderSalesModel;

import java.util.List;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.ViewHolder> {

    /**
     * Static, so one counter is shared by every instance; it only carries the value from reading
     * the field to writing it back within one click.
     */
    private static int _counter;
    public List<OrderSalesModel> orderSalesModels;
    private Context context;
    private String _stringVal;
    private ClickListener clickListener;

    public CheckOutAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, so quantities stored by the watcher are seen by
     * whoever holds that list.
     */
    public void checkData(List<OrderSalesModel> orderSalesModels) {
        this.orderSalesModels = orderSalesModels;
        notifyDataSetChanged();
    }

    /**
     * A full refresh rebinds every visible row, so the positions captured by the row listeners
     * move to the new indexes.
     */
    public void deletePositionData(int positionData) {
        orderSalesModels.remove(positionData);
        notifyDataSetChanged();
    }

    @Override
    public CheckOutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_check_out, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each position is its own view type, so a holder is only rebound at the position it was made
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final CheckOutAdapter.ViewHolder holder, final int position) {
        holder.txtProductCode.setText(orderSalesModels.get(position).getProductCode());
        holder.txtProductName.setText(orderSalesModels.get(position).getProductName());
        // The watcher from the previous bind sits in the field's tag; taking it off before setText
        // keeps the bound value from being handled as a user edit.
        if (holder.editNumber.getTag() instanceof TextWatcher) {
            holder.editNumber.removeTextChangedListener((TextWatcher) holder.editNumber.getTag());
        }
        holder.editNumber.setText(String.valueOf(orderSalesModels.get(position).getQty()));

        // Holds the line's total, not its quantity, as text; all three handlers use it as the
        // upper bound.
        final String qty = String.valueOf(orderSalesModels.get(position).getTotal());
        String PRODUCT_IMAGE = "http://catalog.example/public/photo/category/" +
                orderSalesModels.get(position).getCategoryId() + "/" + orderSalesModels.get(position).getPhoto();
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.nopic)
                .priority(Priority.HIGH)
                .override(768, 1024);
        Glide.with(context)
                .load(PRODUCT_IMAGE)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.gridItemImage);
        // The context must be an Activity, since it is cast here.
        ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.gridItemImage);

        holder.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("src", "Decreasing value...");

                // Example with bound 5: the field shows 3 and the counter becomes 2, which is
                // within the bound, so 2 is written and the watcher stores it. At 0 the counter
                // drops to -1 and is clamped back to 0.
                _counter = Integer.parseInt(String.valueOf(holder.editNumber.getText()));
                _counter--;
                //---display the new count---
                if (_counter > Integer.parseInt(qty)) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_LONG).show();
                    _counter++;
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    holder.editNumber.setText(_stringVal);
                } else {
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    holder.editNumber.setText(_stringVal);
                }
            }
        });

        holder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("src", "Increasing value...");

                // Example with bound 5: the field shows 5 and the counter becomes 6, which exceeds
                // the bound, so a toast shows, the counter returns to 5 and 5 is written again.
                _counter = Integer.parseInt(String.valueOf(holder.editNumber.getText()));
                //---increase the count by 1---
                _counter++;
                //---display the new count---
                if (_counter > Integer.parseInt(qty)) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_LONG).show();
                    _counter--;
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    holder.editNumber.setText(_stringVal);
                } else {
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    holder.editNumber.setText(_stringVal);
                }
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder.editNumber.getId() == R.id.editNumber) {
                    // This early return ends the re-entry caused by setText inside the watcher:
                    // the over-limit branch stores the bound in the model before rewriting the
                    // text, so the nested call finds them equal and stops.
                    if (String.valueOf(orderSalesModels.get(position).getQty()).equals(s.toString())) {
                        return;
                    }

                    if (holder.editNumber.getText().toString() != null && !holder.editNumber.getText().toString().isEmpty()) {
                        // Example with bound 5: when the field reads 7, the model gets 5 and the
                        // text is reset to 5; when it reads 4, the model gets 4.
                        if (exceedsLimit(holder.editNumber.getText().toString(), Integer.parseInt(qty))) {
                            orderSalesModels.get(position).setQty(Integer.parseInt(qty));
                            holder.editNumber.setText(qty);
                            holder.editNumber.setSelection(holder.editNumber.getText().length());
                            Toast.makeText(context, "Over limit", Toast.LENGTH_LONG).show();
                        } else {
                            orderSalesModels.get(position).setQty(Integer.parseInt(s.toString()));
                        }
                    } else {
                        // Empty text becomes "0", which re-enters the watcher, so the model ends
                        // at 0 as long as the bound is not negative.
                        holder.editNumber.setText("0");
                        holder.editNumber.setSelection(holder.editNumber.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.editNumber.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.editNumber.setTag(watcher);

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setClickListener must come before any delete
                // tap.
                clickListener.ckDelete(v, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return (orderSalesModels == null) ? 0 : orderSalesModels.size();
    }

    /**
     * Text that does not parse as an int, such as letters or a value beyond the int range, counts
     * as exceeding the limit, so the watcher resets it to the bound.
     */
    private static boolean exceedsLimit(String text, int limit) {
        try {
            return Integer.parseInt(text) > limit;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void ckDelete(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grid_item_image)
        ImageView gridItemImage;
        @BindView(R.id.txtProductCode)
        TextView txtProductCode;
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.editNumber)
        EditText editNumber;
        @BindView(R.id.decrease)
        Button decrease;
        @BindView(R.id.increase)
        Button increase;
        @BindView(R.id.delete)
        LinearLayout delete;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
