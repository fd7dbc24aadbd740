/*
 * Rounds an image view by clipping the canvas at two levels. draw clips the whole view to
 * adapterRadius, and onDraw clips only the image content, inset by padding and moved down by
 * baseTop, to drawableRadius. Each setter stores its radius and invalidates, and each pass skips
 * its clip when its values are not positive.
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
 * ImageView with rounded corners. The adapter radius rounds the whole view, background included;
 * the drawable radius rounds only the image, drawn from baseTop down.
 */
public class AdapterImageView extends AppCompatImageView {

    /**
     * Offset of the image's top edge inside the view.
     */
    protected int baseTop = 0;
    /**
     * Radius in pixels for the outer clip in draw; 0 or less draws the view unclipped.
     */
    private int adapterRadius;
    private int drawableRadius;
    /**
     * Shared by draw and onDraw. onDraw runs inside super.draw after the outer clip is already
     * applied to the canvas, so resetting these there does not change that clip.
     */
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public AdapterImageView(Context context) {
        this(context, null);
    }

    public AdapterImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdapterImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapterRadius(int radius) {
        adapterRadius = radius;
        invalidate();
    }

    protected void setDrawableRadius(int radius) {
        drawableRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (adapterRadius <= 0) {
            super.draw(canvas);
            return;
        }
        // Restoring to this count removes the clip once the view is drawn, so views drawn later on
        // the same canvas are not clipped.
        int save = canvas.save();
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, adapterRadius, adapterRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawableRadius <= 0 && baseTop <= 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        // With padding 4 and baseTop 20, a 100 x 100 view clips the image to the rectangle from
        // 4,24 to 96,96.
        clipRect.set(getPaddingLeft(), getPaddingTop() + baseTop, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, drawableRadius, drawableRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
