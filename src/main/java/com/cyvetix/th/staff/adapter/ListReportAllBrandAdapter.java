/*
 * Edits a unit count for each competitor brand row. Each row shows number, brand and product name,
 * plus an EditText with minus and plus buttons. A TextWatcher writes every text change, typed or
 * set by a button, back into that row's ReportAllBrandModel, so the public reportAllBrandModel
 * list carries the entered values for the caller to read. The plus button adds up all rows' units
 * and refuses to step past getQty() of the hosting CompetitorBrandDataActivity, so the Context
 * passed in must be that activity or the cast throws. counter and stringVal are scratch fields
 * shared by every row's click handlers.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.cyvetix.th.staff.activity.pc.CompetitorBrandDataActivity;
import com.cyvetix.th.staff.models.ReportAllBrandModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListReportAllBrandAdapter extends RecyclerView.Adapter<ListReportAllBrandAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared by all rows. Each click first re-reads it from that row's EditText, so no value
     * carries over from one click to the next.
     */
    private int counter = 0;
    private String stringVal = "0";
    /**
     * Public so the owning screen can read back the edited units. These are the same objects the
     * TextWatcher updates through setUnit.
     */
    public List<ReportAllBrandModel> reportAllBrandModel;

    public ListReportAllBrandAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ReportAllBrandModel> reportAllBrandModel) {
        this.reportAllBrandModel = reportAllBrandModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListReportAllBrandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_report_all_brand_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListReportAllBrandAdapter.ViewHolder holder, final int position) {
        final ReportAllBrandModel model = reportAllBrandModel.get(position);
        holder.txtNo.setText(String.valueOf(position + 1) + ".");
        holder.txtBrand.setText(model.getBrand());
        holder.txtModel.setText(model.getProductName());
        // Removes the watcher left by this holder's previous bind before setText. Otherwise
        // setText would fire it and write this row's unit into the model of the row the holder
        // showed before.
        if (holder.edtNumber.getTag() instanceof TextWatcher) {
            holder.edtNumber.removeTextChangedListener((TextWatcher) holder.edtNumber.getTag());
        }
        holder.edtNumber.setText(String.valueOf(model.getUnit()));

        holder.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field counts as 0.
                if (holder.edtNumber.getText().toString() != null && !holder.edtNumber.getText().toString().isEmpty()) {
                    // Text that is not a whole number makes parseInt throw NumberFormatException.
                    counter = Integer.parseInt(String.valueOf(holder.edtNumber.getText()));
                } else {
                    counter = 0;
                }
                // The over-limit branch is reached only when the field held more than 100000. For
                // example, "100001" becomes 100000, shows "Over limit", is restored to 100001, and
                // the field is rewritten unchanged. Otherwise the value is clamped at 0, so "0"
                // becomes -1 and then 0.
                counter--;
                if (counter > 99999) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                }
            }
        });
        holder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.edtNumber.getText().toString() != null && !holder.edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(holder.edtNumber.getText()));
                } else {
                    counter = 0;
                }
                counter++;
                // Sums the units stored in the models, skipping empty ones. The sum reflects
                // values before this click, since the new counter is not written yet.
                int qty = 0;
                for (int i = 0; i < reportAllBrandModel.size(); i++) {
                    String unit = reportAllBrandModel.get(i).getUnit();
                    if (!unit.isEmpty()) {
                        qty += Integer.valueOf(unit);
                    }
                }
                // Refuse to go past the total quantity set in the activity
                if (qty >= ((CompetitorBrandDataActivity) context).getQty()) {
                    // Example: units "2", "3" and "" with getQty() of 5 give a qty of 5, so this
                    // toast shows 5 and the field is set back to its old value. With getQty() of
                    // 6, the else branch writes the incremented value instead.
                    Toast.makeText(context, "คุณเลือกครบตามยอดจำนวนรวม " + String.valueOf(qty) + " แล้ว", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    holder.edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    // setText fires this row's watcher, which stores the new value in the model,
                    // so the next plus click's sum includes it.
                    holder.edtNumber.setText(stringVal);
                }
            }
        });

        // A new watcher on each bind captures this bind's model. Only afterTextChanged acts,
        // copying the whole text, empty included, into the unit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                model.setUnit(editable.toString());
            }
        };
        holder.edtNumber.addTextChangedListener(watcher);
        // The tag keeps this watcher so the next bind of the holder can detach it before calling
        // setText.
        holder.edtNumber.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return reportAllBrandModel == null ? 0 : reportAllBrandModel.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtNo)
        TextView txtNo;

        @BindView(R.id.txtBrand)
        TextView txtBrand;

        @BindView(R.id.txtModel)
        TextView txtModel;

        @BindView(R.id.decrease)
        FancyButton decrease;

        @BindView(R.id.edtNumber)
        EditText edtNumber;

        @BindView(R.id.increase)
        FancyButton increase;

        @BindView(R.id.lyQty)
        LinearLayout lyQty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
