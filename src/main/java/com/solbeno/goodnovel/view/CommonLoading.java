/*
 * Animates a spinner by redrawing itself each frame. spin records the start time and invalidates,
 * and onDraw advances startAngle by the elapsed time and asks for the next frame with
 * postInvalidateOnAnimation. stopSpinning ends the loop, because the next onDraw neither draws nor
 * posts another frame.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: an arc of the bar color turning round while spinning.
 */
public class CommonLoading extends View {

    private static final float DEGREES_PER_SECOND = 270f;
    private static final float ARC_LENGTH = 270f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final int barWidth;
    private boolean spinning;
    private float startAngle;
    private long lastTime;

    public CommonLoading(Context context) {
        this(context, null);
    }

    public CommonLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3dp rounded to whole pixels; at density 2.75, 8.25 + 0.5 = 8.75 truncates to 8.
        barWidth = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setColor(0xFF000000);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void spin() {
        spinning = true;
        // Reset so the first frame does not add the time that passed while stopped; startAngle
        // itself carries over from the last spin.
        lastTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = barWidth / 2f;
        arcRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        if (spinning) {
            long now = SystemClock.uptimeMillis();
            // Based on elapsed time, so the speed does not depend on frame rate. A 16 ms frame
            // adds 16 * 270 / 1000 = 4.32 degrees, and % 360 keeps the angle bounded.
            startAngle = (startAngle + (now - lastTime) * DEGREES_PER_SECOND / 1000f) % 360f;
            lastTime = now;
            canvas.drawArc(arcRect, startAngle, ARC_LENGTH, false, barPaint);
            postInvalidateOnAnimation();
        }
    }
}
