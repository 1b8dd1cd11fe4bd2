/*
 * Stand-in for the SpinnerDialog library (in.galaxyofandroid.spinerdialog; not served by any
 * registry). Holds only the members the app calls: a dialog listing the items under a search
 * field that filters them; picking one closes it and calls the listener.
 */
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class SpinnerDialog {

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final String closeTitle;
    private OnSpinerItemClick listener;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.closeTitle = closeTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick listener) {
        this.listener = listener;
    }

    public void showSpinerDialog() {
        final EditText search = new EditText(activity);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        final ListView list = new ListView(activity);
        // Indexes into items of the rows shown, so a filtered pick reports its original position.
        final ArrayList<Integer> shown = new ArrayList<>();
        final ArrayList<String> rows = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        filter("", shown, rows);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(closeTitle, null)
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
                filter(s.toString(), shown, rows);
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = shown.get(position);
                dialog.dismiss();
                if (listener != null) listener.onClick(items.get(index), index);
            }
        });
        dialog.show();
    }

    private void filter(String text, ArrayList<Integer> shown, ArrayList<String> rows) {
        shown.clear();
        rows.clear();
        // Keeps an item when the trimmed, lower-cased query appears anywhere in it, whereas the
        // library's dialog filters through ArrayAdapter's own filter, which matches only at the
        // start of a word.
        String query = text.trim().toLowerCase();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toLowerCase().contains(query)) {
                shown.add(i);
                rows.add(items.get(i));
            }
        }
    }
}
