/*
 * Draws a ring progress indicator. setCurrentProgress clamps the value and invalidates, and onDraw
 * draws the full background circle first, then a rounded-cap arc whose sweep is proportional to
 * the progress.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring: a faint full circle with an arc from 12 o'clock for the current progress (0-100).
 */
public class CircleProgressBarView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float strokeWidth;
    private int currentProgress;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2dp converted to pixels, e.g. 6px at density 3.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(0x33000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFF943A5);
    }

    public void setCurrentProgress(int progress) {
        // Clamped to 0-100, so 150 draws a full ring and -5 an empty one.
        currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        // Inset by half the stroke so the stroke, which is centred on the path, stays inside the
        // bounds. Padding is ignored, and a non-square view draws an oval.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backgroundPaint);
        // Start angle -90 is 12 o'clock and the sweep runs clockwise, so progress 25 sweeps 90
        // degrees and ends at 3 o'clock.
        canvas.drawArc(rect, -90, currentProgress * 360f / 100f, false, progressPaint);
    }
}
