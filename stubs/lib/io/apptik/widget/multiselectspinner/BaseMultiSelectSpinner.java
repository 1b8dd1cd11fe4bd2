/*
 * Stand-in for the apptik MultiSelectSpinner library (io.apptik.widget.multiselectspinner; not
 * served by any registry). Holds only the members the app calls: a text view showing the chosen
 * items; a click opens a multi-choice dialog whose OK hands the choices to the listener.
 */
package io.apptik.widget.multiselectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the checked items as comma-joined text and, on click, opens a multi-choice dialog over a
 * copy of the checks. Only OK stores that copy, refreshes the text and gives the listener another
 * copy; Cancel leaves the checks as they were. When nothing is checked the text is
 * allUncheckedText, and when every item is checked it is allCheckedText, if that is set.
 */
public class BaseMultiSelectSpinner extends AppCompatTextView {

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    protected List<String> items = new ArrayList<>();
    protected boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;
    private String title;
    private String allCheckedText;
    private String allUncheckedText;

    public BaseMultiSelectSpinner(Context context) {
        super(context);
        setClickable(true);
    }

    public BaseMultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public BaseMultiSelectSpinner setListener(MultiSpinnerListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseMultiSelectSpinner setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseMultiSelectSpinner setAllCheckedText(String allCheckedText) {
        this.allCheckedText = allCheckedText;
        updateText();
        return this;
    }

    public BaseMultiSelectSpinner setAllUncheckedText(String allUncheckedText) {
        this.allUncheckedText = allUncheckedText;
        updateText();
        return this;
    }

    /** Checks or unchecks every item; the listener is not called. */
    public BaseMultiSelectSpinner setSelectAll(boolean selectAll) {
        for (int i = 0; i < selected.length; i++) selected[i] = selectAll;
        updateText();
        return this;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        final boolean[] choice = selected.clone();
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMultiChoiceItems(items.toArray(new String[0]), choice, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        choice[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = choice;
                        updateText();
                        if (listener != null) listener.onItemsSelected(selected.clone());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    protected void updateText() {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) chosen.add(items.get(i));
        }
        if (chosen.isEmpty()) {
            setText(allUncheckedText);
        } else if (chosen.size() == items.size() && allCheckedText != null) {
            setText(allCheckedText);
        } else {
            setText(TextUtils.join(", ", chosen));
        }
    }
}
