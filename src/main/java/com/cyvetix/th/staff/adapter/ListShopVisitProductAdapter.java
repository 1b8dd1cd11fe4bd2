/*
 * Shows one card per visited-shop product: its name, yes or no for whether the APK and demo counts
 * equal 1, and up to five colour rows, each with a colour name and its normal count. Data arrives
 * through updateData, which replaces the list reference and triggers a full rebind, and
 * getItemCount reports 0 until then. onCreateViewHolder inflates card_shop_visit_product and the
 * ViewHolder binds its fields through ButterKnife. onBindViewHolder then fills those fields for a
 * position. The context given to the constructor is used only to read the yes and no strings.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductItem;

import java.util.List;

public class ListShopVisitProductAdapter extends RecyclerView.Adapter<ListShopVisitProductAdapter.ViewHolder> {

    private Context context;
    /**
     * List being shown. It is stored by reference, not copied, so changes the caller makes
     * afterwards appear only after another notify call.
     */
    private List<ShopVisitHistoryProductItem> arrTitle;
    private int model_id;
    private CheckLisenter checkLisenter;
 int selectedPosition = -1;

    public interface CheckLisenter {
        void clickFinish(int position);
    }

    public ListShopVisitProductAdapter(Context mContext) {
        context = mContext;
    }
    /**
     * Replaces the whole list and redraws every row. Passing null shows an empty list, because
     * getItemCount treats null as no items.
     */
    public void updateData(List<ShopVisitHistoryProductItem> arr) {
        arrTitle = arr;
        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's own layout parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_shop_visit_product, parent, false);
        return new ViewHolder((view));
    }


    @Override
    public void onBindViewHolder(ListShopVisitProductAdapter.ViewHolder holder, int position) {

        holder.txtHadename.setText("Product : "+arrTitle.get(position).getProductName());
        // Only an exact count of 1 shows the yes string. A count of 0, 2 or any other value shows
        // no, so getCountApk() returning 2 displays no.
        if(arrTitle.get(position).getCountApk()==1){
            holder.valueAPK.setText(context.getString(R.string.shob_visit_tp_yes));
        }else{
            holder.valueAPK.setText(context.getString(R.string.shob_visit_tp_no));
        }
        if(arrTitle.get(position).getCountDemo()==1){
            holder.valueDemo.setText(context.getString(R.string.shob_visit_tp_yes));
        }else{
            holder.valueDemo.setText(context.getString(R.string.shob_visit_tp_no));
        }

        // Show one row per colour, up to five
        int number =arrTitle.get(position).getResultColor().size();
        // All five rows are hidden first because holders are reused. Without this, a holder last
        // bound to a product with five colours would still show rows 3 to 5 when rebound to a
        // product with two.
        holder.linear1.setVisibility(View.GONE);
        holder.linear2.setVisibility(View.GONE);
        holder.linear3.setVisibility(View.GONE);
        holder.linear4.setVisibility(View.GONE);
        holder.linear5.setVisibility(View.GONE);
        // Each case makes the first n colour rows visible and fills them, where n is the list
        // size. A size of 0 or more than 5 matches no case and leaves all colour rows hidden.
        switch (number){
            // Each case reads indices 0 up to number minus 1 and makes the same number of rows
            // visible. For example, number 3 reads indices 0, 1 and 2 and shows linear1 to
            // linear3.
            case 1:
                holder.linear1.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                break;
            case 2:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                break;
            case 3:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                break;
            case 4:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));


                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                break;
            // Rows hidden by the reset keep the text from an earlier bind. That text never shows,
            // because a row becomes visible only in a case that also rewrites its text.
            case 5:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                break;
        }

        // Logs the colour list's toString under the tag "array Color" on every bind, including for
        // rows whose colours matched no case.
        Log.d("array Color",String.valueOf(arrTitle.get(position).getResultColor()));

    }

    /**
     * Stores the listener and replaces any earlier one.
     */
    public void setCheckFinishModel(CheckLisenter checkLis) {
        checkLisenter = checkLis;
    }

    @Override
    public int getItemCount() {
        // Guards against null because the list is set only by updateData, which may not have run
        // before the RecyclerView first asks for the count.
        return arrTitle == null ? 0 : arrTitle.size();
    }

    /**
     * Holds one card's views. The fields are package-private so the ButterKnife binding class in
     * this package can assign them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtHadename;
        TextView txtColor1;
        TextView txtValueColor1;
        LinearLayout linear1;
        TextView txtColor2;
        TextView txtValueColor2;
        LinearLayout linear2;
        TextView txtColor3;
        TextView txtValueColor3;
        LinearLayout linear3;
        TextView txtColor4;
        TextView txtValueColor4;
        LinearLayout linear4;
        TextView txtColor5;
        TextView txtValueColor5;
        LinearLayout linear5;
        TextView txtAPK;
        TextView valueAPK;
        LinearLayout linear6;
        TextView txtDemo;
        TextView valueDemo;
        LinearLayout linear7;
        LinearLayout layoutList;

        public ViewHolder(View view) {
            super(view);

            // Fills every field named in the binding class from this row's views, and throws if a
            // required view id is missing from view.
            ButterKnife.bind(this, view);
        }

    }

}
