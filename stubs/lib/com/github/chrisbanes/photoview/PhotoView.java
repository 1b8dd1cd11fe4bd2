/*
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview; not served by any
 * registry). Holds only what the app uses: an image view the app finds in a layout and loads
 * with Glide.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
