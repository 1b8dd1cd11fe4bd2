/*
 * Stand-in for the ImageViewPopUpHelper library (com.juliomarcos; not served by any registry).
 * Holds only the members the app calls: a click on the image shows what it shows at the time,
 * enlarged in a dialog; a click on the enlarged image closes it.
 */
package com.juliomarcos;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

public class ImageViewPopUpHelper {

    public static void enablePopUpOnClick(final Activity activity, final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable = imageView.getDrawable();
                if (drawable == null) return;
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ImageView large = new ImageView(activity);
                large.setAdjustViewBounds(true);
                large.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Drawable.ConstantState state = drawable.getConstantState();
                large.setImageDrawable(state != null ? state.newDrawable(activity.getResources()) : drawable);
                large.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(large);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        });
    }
}
