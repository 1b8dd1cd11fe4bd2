/*
 * Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout; not served by any
 * registry). Holds only the members the app calls: expand() shows the layout, collapse() hides it.
 * A layout that starts collapsed sets android:visibility="gone".
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
