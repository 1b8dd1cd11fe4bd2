/*
 * Shows a form of eight whole-number fields, a unit and a pc field for each of the groups B, H, S
 * and O, for one store described by the map passed to newIntent. The fields are prefilled from
 * that map when competitor_status is "1". Each field gets a watcher that flags empty input and a
 * pair of buttons that step it by one, kept between 0 and qty. Submit checks that no field is
 * empty, asks for confirmation, then hands store_id and the eight texts to the presenter. The
 * SalesCompetitorMvp view callbacks at the end show loading, report failure, or close the screen
 * on success.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCompetitorStoreModel;
import com.cyvetix.th.staff.mvp.sales_competitor.SalesCompetitorMvp;
import com.cyvetix.th.staff.mvp.sales_competitor.SalesCompetitorPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class SalesCompetitorActivity extends AppCompatActivity implements SalesCompetitorMvp.SalesCompetitorView {

    /**
     * These view fields are package-private because SalesCompetitorActivity_ViewBinding, in the
     * same package, assigns them directly.
     */
    TextView txtStorename;
    FancyButton btnSubmit;
    LinearLayout linear1;
    LinearLayout linear2;
    LinearLayout linear3;
    LinearLayout linear4;
    FancyButton decreaseUB;
    FancyButton increaseUB;
    FancyButton decreasePB;
    FancyButton increasePB;
    FancyButton decreaseUH;
    FancyButton increaseUH;
    FancyButton decreasePH;
    FancyButton increasePH;
    FancyButton decreaseUS;
    FancyButton increaseUS;
    FancyButton decreasePS;
    FancyButton increasePS;
    FancyButton decreaseUO;
    FancyButton increaseUO;
    FancyButton decreasePO;
    FancyButton increasePO;
    EditText edtUnitB;
    EditText edtPcB;
    EditText edtUnitH;
    EditText edtPcH;
    EditText edtUnitS;
    EditText edtPcS;
    EditText edtUnitO;
    EditText edtPcO;
    TextView txtOrgName;
    TextView txtUpdate;

    /**
     * Upper limit for the stepper buttons. Both click handlers compare the stepped value against
     * it.
     */
    private int qty = 9999; // initial the maximum value
    private int UnitB = 0;
    private int UnitH = 0;
    private int UnitS = 0;
    private int Unit0 = 0;
    private int PcB = 0;
    private int PcH = 0;
    private int PcS = 0;
    private int Pc0 = 0;
    /**
     * Holds the last text a stepper wrote. It is shared by all eight button pairs and only
     * overwritten, never read back.
     */
    private String stringVal = "0";
    /**
     * Key under which newIntent stores the wrapped map and initObj reads it back.
     */
    private static final String KEYw_GET_PARAMS = "get_params";
    private HashMap<String, String> params;

    private SalesCompetitorPresenter salesCompetitorPresenter;

    /**
     * Wraps the map with Parceler so the HashMap can travel in the Intent extras. Callers must
     * include competitor_status and competitor_date_click, because initObj calls equals on both
     * values.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SalesCompetitorActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so the lookups find the views. initObj must run
        // after bind, because it uses every bound field.
        setContentView(R.layout.activity_sales_competitor);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is only enabled when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
    }


    private void validateCheck(EditText e) {
        if (Integer.parseInt(String.valueOf(e.getText())) == 0) {
            e.setError("");
        }
    }

    private void initObj() {
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));

        // The activity is passed twice: once as the Context and once as the view that receives
        // callbacks.
        salesCompetitorPresenter = new SalesCompetitorPresenter(this, this);

        txtStorename.setText("Store : " + params.get("store_name"));
        txtOrgName.setText("Store Type : " + params.get("org_name"));

        // Prefill happens only for status "1". Otherwise the fields keep the text the layout gives
        // them.
        if (params.get("competitor_status").equals("1")) {
            edtUnitB.setText(String.valueOf(params.get("competitor_b_unit")));
            edtPcB.setText(String.valueOf(params.get("competitor_b_pc")));

            edtUnitH.setText(String.valueOf(params.get("competitor_h_unit")));
            edtPcH.setText(String.valueOf(params.get("competitor_h_pc")));

            edtUnitS.setText(String.valueOf(params.get("competitor_s_unit")));
            edtPcS.setText(String.valueOf(params.get("competitor_s_pc")));

            edtUnitO.setText(String.valueOf(params.get("competitor_o_unit")));
            edtPcO.setText(String.valueOf(params.get("competitor_o_pc")));

            // The last-update line is shown only here, so it appears only for stores that already
            // have competitor data.
            txtUpdate.setVisibility(View.VISIBLE);
            txtUpdate.setText("Last Update : " + params.get("competitor_date_update"));
        }


        linear1.setBackground(ContextCompat.getDrawable(SalesCompetitorActivity.this, R.drawable.list_white_selector));
        linear2.setBackground(ContextCompat.getDrawable(SalesCompetitorActivity.this, R.drawable.list_white_selector));
        linear3.setBackground(ContextCompat.getDrawable(SalesCompetitorActivity.this, R.drawable.list_white_selector));
        linear4.setBackground(ContextCompat.getDrawable(SalesCompetitorActivity.this, R.drawable.list_white_selector));


        // Watchers are attached after the prefill, so the setText calls above do not trigger them.
        ClickKey(edtUnitB);
        ClickKey(edtPcB);
        ClickKey(edtUnitH);
        ClickKey(edtPcH);
        ClickKey(edtUnitS);
        ClickKey(edtPcS);
        ClickKey(edtUnitO);
        ClickKey(edtPcO);


        // Each call ties one decrease/increase pair to its own field. The handlers capture that
        // EditText.
        checkClick(decreaseUB, increaseUB, edtUnitB);
        checkClick(decreasePB, increasePB, edtPcB);

        checkClick(decreaseUH, increaseUH, edtUnitH);
        checkClick(decreasePH, increasePH, edtPcH);

        checkClick(decreaseUS, increaseUS, edtUnitS);
        checkClick(decreasePS, increasePS, edtPcS);

        checkClick(decreaseUO, increaseUO, edtUnitO);
        checkClick(decreasePO, increasePO, edtPcO);

        // Submit is shown only when competitor_date_click equals the string form of Utils.today().
        // On any other day it is hidden, so onViewClicked cannot be reached.
        if (params.get("competitor_date_click").
                equals(String.valueOf(Utils.today()))) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Both listeners treat an empty field as 0, step by one, clamp, and write the result back with
     * setText. That write also fires the field's watcher and clears its error.
     */
    private void checkClick(FancyButton btnDecrease, FancyButton btnIncrease, final EditText edt) {
        btnDecrease.setOnClickListener(new View.OnClickListener() { // click Decrease
            @Override
            public void onClick(View v) {
                int qtyTxt;
                if (edt.getText().toString() != null && !edt.getText().toString().isEmpty()) {
                    qtyTxt = Integer.parseInt(String.valueOf(edt.getText()));
                } else {
                    qtyTxt = 0;
                }
                // The value is decremented before the limit test. For example, "5" becomes 4 and
                // is written as "4", while "0" becomes -1 and is clamped back to "0".
                if (--qtyTxt > qty) {
                    Toast.makeText(getApplicationContext(), "Over limit", Toast.LENGTH_SHORT).show();
                    qtyTxt++;
                    if (qtyTxt < 0) {
                        qtyTxt = 0;
                    }
                    stringVal = Integer.toString(qtyTxt);
                    edt.setText(stringVal);
                } else {
                    if (qtyTxt < 0) {
                        qtyTxt = 0;
                    }
                    stringVal = Integer.toString(qtyTxt);
                    edt.setText(stringVal);
                }

            }
        });

        btnIncrease.setOnClickListener(new View.OnClickListener() { // click Increase
            @Override
            public void onClick(View v) {
                int qtyTxt;
                if (edt.getText().toString() != null && !edt.getText().toString().isEmpty()) {
                    qtyTxt = Integer.parseInt(String.valueOf(edt.getText()));
                } else {
                    qtyTxt = 0;
                }

                // For example, "9999" becomes 10000, which is over qty. A toast shows, the value
                // steps back and "9999" is rewritten. An empty field becomes "1".
                if (++qtyTxt > qty) {
                    Toast.makeText(getApplicationContext(), "Over limit", Toast.LENGTH_SHORT).show();
                    qtyTxt--;
                    if (qtyTxt < 0) {
                        qtyTxt = 0;
                    }
                    stringVal = Integer.toString(qtyTxt);
                    edt.setText(stringVal);
                } else {
                    if (qtyTxt < 0) {
                        qtyTxt = 0;
                    }
                    stringVal = Integer.toString(qtyTxt);
                    edt.setText(stringVal);
                }

            }
        });
    }

    /**
     * Only emptiness is checked. Any text of length one or more passes.
     */
    private boolean checkValue(EditText edt) {
        return edt.getText().length() >= 1;
    }

    /**
     * Home finishes the screen. True is returned for every item, so no item is passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Reached only through the binding class's click listener on btnSubmit. All eight fields must
     * be non-empty before the dialog is offered.
     */
    public void onViewClicked() {
        if (checkValue(edtUnitB) && checkValue(edtPcB) && checkValue(edtUnitH) &&
                checkValue(edtPcH) && checkValue(edtUnitS) && checkValue(edtPcS) &&
                checkValue(edtUnitO) && checkValue(edtPcO)) {

            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // The current field texts are sent as strings without parsing.
                            // store_id comes from the intent map.
                            salesCompetitorPresenter.postCompetitor(String.valueOf(params.get("store_id")),
                                    String.valueOf(edtUnitB.getText()), String.valueOf(edtPcB.getText()),
                                    String.valueOf(edtUnitH.getText()), String.valueOf(edtPcH.getText()),
                                    String.valueOf(edtUnitS.getText()), String.valueOf(edtPcS.getText()),
                                    String.valueOf(edtUnitO.getText()), String.valueOf(edtPcO.getText()));
                            // The screen closes in showSuccessful once the post succeeds.
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            break;
                    }
                }
            };

            // One listener serves both buttons and tells them apart by which. "No" does nothing,
            // leaving the form as it is.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
        } else {
            // Shown when any of the eight fields is empty.
            Toast.makeText(this, "Invalid", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * onTextChanged reads the field itself rather than s. Emptying a field sets "Invalid value"
     * and moves focus to it, and typing anything clears the error.
     */
    public void ClickKey(final EditText e) {
        e.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (e.getText().length() >= 1) {
                    e.setError(null);
                } else {
                    e.setError("Invalid value");
                    e.requestFocus();
                }
            }
        });
    }

    @Override
    public void showDialogLoading() {
        // Uses a static helper, so a single dismiss call in hideDialogLoading closes it.
        SwLoadingDialog.ShowLoadingDialog(SalesCompetitorActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showFail() {
        Toast.makeText(this, "Submit failed, please try again", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessful() {
        // Finishing here is the only way a successful post leaves the screen.
        finish();
    }

    @Override
    public void setupView(SalesCompetitorStoreModel salesCompetitorStoreModel) {

    }
}
