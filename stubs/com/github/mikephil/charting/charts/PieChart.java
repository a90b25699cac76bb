// Small working replacement for MPAndroidChart's PieChart: draws one slice per entry, sized by its share of the sum, in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    /** Slices narrower than this get no value text. */
    private static final float MIN_LABEL_SWEEP = 12f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * Draws a plain full pie with no centre hole, legend, description or entry labels, while the
     * library's PieChart draws a hole and a legend by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();

        float sum = 0f;
        for (PieEntry entry : entries) {
            if (entry.getValue() > 0) {
                sum += entry.getValue();
            }
        }
        if (sum <= 0f) {
            return;
        }

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float density = getResources().getDisplayMetrics().density;
        // The gap between slices, turned from a length at the rim into an angle.
        float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(set.getValueTextSize() * density);

        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getValue();
            if (value <= 0f) {
                continue;
            }
            float sweep = 360f * value / sum;
            float gap = sweep < 360f ? Math.min(gapDegrees, sweep / 2f) : 0f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start + gap / 2f, sweep - gap, true, slicePaint);

            if (sweep >= MIN_LABEL_SWEEP) {
                double middle = Math.toRadians(start + sweep / 2f);
                float labelRadius = sweep < 360f ? radius * 0.65f : 0f;
                float x = cx + (float) (labelRadius * Math.cos(middle));
                float y = cy + (float) (labelRadius * Math.sin(middle))
                        - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText(formatValue(value), x, y, textPaint);
            }
            start += sweep;
        }
    }

    private static String formatValue(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e9f) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
