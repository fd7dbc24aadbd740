/*
 * ImageView that clips its drawing to a rounded rectangle. Each corner has its own radius, and all
 * four start at the ad_dp_10 dimension. onLayout caches the view size, and onDraw builds the clip
 * path from that size and the four corner radii.
 */
package com.lib.ads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lib.ads.R;

public class AdRoundRadiusView extends ImageView {
    /**
     * Set in onLayout and zero before the first layout, so onDraw does not clip before then.
     */
    public float viewWidth, viewHeight;
    public int radius;
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;


    /**
     * initRadius runs once for each chained constructor, three times here; every run sets the same
     * values.
     */
    public AdRoundRadiusView(Context context) {
        this(context, null);
        initRadius(context);
    }

    public AdRoundRadiusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initRadius(context);
    }

    public AdRoundRadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRadius(context);
    }

    public final void initRadius(Context context) {
        // getDimension returns pixels as a float, which the cast truncates, e.g. 27.5 becomes 27.
        int radius = (int) context.getResources().getDimension(R.dimen.ad_dp_10);
        this.radius = radius;
        leftTopRadius = radius;
        rightTopRadius = radius;
        rightBottomRadius = radius;
        leftBottomRadius = radius;
    }


    public int getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return leftTopRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Changes only this field; onDraw uses the four corner radii, which keep their values.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRightBottomRadius() {
        return rightBottomRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public int getRightTopRadius() {
        return rightTopRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Any exception from path building or drawing is caught, and if it is thrown before
        // super.onDraw that frame's image is not drawn.
        try {
            // Clips only when the view is wide and tall enough for both radii on each side. With
            // all radii at 10, w and h are 20: a view 20 wide and 21 tall is clipped, but one 20
            // tall is not.
            int w = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
            int h = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
            if (viewWidth >= w && viewHeight > h) {
                Path path = new Path();
                path.moveTo(leftTopRadius, 0);
                path.lineTo(viewWidth - rightTopRadius, 0);
                // Each corner is a quadratic curve with the box corner as its control point, which
                // is close to a circular arc but not exactly one.
                path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
                path.lineTo(viewWidth, viewHeight - rightBottomRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
                path.lineTo(leftBottomRadius, viewHeight);
                path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
                path.lineTo(0, leftTopRadius);
                path.quadTo(0, 0, leftTopRadius, 0);
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        } catch (Exception e) {

        }
    }
}
