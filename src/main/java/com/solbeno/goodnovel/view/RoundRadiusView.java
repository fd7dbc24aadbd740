/*
 * Clips the image content to a rounded rectangle whose four corners have separate radii. Each
 * setter stores one radius and invalidates, and onDraw rebuilds the path from all four on every
 * draw.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose four corners are rounded independently (radii in px, 0 = square corner).
 */
public class RoundRadiusView extends AppCompatImageView {

    /**
     * Stored as float because addRoundRect takes float radii; the setters accept whole pixels.
     */
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRadiusView(Context context) {
        this(context, null);
    }

    public RoundRadiusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRadiusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftTopRadius(int radius) {
        leftTopRadius = radius;
        invalidate();
    }

    public void setRightTopRadius(int radius) {
        rightTopRadius = radius;
        invalidate();
    }

    public void setRightBottomRadius(int radius) {
        rightBottomRadius = radius;
        invalidate();
    }

    public void setLeftBottomRadius(int radius) {
        leftBottomRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no positive radius the clip is skipped and the image draws square.
        if (leftTopRadius <= 0 && rightTopRadius <= 0 && rightBottomRadius <= 0 && leftBottomRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // The array holds x and y radius pairs clockwise from top-left, so setting only leftTop to
        // 16 rounds that corner alone. The path covers the full view bounds, padding included, and
        // the background stays unclipped.
        path.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
