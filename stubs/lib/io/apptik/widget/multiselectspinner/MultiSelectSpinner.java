/*
 * Stand-in for the apptik MultiSelectSpinner library (io.apptik.widget.multiselectspinner; not
 * served by any registry). Holds only the members the app calls: the item list, all unchecked.
 */
package io.apptik.widget.multiselectspinner;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectSpinner extends BaseMultiSelectSpinner {

    public MultiSelectSpinner(Context context) {
        super(context);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectSpinner setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        this.selected = new boolean[items.size()];
        updateText();
        return this;
    }
}
