/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting; not served by any
 * registry). Holds only the members the app calls: a view that keeps its PieData and draws plain
 * slices (with their values, a hole with the centre text, and the legend), grows them in with
 * animateY, and reports a tapped slice to the listener.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean usePercentValues;
    private CharSequence centerText;
    private float centerTextSize = 12f;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean highlightPerTapEnabled = true;
    private OnChartValueSelectedListener listener;
    private float phaseY = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
        invalidate();
    }

    /** In dp. */
    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
        invalidate();
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
        invalidate();
    }

    /** In percent of the pie's radius: a half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
        invalidate();
    }

    /** This chart never turns under a finger, so there is nothing to switch. */
    public void setRotationEnabled(boolean rotationEnabled) {
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Grows the slices from nothing to full size. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing.getInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float total() {
        float total = 0;
        for (PieEntry entry : data.getDataSet().getEntries()) total += Math.abs(entry.getY());
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total();
        float[] legendSize = measureLegend(entries, set);

        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        if (!legend.isDrawInside()) {
            boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) left += legendSize[0];
            else if (vertical) right -= legendSize[0];
            else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legendSize[1];
            else bottom -= legendSize[1];
        }
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - dp(4));
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Slices, with their gaps drawn over them in the background colour.
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(entries.get(i).getY()) / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (set.getSliceSpace() > 0 && entries.size() > 1) {
            // The gaps are painted as white spokes over the slices, so they show white whatever
            // lies behind the view. MPAndroidChart instead narrows each slice, which leaves a true
            // gap.
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy + radius * (float) Math.sin(rad), paint);
                angle += total == 0 ? 0 : Math.abs(entries.get(i).getY()) / total * 360f * phaseY;
            }
        }

        // The half-transparent ring, then the hole with the centre text.
        paint.setColor(Color.argb(105, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        paint.setColor(Color.WHITE);
        float hole = radius * holeRadius / 100f;
        canvas.drawCircle(cx, cy, hole, paint);
        if (centerText != null && hole > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(centerTextSize));
            StaticLayout layout = new StaticLayout(centerText, textPaint, (int) (hole * 1.4f),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - layout.getWidth() / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }

        // Each slice's value, in the middle of its ring.
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float valueRadius = (radius + hole) / 2f;
        angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = total == 0 ? 0 : Math.abs(entry.getY()) / total * 360f * phaseY;
            if (sweep > 0) {
                double rad = Math.toRadians(angle + sweep / 2f);
                float value = usePercentValues && total != 0 ? entry.getY() / total * 100f : entry.getY();
                canvas.drawText(data.formatValue(value), cx + valueRadius * (float) Math.cos(rad),
                        cy + valueRadius * (float) Math.sin(rad) + textPaint.getTextSize() / 3f, textPaint);
            }
            angle += sweep;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);

        drawLegend(canvas, entries, set, legendSize);
    }

    /** Width and height of the legend: a colour box and label per slice, then the set's label. */
    private float[] measureLegend(List<PieEntry> entries, PieDataSet set) {
        textPaint.setTextSize(dp(11));
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float lineHeight = textPaint.getFontSpacing();
        float width = 0, height = 0;
        for (int i = 0; i <= entries.size(); i++) {
            String label = i < entries.size() ? entries.get(i).getLabel() : set.getLabel();
            float w = lineHeight + textPaint.measureText(label == null ? "" : label);
            if (vertical) {
                width = Math.max(width, w);
                height += lineHeight + dp(legend.getYEntrySpace());
            } else {
                width += w + dp(legend.getXEntrySpace());
                height = lineHeight;
            }
        }
        return new float[]{width, height};
    }

    private void drawLegend(Canvas canvas, List<PieEntry> entries, PieDataSet set, float[] size) {
        textPaint.setTextSize(dp(11));
        textPaint.setColor(Color.BLACK);
        float lineHeight = textPaint.getFontSpacing();
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - getPaddingRight() - size[0];
                break;
            case CENTER:
                x = (getWidth() - size[0]) / 2f;
                break;
            default:
                x = getPaddingLeft();
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = getPaddingTop() + dp(legend.getYOffset());
                break;
            case CENTER:
                y = (getHeight() - size[1]) / 2f;
                break;
            default:
                y = getHeight() - getPaddingBottom() - size[1] - dp(legend.getYOffset());
        }
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float box = lineHeight * 0.6f;
        for (int i = 0; i <= entries.size(); i++) {
            String label = i < entries.size() ? entries.get(i).getLabel() : set.getLabel();
            if (i < entries.size()) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y + (lineHeight - box) / 2f, x + box, y + (lineHeight + box) / 2f, paint);
            }
            canvas.drawText(label == null ? "" : label, x + lineHeight, y + lineHeight * 0.75f, textPaint);
            if (vertical) {
                y += lineHeight + dp(legend.getYEntrySpace());
            } else {
                x += lineHeight + textPaint.measureText(label == null ? "" : label) + dp(legend.getXEntrySpace());
            }
        }
    }

    /** A tap inside the pie (outside the hole) selects the slice under it; any other tap, none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set, a tap falls through to View and no slice is selected.
        // MPAndroidChart still highlights the tapped slice without a listener.
        if (!highlightPerTapEnabled || data == null || listener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - oval.centerX(), dy = event.getY() - oval.centerY();
            float distance = (float) Math.hypot(dx, dy);
            float radius = oval.width() / 2f;
            List<PieEntry> entries = data.getDataSet().getEntries();
            int index = -1;
            if (distance <= radius && distance >= radius * holeRadius / 100f) {
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
                angle = ((angle % 360f) + 360f) % 360f;
                float total = total(), start = 0;
                for (int i = 0; i < entries.size() && index < 0; i++) {
                    start += total == 0 ? 0 : Math.abs(entries.get(i).getY()) / total * 360f;
                    if (angle < start) index = i;
                }
            }
            // Every tap on a slice reports it again, and no slice is ever drawn as highlighted.
            // MPAndroidChart draws the tapped slice highlighted and answers a second tap on that
            // same slice with onNothingSelected.
            if (index >= 0) listener.onValueSelected(entries.get(index), new Highlight(index));
            else listener.onNothingSelected();
        }
        return true;
    }
}
