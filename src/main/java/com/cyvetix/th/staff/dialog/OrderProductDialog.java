/*
 * Lets the user choose a quantity of one product, capped by an available amount, and optionally
 * tick a spec checkbox. Both choices are handed to OrderProductLisenter. newInstance wraps the
 * title, content, image URL, limit and spec into arguments. onCreateView fills the product views,
 * loads the image with Glide and wires the minus and plus buttons to step the number field. btOk
 * checks that the field is between 1 and the limit, then calls the listener and dismisses. The
 * close button resets the shared counter and dismisses without a callback.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class OrderProductDialog extends DialogFragment {

    /**
     * Upper limit as text. It is parsed with Integer.parseInt on every step and on confirm, so it
     * must hold an integer.
     */
    private String qty;
    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_CONTENT = "get_content";
    private static String KEY_GET_URL = "get_url";
    private static String KEY_GET_QTY = "get_qty";
    private static String KEY_GET_SPEC = "get_spec";

    private OrderProductLisenter orderProductLisenter;

    int minteger = 0;

    private Button _decrease;
    private Button _increase;
    private EditText _value;
    private String _stringVal;
    /**
     * Static, so a single value is shared by every instance. Each button press reloads it from the
     * number field before changing it.
     */
    private static int _counter;
    /**
     * "1" when the spec checkbox is checked and "0" otherwise. It is passed to the listener as the
     * spec argument.
     */
    private String bundleSetChecked = "0";

    /**
     * Each value is wrapped separately under its own key. onCreateView reads all five back, so the
     * dialog must be created here.
     */
    public static OrderProductDialog newInstance(String title, String content, String url, String qty, String spec) {
        OrderProductDialog dialog = new OrderProductDialog();
        Bundle b = new Bundle();
        b.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        b.putParcelable(KEY_GET_CONTENT, Parcels.wrap(content));
        b.putParcelable(KEY_GET_URL, Parcels.wrap(url));
        b.putParcelable(KEY_GET_QTY, Parcels.wrap(qty));
        b.putParcelable(KEY_GET_SPEC, Parcels.wrap(spec));
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title bar must be removed before content is set. The transparent background lets the
        // layout draw its own frame, and touches outside are ignored.
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog_order_product, null);
        ButterKnife.bind(this, view);

        String title = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        String content = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_CONTENT));
        String imageUrl = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_URL));
        qty = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_QTY));
        String spec_qty = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_SPEC));

        // The spec row is shown only when spec is non-null and non-empty. Otherwise lyCheckSpec
        // keeps the visibility set in the layout.
        String checkSpecQty = spec_qty != null && !spec_qty.isEmpty() ? "1" : "0";

        if (checkSpecQty.equals("1")) {
            lyCheckSpec.setVisibility(View.VISIBLE);
        }

        // Glide loads the image asynchronously, tied to the activity's lifecycle, and cross-fades
        // it in once ready.
        Glide.with(getActivity())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgProduct);

        txtProductCode.setText(title);
        txtProductName.setText(content);

        _decrease = decrease;
        _increase = increase;
        // editNumber is declared as a TextView, so this cast needs the layout view to be an
        // EditText.
        _value = (EditText) editNumber;
        // Puts the cursor after the existing text.
        _value.setSelection(_value.getText().length());
        _decrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("src", "Decreasing value...");

                // The value is read from the field, so manual edits are picked up; an empty field
                // counts as 0, otherwise the text must be an integer or parseInt throws.
                _counter = _value.getText().length() == 0 ? 0 : Integer.parseInt(String.valueOf(_value.getText()));
                // The over-limit branch fires only if the field held more than qty plus one. For
                // example, with qty "5" and field "9": 8 > 5 shows the toast, the counter goes
                // back to 9, and the field stays at 9. Otherwise the value is clamped at 0, so "0"
                // becomes -1 and then 0.
                _counter--;
                if (_counter > Integer.parseInt(qty)) {
                    Toast.makeText(getActivity(),"Over limit",Toast.LENGTH_SHORT).show();
                    _counter++;
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                } else {
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                }
            }
        });

        _increase.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("src", "Increasing value...");

                _counter = _value.getText().length() == 0 ? 0 : Integer.parseInt(String.valueOf(_value.getText()));
                // Example with qty "5": field "5" gives 6 > 5, which shows the toast and restores
                // 5. Field "3" becomes 4. An empty field counts as 0 and becomes 1.
                _counter++;
                if (_counter > Integer.parseInt(qty)) {
                    Toast.makeText(getActivity(),"Over limit",Toast.LENGTH_SHORT).show();
                    _counter--;
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                } else {
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                }
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only btOk is handled. Any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                clickOk();
                break;
        }
    }

    /***
     * Click btOk
     */
    void clickOk() {
        // With no listener set, the dialog just dismisses and nothing is checked. With a listener,
        // the field must be non-empty and between 1 and qty, or a toast appears and the dialog
        // stays open. With qty "5": "0" gives "Please select an item.", "6" gives "Over limit",
        // and "3" calls clickOK("3", bundleSetChecked) and then dismisses.
        if (orderProductLisenter != null) {
            if (_value.getText().toString() != null && !_value.getText().toString().isEmpty()) {
                if (Integer.parseInt(_value.getText().toString()) > 0) {
                    if (Integer.parseInt(_value.getText().toString()) <= Integer.parseInt(qty)) {
                        orderProductLisenter.clickOK(_value.getText().toString(), bundleSetChecked);
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(),"Over limit",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please select an item.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Please select an item.", Toast.LENGTH_SHORT).show();
            }
        } else {
            dismiss();
        }
    }

    public void setComfirmLisenter(OrderProductLisenter orderProductLisenter){
        this.orderProductLisenter = orderProductLisenter;
    }

    /**
     * value is the quantity text as it appears in the field, and spec is "1" or "0" from the
     * checkbox.
     */
    public interface OrderProductLisenter{
        void clickOK(String value, String spec);
    }

    /**
     * Assigned by OrderProductDialog_ViewBinding. They are null before ButterKnife.bind and after
     * unbind.
     */
    ImageButton btnClose;
    FancyButton btOk;

    TextView txtProductCode;
    TextView txtProductName;
    ImageView imgProduct;
    Button decrease;
    TextView editNumber;
    Button increase;
    LinearLayout lyCheckSpec;

    /**
     * The checkbox has already toggled when its click listener runs, so isChecked gives the new
     * state.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        if (view.getId() == R.id.checkbox_spec) {
            if (checked) {
                bundleSetChecked = "1";
            } else {
                bundleSetChecked = "0";
            }
        }
    }

    /**
     * Handler for the close button. Resetting the static counter clears the shared value before
     * the dialog goes away, and no listener is called.
     */
    public void onViewClicked(View view) {

        _counter = 0;

        dismiss();
    }
}
