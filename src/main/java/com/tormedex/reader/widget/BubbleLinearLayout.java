/*
 * Draws a filled speech bubble behind this LinearLayout's children: a rounded rectangle with a
 * triangular arrow centred on its top or bottom edge. The arrow's height is added to the padding
 * on the arrow side so children stay inside the rectangle. The padding read at construction is the
 * base for every later padding change.
 */
package com.tormedex.reader.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tormedex.reader.util.ConvertUtils;

public class BubbleLinearLayout extends LinearLayout {
    /**
     * 箭头方向默认是向上方向
     */
    private boolean isArrowDown;

    /**
     * 箭头大小 12dp
     */
    private final int bubbleSize;

    /**
     * 矩形圆角的大小 8dp
     */
    private final int arcRectSize;

    /**
     * 画笔
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 气泡的宽高
     */
    private int width, height;

    /**
     * 上下左右的padding
     */
    private int paddingLeft, paddingRight, paddingTop, paddingBottom;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Giving the layout a background, even a transparent one, makes the framework call onDraw,
        // which a LinearLayout without a background would skip.
        setBackgroundColor(Color.TRANSPARENT);
        bubbleSize = ConvertUtils.dp2px(context, 12);
        arcRectSize = ConvertUtils.dp2px(context, 8);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFD212224);

        // Read once here, so padding that other code sets later is replaced when setArrowDown
        // runs.
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();

        setPadding(paddingLeft, paddingTop + bubbleSize, paddingRight, paddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        if (isArrowDown) {
            // 向下画
            path.moveTo(width / 2f, height);
            path.lineTo(width / 2f + bubbleSize, height - bubbleSize);
            path.arcTo(new RectF(width - arcRectSize, height - arcRectSize - bubbleSize, width, height - bubbleSize), 90, -90);
            path.arcTo(new RectF(width - arcRectSize, 0, width, 0 + arcRectSize), 0, -90);
            path.arcTo(new RectF(0, 0, 0 + arcRectSize, 0 + arcRectSize), 270, -90);
            path.arcTo(new RectF(0, height - arcRectSize - bubbleSize, 0 + arcRectSize, height - bubbleSize), 180, -90);
            path.lineTo(width / 2f - bubbleSize, height - bubbleSize);
            path.lineTo(width / 2f, height);
        } else {
            // 向上画
            path.moveTo(width / 2f, 0);
            // For a 200 by 100 px view with a 36 px bubbleSize, the tip is at (100, 0) and the
            // arrow base runs from (64, 36) to (136, 36).
            path.lineTo(width / 2f - bubbleSize, 0 + bubbleSize);
            // Each arcTo first adds a straight line from the current point, so the corner arcs,
            // drawn in ovals arcRectSize wide, are linked by the rectangle's straight edges.
            path.arcTo(new RectF(0, 0 + bubbleSize, 0 + arcRectSize, 0 + bubbleSize + arcRectSize), 270, -90);
            path.arcTo(new RectF(0, height - arcRectSize, 0 + arcRectSize, height), 180, -90);
            path.arcTo(new RectF(width - arcRectSize, height - arcRectSize, width, height), 90, -90);
            path.arcTo(new RectF(width - arcRectSize, 0 + bubbleSize, width, 0 + bubbleSize + arcRectSize), 0, -90);
            path.lineTo(width / 2f + bubbleSize, 0 + bubbleSize);
            path.lineTo(width / 2f, 0);
        }

        // Painted before the children, so they draw over the bubble; width and height stay 0 until
        // the first layout.
        canvas.drawPath(path, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void setArrowDown(boolean ad) {
        this.isArrowDown = ad;
        if (ad) {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bubbleSize);
        } else {
            setPadding(paddingLeft, paddingTop + bubbleSize, paddingRight, paddingBottom);
        }
        postInvalidate();
    }

}
