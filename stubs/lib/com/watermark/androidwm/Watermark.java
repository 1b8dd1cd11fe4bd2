/*
 * Stand-in for the AndroidWM watermark library (com.watermark.androidwm; not served by any
 * registry). Holds only the members the app calls: a copy of the image's bitmap with the text drawn
 * on it. An image view without a drawable gives a blank bitmap of its size.
 */
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.watermark.androidwm.bean.WatermarkText;

public class Watermark {

    private final Bitmap output;

    Watermark(Context context, ImageView background, WatermarkText text, boolean tileMode) {
        output = copyOf(background);
        if (text == null) return;
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.getTextColor());
        paint.setAlpha(text.getTextAlpha());
        paint.setTextSize((float) text.getTextSize() * context.getResources().getDisplayMetrics().density);
        if (text.getShadowRadius() > 0) {
            paint.setShadowLayer(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
        }
        float width = output.getWidth(), height = output.getHeight();
        float x = (float) text.getPositionX() * width, y = (float) text.getPositionY() * height;
        canvas.rotate((float) text.getRotation(), x, y);
        if (!tileMode) {
            canvas.drawText(text.getText(), x, y, paint);
            return;
        }
        // Rows and columns from the position outwards, far enough to cover the rotated image.
        float stepX = paint.measureText(text.getText()) + paint.getTextSize() * 2;
        float stepY = paint.getTextSize() * 3;
        float reach = width + height;
        for (float ty = y - reach; ty < y + reach; ty += stepY) {
            for (float tx = x - reach; tx < x + reach; tx += stepX) {
                canvas.drawText(text.getText(), tx, ty, paint);
            }
        }
    }

    private static Bitmap copyOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        }
        int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(view.getWidth(), 1);
        int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Rect bounds = drawable.copyBounds();
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(bounds);
        }
        return bitmap;
    }

    public void setToImageView(ImageView target) {
        target.setImageBitmap(output);
    }
}
