/*
 * Draws a white rounded pill holding black "position/duration" text, centred on its bounds.
 * onBoundsChange sets the pill to the bounds grown by a fixed half-width on each side and a fixed
 * half-height above and below. setDuration rebuilds the text and asks for a redraw. The alpha from
 * setAlpha is applied to both the pill and the text.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class PlayerTextDrawable extends Drawable {
    private final RectF rectF;
    private Paint mPaint;
    private String mPlayerText = "00:00/00:00";
    private Context mContext;
    /**
     * 38 dp and 9 dp extensions beyond the bounds. mHalfHeight also serves as the corner radius in
     * draw.
     */
    private int mHalfWidth;
    private int mHalfHeight;

    public PlayerTextDrawable(Context context) {
        this.mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(DimensionPixelUtil.getDimensionPixelSize(TypedValue.COMPLEX_UNIT_SP, 10, mContext));
        mPaint.setColor(Color.BLACK);
        rectF = new RectF();
        mHalfWidth = DimensionPixelUtil.dip2px(mContext, 38);
        mHalfHeight = DimensionPixelUtil.dip2px(mContext, 9);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example at density 1: bounds from 100 to 120 horizontally give rectF.left = 62 and
        // rectF.right = 158.
        rectF.left = bounds.left - mHalfWidth;
        rectF.right = bounds.right + mHalfWidth;
        rectF.top = bounds.top - mHalfHeight;
        rectF.bottom = bounds.bottom + mHalfHeight;
        LogUtils.i("rectF.left :" + rectF.left + " rectF.right: " + rectF.right + " rectF.top: " + rectF.top + " rectF.bottom: " + rectF.bottom);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Log.d("MyDrawable", "drawable draw...");

        // Paint.setColor replaces the alpha too, so the current alpha is read first and applied
        // again after each colour change.
        int alpha = mPaint.getAlpha();
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(alpha);
        canvas.drawRoundRect(rectF, mHalfHeight, mHalfHeight, mPaint);

        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(alpha);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // baseX holds the vertical baseline. It is the rect's centre minus half the font height,
        // minus fm.top, which is negative, so the text is centred vertically.
        float baseX = rectF.centerY()
                - (fm.bottom - fm.top) / 2 - fm.top;
        // baseY holds the horizontal start that centres the measured text width in rectF. It is
        // passed to drawText as the x argument.
        float baseY = (rectF.width() - mPaint.measureText(mPlayerText)) / 2 + rectF.left;
        canvas.drawText(mPlayerText, baseY, baseX, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Both times are formatted by TimeUtils and joined with "/"; the stored text replaces the
     * initial 00:00/00:00.
     */
    public void setDuration(long position, long duration) {
        mPlayerText = TimeUtils.getFormatTimeStr(position) + "/" + TimeUtils.getFormatTimeStr(duration);
        invalidateSelf();
    }
}
