/* Stand-in for the unserved library ShadowLayout (com.lihang): only the members this app calls. */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a rounded, shadowed card behind its children. The shadow takes
 * mShadowLimit pixels on each side that is shown, offset by mDx/mDy.
 */
public class ShadowLayout extends FrameLayout {
    private float mCornerRadius;
    private float mShadowLimit;
    private float mDx;
    private float mDy;
    private int mShadowColor = 0x2a000000;
    private int mBackGroundColor = Color.WHITE;
    private boolean leftShow = true;
    private boolean rightShow = true;
    private boolean topShow = true;
    private boolean bottomShow = true;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // This stub reads none of its own attributes from attrs, so corner radius, shadow limit,
        // offsets and shown sides start at the field defaults until a setter runs; the real
        // ShadowLayout takes these from its XML attributes.
        updatePadding();
    }

    public void setmCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidate();
    }

    public void setMDx(float dx) {
        mDx = dx;
        updatePadding();
    }

    public void setMDy(float dy) {
        mDy = dy;
        updatePadding();
    }

    public void setmShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    public void setmShadowLimit(float shadowLimit) {
        mShadowLimit = shadowLimit;
        updatePadding();
    }

    public void setLeftShow(boolean show) {
        leftShow = show;
        updatePadding();
    }

    public void setRightShow(boolean show) {
        rightShow = show;
        updatePadding();
    }

    public void setBottomShow(boolean show) {
        bottomShow = show;
        updatePadding();
    }

    /** The children sit inside the shadow band of every shown side. */
    private void updatePadding() {
        int limit = (int) mShadowLimit;
        setPadding(leftShow ? limit + (int) Math.max(0, -mDx) : 0,
                topShow ? limit + (int) Math.max(0, -mDy) : 0,
                rightShow ? limit + (int) Math.max(0, mDx) : 0,
                bottomShow ? limit + (int) Math.max(0, mDy) : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShadowLimit <= 0 && mCornerRadius <= 0) {
            return;
        }
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        shadowPaint.setColor(mBackGroundColor);
        if (mShadowLimit > 0) {
            shadowPaint.setShadowLayer(mShadowLimit, mDx, mDy, mShadowColor);
        } else {
            shadowPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, shadowPaint);
    }
}
