/*
 * Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout; not served by any
 * registry). Holds only the members the app calls: expand() opens the layout, collapse() closes it
 * to zero height. As in the library, a closed layout still lays out its children (a spinner in it
 * still reports its first selection). A layout that starts collapsed sets android:visibility="gone";
 * the stand-in takes that as closed.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean collapsed;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getVisibility() == GONE) {
            collapsed = true;
            setVisibility(VISIBLE);
        }
    }

    public void expand() {
        collapsed = false;
        requestLayout();
    }

    public void collapse() {
        collapsed = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
