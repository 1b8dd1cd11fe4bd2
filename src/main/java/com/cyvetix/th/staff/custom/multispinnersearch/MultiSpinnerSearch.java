/*
 * Edits a multi-select list in a dialog and shows the result as a one-line spinner. performClick
 * builds a new dialog on every tap. Its search box refills the shared shown list from items, and
 * taps on the list flip the selected flag directly on the caller's ArrayData objects, so the
 * caller's list changes in place, with no cancel path. showSelection rebuilds the spinner's
 * single-entry adapter from those flags; setTitle, setItems and dismissal call it. The limit is
 * checked against the count over all items, including the ones the filter hides.
 */
package com.cyvetix.th.staff.custom.multispinnersearch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog with a search box and a checkable list. The spinner shows
 * the checked names (the all-checked text when every item is checked, the title when none is).
 * Closing the dialog hands the item list to the SpinnerListener.
 */
public class MultiSpinnerSearch extends AppCompatSpinner implements DialogInterface.OnDismissListener {

    /**
     * Gets the entry whose check was refused because the limit was already reached.
     */
    public interface LimitExceedListener {
        void onLimitListener(ArrayData data);
    }

    /**
     * Caller's list, held by reference; the dialog writes checks straight into its elements.
     */
    private List<ArrayData> items = new ArrayList<>();
    private SpinnerListener listener;
    private LimitExceedListener limitListener;
    /**
     * Any negative value turns the limit off; 0 lets nothing be checked.
     */
    private int limit = -1;
    /**
     * Used both as the dialog title and as the spinner text when nothing is checked.
     */
    private String title = "";
    private String allCheckedText = "";
    /**
     * Filtered subset of items that backs the dialog adapter; it is final so the adapter keeps
     * reading the same list while filter refills it.
     */
    private final List<ArrayData> shown = new ArrayList<>();

    public MultiSpinnerSearch(Context context) {
        super(context);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
        // Refresh the spinner, since the title is what it shows when nothing is checked.
        showSelection();
    }

    public void setAllCheckedText(String allCheckedText) {
        // No refresh here; the text appears on the next showSelection.
        this.allCheckedText = allCheckedText;
    }

    /**
     * Sets the entries; the one at position (if any, -1 for none) starts checked.
     */
    public void setItems(List<ArrayData> items, int position, SpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        // Only adds a check; flags already set on other entries stay. An out-of-range position is
        // ignored.
        if (position >= 0 && position < items.size()) items.get(position).setSelected(true);
        showSelection();
    }

    /**
     * At most limit entries may be checked; checking one more calls the listener instead.
     */
    public void setLimit(int limit, LimitExceedListener listener) {
        this.limit = limit;
        this.limitListener = listener;
    }

    @Override
    public boolean performClick() {
        // Reads shown on every call, so filter followed by notifyDataSetChanged is enough to
        // redraw the rows.
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused; the framework's multiple-choice row is a
                // CheckedTextView, hence the cast.
                CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                        : View.inflate(getContext(), android.R.layout.simple_list_item_multiple_choice, null));
                view.setText(shown.get(position).getName());
                view.setChecked(shown.get(position).isSelected());
                return view;
            }
        };
        // Reset to every named item, since shown may still hold the last dialog's query result.
        filter("");

        EditText search = new EditText(getContext());
        search.setHint("Search");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refill first, then notify, so the list never reads a half-filtered shown.
                filter(s.toString());
                adapter.notifyDataSetChanged();
            }
        });
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered shown list, not items.
                ArrayData item = shown.get(position);
                // Only checking is blocked. With limit 2 and two entries checked, tapping a third
                // calls limitListener and changes nothing, while tapping a checked entry still
                // unchecks it.
                if (!item.isSelected() && limit >= 0 && countSelected() >= limit) {
                    if (limitListener != null) limitListener.onLimitListener(item);
                } else {
                    item.setSelected(!item.isSelected());
                }
                // The checks live in ArrayData, not in a ListView choice mode, so the rows are
                // redrawn from the flags.
                adapter.notifyDataSetChanged();
            }
        });
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(this);
        dialog.show();
        // super.performClick is not called, so the spinner's own dropdown never opens.
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        showSelection();
        if (listener != null) listener.onItemsSelected(items);
    }

    private void filter(String query) {
        shown.clear();
        for (ArrayData item : items) {
            // Case-insensitive substring match; an empty query matches every entry with a name,
            // and entries with a null name are never listed.
            if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                shown.add(item);
            }
        }
    }

    private int countSelected() {
        int count = 0;
        for (ArrayData item : items) {
            if (item.isSelected()) count++;
        }
        return count;
    }

    private void showSelection() {
        List<String> names = new ArrayList<>();
        for (ArrayData item : items) {
            if (item.isSelected()) names.add(item.getName());
        }
        String text;
        // With entries A, B and C and A and C checked, the text is "A, C"; with all three checked
        // it is allCheckedText, or "A, B, C" when that text is empty.
        if (names.isEmpty()) {
            text = title;
        } else if (names.size() == items.size() && !TextUtils.isEmpty(allCheckedText)) {
            text = allCheckedText;
        } else {
            text = TextUtils.join(", ", names);
        }
        // A single-entry adapter is how the spinner is made to display free text.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }
}
