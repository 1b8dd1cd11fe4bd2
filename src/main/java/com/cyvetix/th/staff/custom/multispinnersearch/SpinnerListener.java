package com.cyvetix.th.staff.custom.multispinnersearch;

import java.util.List;

/**
 * Told the whole item list, with their checked flags, when the MultiSpinnerSearch dialog closes.
 */
public interface SpinnerListener {

    void onItemsSelected(List<ArrayData> items);
}
