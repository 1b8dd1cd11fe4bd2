/*
 * Shows a list of shop-visit products as cards, each with a product name, up to five colour rows
 * with a quantity field and minus/plus buttons, and two yes/no radio groups. Binding copies the
 * item's radio values and stored counts into the recycled views, picks the visible colour rows
 * from the item's colour list, then attaches click, radio and text listeners that carry the row's
 * bind-time position. Every quantity or radio change writes the visible fields back into the
 * item's count list through storeColorCounts. Most changes also call the CheckLisenter set through
 * setCheckFinish. The five counter fields and stringVal are scratch state shared by all rows; each
 * handler reloads them from its field before use.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ShopVisitItemModel;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopVisitStockAdapter extends RecyclerView.Adapter<ShopVisitStockAdapter.ViewHolder> {

    /**
     * Holds the caller's list, not a copy, so storeColorCounts and the radio handlers write straight into
     * the caller's items.
     */
    public List<ShopVisitItemModel> shopVisitItemModels;
    /**
     * Single listener told about each change. It must be set through setCheckFinish before any
     * click or radio change, or the call on it throws NullPointerException.
     */
    private CheckLisenter checkLisenter;
    private int counter = 0;
    /**
     * Scratch text of the last value written by a plus or minus handler; every handler overwrites
     * it before use.
     */
    private String stringVal = "0";
    /**
     * Upper bound for a quantity field. A plus click on "99999" computes 100000, shows the toast
     * and writes 99999 back.
     */
    private int qty = 99999;
    /**
     * counter1 to counter5 are shared by every row, one per colour slot. Each click handler sets
     * its counter from the field text before changing it, so no value carries from one row or
     * click to the next.
     */
    private int counter1 = 0;
    private int counter2 = 0;
    private int counter3 = 0;
    private int counter4 = 0;
    private int counter5 = 0;
    private ArrayList<String> normalArray = new ArrayList<>();
    /**
     * Used only to show the "Over limit" toast.
     */
    private Context context;


    public ShopVisitStockAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and redraws every row. A null list gives an empty view through
     * getItemCount.
     */
    public void updateData(List<ShopVisitItemModel> shopVisitItemModels) {
        this.shopVisitItemModels = shopVisitItemModels;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_shop_visit_presale, parent, false);
        return new ViewHolder(view);
    }

    // Collects the quantities of the visible colour rows and stores them on the item.
    private ArrayList<String> storeColorCounts(final ViewHolder holder, int sizeArray, int postion) {
        ArrayList<String> newArrayString = new ArrayList<>();
        // sizeArray decides how many fields are read, always starting from the first. Example:
        // size 2 with fields "3" and "" gives ["3", ""]. Empty text stays an empty string. A size
        // of 0 or above 5 matches no case and stores an empty list.
        switch (sizeArray) {
            case 1:
                newArrayString.add(String.valueOf(holder.edtNumber1.getText()));
                break;
            case 2:
                newArrayString.add(String.valueOf(holder.edtNumber1.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber2.getText()));
                break;
            case 3:
                newArrayString.add(String.valueOf(holder.edtNumber1.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber2.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber3.getText()));
                break;
            case 4:
                newArrayString.add(String.valueOf(holder.edtNumber1.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber2.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber3.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber4.getText()));
                break;
            case 5:
                newArrayString.add(String.valueOf(holder.edtNumber1.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber2.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber3.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber4.getText()));
                newArrayString.add(String.valueOf(holder.edtNumber5.getText()));
                break;
        }

        // Replaces the item's count list with the new one instead of editing the old one. The
        // return value is not used by the calls shown here.
        shopVisitItemModels.get(postion).setArrayColorListCount(newArrayString);
        Log.d("aa new normal", String.valueOf(shopVisitItemModels.get(postion).getArrayColorListCount()));


        return newArrayString;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int postion) {

        final ShopVisitItemModel item = shopVisitItemModels.get(postion);
        // Numbers rows from one, so position 0 shows "1.".
        holder.txtNo.setText(String.valueOf(postion + 1) + ".");
        // String.replace removes every "Phone " in the name, not only a leading one. A null name
        // throws here.
        holder.txtProductName.setText(item.getGoodName().replace("Phone ", ""));

        // Removes the listeners of the previous binding before the buttons are checked below.
        // Otherwise checking them would fire a listener holding an earlier item and position.
        holder.radioGroupDemo.setOnCheckedChangeListener(null);
        holder.radioGroupAPK.setOnCheckedChangeListener(null);
        // 1 checks yes, 2 checks no, and any other value (for example 0) clears the group so a
        // recycled row shows no old choice.
        if (item.getDemo() == 1) {
            holder.radioDemoYes.setChecked(true);
        } else if (item.getDemo() == 2) {
            holder.radioDemoNo.setChecked(true);
        } else {
            holder.radioGroupDemo.clearCheck();
        }
        if (item.getApk() == 1) {
            holder.radioAPKYes.setChecked(true);
        } else if (item.getApk() == 2) {
            holder.radioAPKNo.setChecked(true);
        } else {
            holder.radioGroupAPK.clearCheck();
        }

        // Reads the view's radio state, first set from the item, back into the item before the
        // stored value is drawn. A checked button overrides the item's value; with neither
        // checked, the item keeps its own value.
        if (holder.radioDemoYes.isChecked()) {
            item.setDemo(1);
        } else if (holder.radioDemoNo.isChecked()) {
            item.setDemo(2);
        }

        if (holder.radioAPKYes.isChecked()) {
            item.setApk(1);
        } else if (holder.radioAPKNo.isChecked()) {
            item.setApk(2);
        }

        // Marks both buttons of a group when its value is neither 1 nor 2, and clears the mark
        // otherwise.
        checkRadio(holder.radioDemoYes, holder.radioDemoNo, item.getDemo());
        checkRadio(holder.radioAPKYes, holder.radioAPKNo, item.getApk());


        final ArrayList<String> arrayListColor = item.getArrayColorList();
        // The colour count decides how many quantity rows are shown and how many fields
        // storeColorCounts reads. A null colour list throws here.
        final int sizeArrayColor = arrayListColor.size();

        // The count list may be null or shorter than the colour list. fillCount writes "0" for any
        // missing index.
        final List<String> arrayListCount = item.getArrayColorListCount();
        // Example: counts ["4"] with three colours fills "4", "0", "0". The store below then saves
        // ["4", "0", "0"] on the item.
        fillCount(holder.edtNumber1, arrayListCount, 0);
        fillCount(holder.edtNumber2, arrayListCount, 1);
        fillCount(holder.edtNumber3, arrayListCount, 2);
        fillCount(holder.edtNumber4, arrayListCount, 3);
        fillCount(holder.edtNumber5, arrayListCount, 4);
        // Runs after the fields are filled from the item, so it stores the item's own counts.
        storeColorCounts(holder, sizeArrayColor, postion);
        // A size of n shows rows 1 to n, hides the rest and labels each shown row with a leading
        // space. A size of 0 or above 5 matches no case, so visibility and labels stay as the
        // recycled view had them.
        switch (sizeArrayColor) {
            case 1:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.GONE);
                holder.lyQty3.setVisibility(View.GONE);
                holder.lyQty4.setVisibility(View.GONE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.txttypename1.setText(" " + arrayListColor.get(0));
                break;
            case 2:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.GONE);
                holder.lyQty4.setVisibility(View.GONE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.txttypename1.setText(" " + arrayListColor.get(0));
                holder.txttypename2.setText(" " + arrayListColor.get(1));
                break;
            case 3:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.GONE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.txttypename1.setText(" " + arrayListColor.get(0));
                holder.txttypename2.setText(" " + arrayListColor.get(1));
                holder.txttypename3.setText(" " + arrayListColor.get(2));
                break;
            case 4:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.txttypename1.setText(" " + arrayListColor.get(0));
                holder.txttypename2.setText(" " + arrayListColor.get(1));
                holder.txttypename3.setText(" " + arrayListColor.get(2));
                holder.txttypename4.setText(" " + arrayListColor.get(3));
                break;
            case 5:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.txttypename1.setText(" " + arrayListColor.get(0));
                holder.txttypename2.setText(" " + arrayListColor.get(1));
                holder.txttypename3.setText(" " + arrayListColor.get(2));
                holder.txttypename4.setText(" " + arrayListColor.get(3));
                holder.txttypename5.setText(" " + arrayListColor.get(4));
                break;
        }


        // Minus for the first colour. Empty text counts as 0, and text that is not an integer
        // makes parseInt throw NumberFormatException.
        holder.decrease1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (holder.edtNumber1.getText().toString() != null && !(holder.edtNumber1.getText().toString().isEmpty())) {
                    counter1 = Integer.parseInt(String.valueOf(holder.edtNumber1.getText()));
                } else {
                    counter1 = 0;
                }
                // Both branches clamp a negative result to 0 before writing it back. Example: "0"
                // becomes -1, then 0, and the field shows "0". The first branch is reached only
                // when the field held more than 100000 before the click.
                counter1--;
                if (counter1 > qty) {
                    Toast.makeText(context,  "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;

                    if (counter1 < 0) {
                        counter1 = 0;
                    }
                    stringVal = Integer.toString(counter1);
                    // setText fires the watcher added in ClickKey, which already stores the list.
                    // The storeColorCounts after clickFinish stores it again.
                    holder.edtNumber1.setText(stringVal);

                } else {

                    if (counter1 < 0) {
                        counter1 = 0;
                    }
                    stringVal = Integer.toString(counter1);
                    holder.edtNumber1.setText(stringVal);
                }
                // The listener is called with the position captured when the row was bound.
                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
            }
        });

        // Same steps as the first minus button, for the second field. Its over-limit branch
        // restores counter2 before writing.
        holder.decrease2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (holder.edtNumber2.getText().toString() != null && !(holder.edtNumber2.getText().toString().isEmpty())) {
                    counter2 = Integer.parseInt(String.valueOf(holder.edtNumber2.getText()));
                } else {
                    counter2 = 0;
                }
                counter2--;
                if (counter2 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter2++;

                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);

                } else {

                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                }
                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
            }
        });
        // Same steps as the other minus buttons, for the third field. It ends by redrawing every
        // row instead of storing only this row.
        holder.decrease3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (holder.edtNumber3.getText().toString() != null && !(holder.edtNumber3.getText().toString().isEmpty())) {
                    counter3 = Integer.parseInt(String.valueOf(holder.edtNumber3.getText()));
                } else {
                    counter3 = 0;
                }

                counter3--;
                if (counter3 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter3++;
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);

                } else {
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);
                }


                checkLisenter.clickFinish(postion);
                // Rebinds every row, and onBindViewHolder stores each row's quantities through
                // storeColorCounts.
                notifyDataSetChanged();

            }
        });
        // Minus for the fourth field, following the same read, step, clamp and write order.
        holder.decrease4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.edtNumber4.getText().toString() != null && !(holder.edtNumber4.getText().toString().isEmpty())) {
                    counter4 = Integer.parseInt(String.valueOf(holder.edtNumber4.getText()));
                } else {
                    counter4 = 0;
                }
                counter4--;
                if (counter4 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter4++;
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);

                } else {
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);
                }

                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
            }
        });

        // Minus for the fifth field, following the same read, step, clamp and write order.
        holder.decrease5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.edtNumber5.getText().toString() != null && !(holder.edtNumber5.getText().toString().isEmpty())) {
                    counter5 = Integer.parseInt(String.valueOf(holder.edtNumber5.getText()));
                } else {
                    counter5 = 0;
                }
                counter5--;
                if (counter5 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter5++;
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);

                } else {
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);
                }


                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
            }
        });


        // Plus for the first colour. Empty text counts as 0, so an empty field becomes "1".
        holder.increase1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (holder.edtNumber1.getText().toString() != null && !(holder.edtNumber1.getText().toString().isEmpty())) {
                    counter1 = Integer.parseInt(String.valueOf(holder.edtNumber1.getText()));
                } else {
                    counter1 = 0;
                }

                counter1++;
                // Above qty the step is undone after the toast. Example: "99999" becomes 100000,
                // the toast shows, and 99999 is written back.
                if (counter1 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter1--;
                    if (counter1 < 0) {
                        counter1 = 0;
                    }
                    stringVal = Integer.toString(counter1);
                    holder.edtNumber1.setText(stringVal);
                } else {
                    if (counter1 < 0) {
                        counter1 = 0;
                    }
                    stringVal = Integer.toString(counter1);
                    holder.edtNumber1.setText(stringVal);
                }

                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
            }
        });
        // Plus for the second field. Same steps and same 99999 ceiling as the first.
        holder.increase2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (holder.edtNumber2.getText().toString() != null && !(holder.edtNumber2.getText().toString().isEmpty())) {
                    counter2 = Integer.parseInt(String.valueOf(holder.edtNumber2.getText()));
                } else {
                    counter2 = 0;
                }

                counter2++;
                if (counter2 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter2--;
                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                } else {
                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                }
                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);

            }
        });
        // Plus for the third field. Same steps and same 99999 ceiling as the first.
        holder.increase3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (holder.edtNumber3.getText().toString() != null && !(holder.edtNumber3.getText().toString().isEmpty())) {
                    counter3 = Integer.parseInt(String.valueOf(holder.edtNumber3.getText()));
                } else {
                    counter3 = 0;
                }
                counter3++;
                if (counter3 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter3--;
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);

                } else {
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);
                }

                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);

            }
        });

        // Plus for the fourth field. Same steps and same 99999 ceiling as the first.
        holder.increase4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.edtNumber4.getText().toString() != null && !(holder.edtNumber4.getText().toString().isEmpty())) {
                    counter4 = Integer.parseInt(String.valueOf(holder.edtNumber4.getText()));
                } else {
                    counter4 = 0;
                }
                counter4++;
                if (counter4 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter4--;
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);

                } else {
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);
                }

                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);

            }
        });

        // Plus for the fifth field. Same steps and same 99999 ceiling as the first.
        holder.increase5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.edtNumber5.getText().toString() != null && !(holder.edtNumber5.getText().toString().isEmpty())) {
                    counter5 = Integer.parseInt(String.valueOf(holder.edtNumber5.getText()));
                } else {
                    counter5 = 0;
                }
                counter5++;
                if (counter5 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter5--;
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);

                } else {
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);
                }

                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);

            }
        });


        // Set only after the buttons were checked from the item above, so it reacts only to later
        // changes. A yes or no id sets the item's value to 1 or 2. Any other id, such as -1 from a
        // cleared group, leaves the value as it was.
        holder.radioGroupAPK.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioAPKYes:
                        item.setApk(1);
                        break;
                    case R.id.radioAPKNo:
                        item.setApk(2);
                        break;
                }
                // The listener is told before the counts are collected, so it sees the list from
                // the last storeColorCounts run.
                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
                // After a yes or no choice the value is 1 or 2, so this removes the group's error
                // mark.
                checkRadio(holder.radioAPKYes, holder.radioAPKNo, item.getApk());

            }
        });

        // Same as the APK listener, writing the demo value 1 or 2 into the item.
        holder.radioGroupDemo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioDemoYes:
                        item.setDemo(1);
                        break;
                    case R.id.radioDemoNo:
                        item.setDemo(2);
                        break;
                }
                checkLisenter.clickFinish(postion);
                storeColorCounts(holder, sizeArrayColor, postion);
                checkRadio(holder.radioDemoYes, holder.radioDemoNo, item.getDemo());


            }
        });


        // Watchers are attached last, after fillCount and the store above, so filling the fields
        // in this bind stores nothing mid-way. All five fields get one, including hidden rows.
        ClickKey(holder.edtNumber1, holder, sizeArrayColor, postion);
        ClickKey(holder.edtNumber2, holder, sizeArrayColor, postion);
        ClickKey(holder.edtNumber3, holder, sizeArrayColor, postion);
        ClickKey(holder.edtNumber4, holder, sizeArrayColor, postion);
        ClickKey(holder.edtNumber5, holder, sizeArrayColor, postion);
    }

    /**
     * Only 1 and 2 count as answered. Any other value puts an empty, non-null error on both
     * buttons and asks focus for each, so the no button ends up holding the last focus request.
     */
    private void checkRadio(RadioButton radioButtonYes, RadioButton radioButtonNo, int setNumber) {
        switch (setNumber) {
            case 1:
                radioButtonYes.setError(null);
                radioButtonNo.setError(null);

                break;
            case 2:
                radioButtonYes.setError(null);
                radioButtonNo.setError(null);
                break;
            default:
                radioButtonYes.setError("");
                radioButtonNo.setError("");
                radioButtonYes.requestFocus();
                radioButtonNo.requestFocus();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows instead of throwing.
        return ((shopVisitItemModels == null) ? 0 : shopVisitItemModels.size());
    }


    /**
     * Holds one card's views. Each field is filled from the ids in its annotations by the
     * generated binding when the constructor runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtNo)
        TextView txtNo;
        @BindView(R.id.txttypename1)
        TextView txttypename1;
        @BindView(R.id.decrease1)
        FancyButton decrease1;
        @BindView(R.id.edtNumber1)
        EditText edtNumber1;
        @BindView(R.id.increase1)
        FancyButton increase1;
        @BindView(R.id.lyQty1)
        LinearLayout lyQty1;

        @BindView(R.id.txttypename2)
        TextView txttypename2;
        @BindView(R.id.decrease2)
        FancyButton decrease2;
        @BindView(R.id.edtNumber2)
        EditText edtNumber2;
        @BindView(R.id.increase2)
        FancyButton increase2;
        @BindView(R.id.lyQty2)
        LinearLayout lyQty2;

        @BindView(R.id.txttypename3)
        TextView txttypename3;
        @BindView(R.id.decrease3)
        FancyButton decrease3;
        @BindView(R.id.edtNumber3)
        EditText edtNumber3;
        @BindView(R.id.increase3)
        FancyButton increase3;
        @BindView(R.id.lyQty3)
        LinearLayout lyQty3;

        @BindView(R.id.txttypename4)
        TextView txttypename4;
        @BindView(R.id.decrease4)
        FancyButton decrease4;
        @BindView(R.id.edtNumber4)
        EditText edtNumber4;
        @BindView(R.id.increase4)
        FancyButton increase4;
        @BindView(R.id.lyQty4)
        LinearLayout lyQty4;

        @BindView(R.id.txttypename5)
        TextView txttypename5;
        @BindView(R.id.decrease5)
        FancyButton decrease5;
        @BindView(R.id.edtNumber5)
        EditText edtNumber5;
        @BindView(R.id.increase5)
        FancyButton increase5;
        @BindView(R.id.lyQty5)
        LinearLayout lyQty5;

        @BindView(R.id.radioDemoYes)
        RadioButton radioDemoYes;
        @BindView(R.id.radioDemoNo)
        RadioButton radioDemoNo;
        @BindView(R.id.radioGroupDemo)
        RadioGroup radioGroupDemo;
        @BindView(R.id.radioAPKYes)
        RadioButton radioAPKYes;
        @BindView(R.id.radioAPKNo)
        RadioButton radioAPKNo;
        @BindView(R.id.radioGroupAPK)
        RadioGroup radioGroupAPK;


        public ViewHolder(View itemView) {
            super(itemView);
            // Every annotated id must exist in itemView with the declared type, or this throws.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    /**
     * clickFinish receives the position passed to onBindViewHolder when the row was bound, not a
     * position looked up at click time.
     */
    public interface CheckLisenter {
        void clickFinish(int position);
    }

    /**
     * Keeps at most one watcher from this adapter on the field. The previous one, found through
     * the view tag, is removed before a new one is added and saved back into the tag. This matters
     * because recycled fields would otherwise collect watchers that write into earlier items.
     */
    public void ClickKey(final EditText editText, final ViewHolder holder, final int sizeArray, final int position) {

        removeKey(editText);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text marks the field with "Invalid value" and moves focus to it. Any other
                // text clears the mark. Each edit then stores every visible field of the row, with
                // the bind-time position.
                if (editText.getText().length() < 1) {
                    editText.setError("Invalid value");
                    editText.requestFocus();
                } else {
                    editText.setError(null);
                }
                storeColorCounts(holder, sizeArray, position);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * The tag holds the watcher added by ClickKey. A tag of any other type is left alone and
     * nothing is removed.
     */
    private void removeKey(EditText editText) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * The watcher is removed first, so setText does not store counts into the item the row was
     * last bound to. A null list, or an index past its end, fills "0". Example: index 3 of ["1",
     * "2"] gives "0".
     */
    private void fillCount(EditText editText, List<String> counts, int index) {
        removeKey(editText);
        editText.setText(counts != null && index < counts.size() ? counts.get(index) : "0");
    }
}
