/*
 * Stand-in for the SearchableSpinner library (com.toptoche.searchablespinnerlibrary; not served by
 * any registry). Holds only the members the app calls: a spinner whose click opens a dialog
 * listing the adapter's items under a search field that filters them; picking one selects it.
 */
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

/**
 * Each click rebuilds the dialog from the current adapter. filter refills the parallel lists shown
 * and rows: first with an empty query, which matches every item, and again after each edit. A
 * tapped row maps back through shown to its adapter position for setSelection. With no adapter,
 * the plain spinner click runs instead.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter items = getAdapter();
        if (items == null) return super.performClick();
        Context context = getContext();
        final EditText search = new EditText(context);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        // Adapter positions of the rows shown, so a filtered pick selects the right item.
        final ArrayList<Integer> shown = new ArrayList<>();
        final ArrayList<String> rows = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
        filter(items, "", shown, rows);
        ListView list = new ListView(context);
        list.setAdapter(adapter);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(positiveButton != null ? positiveButton : context.getString(android.R.string.ok), null)
                .create();

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(items, s.toString(), shown, rows);
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(shown.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }

    private static void filter(SpinnerAdapter items, String text, ArrayList<Integer> shown, ArrayList<String> rows) {
        shown.clear();
        rows.clear();
        String query = text.trim().toLowerCase();
        for (int i = 0; i < items.getCount(); i++) {
            String row = String.valueOf(items.getItem(i));
            if (row.toLowerCase().contains(query)) {
                shown.add(i);
                rows.add(row);
            }
        }
    }
}
