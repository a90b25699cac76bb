// Small working replacement for CircularProgressIndicator: a grey ring, a coloured arc for current / max, and the percentage in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    private static final float STROKE_DP = 6f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double maxProgress = 100;
    private double currentProgress = 0;

    public CircularProgressIndicator(Context context) {
        super(context);
        init();
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The look is fixed in code and no custom XML attributes are read from attrs, unlike the
        // library's view, which takes colours, stroke width and similar settings from its layout
        // attributes.
        init();
    }

    private void init() {
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.rgb(224, 224, 224));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(63, 81, 181));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    /** current / max, kept between 0 and 1. */
    private float fraction() {
        if (maxProgress <= 0) {
            return 0f;
        }
        return (float) Math.max(0, Math.min(1, currentProgress / maxProgress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = backgroundPaint.getStrokeWidth();
        float radius = (Math.min(width, height) - stroke) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        float fraction = fraction();
        if (fraction > 0f) {
            canvas.drawArc(oval, -90f, 360f * fraction, false, progressPaint);
        }

        textPaint.setTextSize(radius * 0.6f);
        String text = Math.round(fraction * 100) + "%";
        float y = cy - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, cx, y, textPaint);
    }
}
