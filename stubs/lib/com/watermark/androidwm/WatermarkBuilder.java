/*
 * Stand-in for the AndroidWM watermark library (com.watermark.androidwm; not served by any
 * registry). Holds only the members the app calls: collects the image (from an ImageView) and the
 * watermark text, and makes the Watermark.
 */
package com.watermark.androidwm;

import android.content.Context;
import android.widget.ImageView;

import com.watermark.androidwm.bean.WatermarkText;

public class WatermarkBuilder {

    private final Context context;
    private final ImageView background;
    private WatermarkText text;
    private boolean tileMode;

    private WatermarkBuilder(Context context, ImageView background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, ImageView background) {
        return new WatermarkBuilder(context, background);
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        this.text = text;
        return this;
    }

    /** Repeats the text over the whole image instead of drawing it once at its position. */
    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    public Watermark getWatermark() {
        return new Watermark(context, background, text, tileMode);
    }
}
