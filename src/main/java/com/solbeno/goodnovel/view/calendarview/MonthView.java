/*
 * Lays out mItems as a grid of mLineCount rows by 7 columns of square cells, each getWidth() / 7
 * wide. For each cell it calls the subclass hooks in a fixed order: background, then scheme, then
 * day text, so later layers paint over earlier ones. Touch handling is also passed to the
 * subclass.
 */
package com.solbeno.goodnovel.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no rows there is nothing to lay out.
        if (mLineCount == 0) {
            return;
        }

        // Cells are square and sized from the width alone. A 700 px wide view gives 100 px cells.
        mItemHeight = mItemWidth = (getWidth() / 7);

        onPreviewHook();

        int count = mLineCount * 7;
        int d = 0;
        for (int i = 0; i < mLineCount; i++) {
            for (int j = 0; j < 7; j++) {
                Calendar calendar = mItems.get(d);
                // Mode 1 draws only current-month days. Mode 2 draws up to count cells. Any other
                // mode draws every cell in the loop.
                if (mDelegate.getMonthViewShowMode() == 1) {
                    // Stops the whole draw once d passes mItems.size() - mNextDiff, skipping the
                    // trailing days of the next month.
                    if (d > mItems.size() - mNextDiff) {
                        return;
                    }
                    if (calendar.isCurrentMonth()) {
                        draw(canvas, calendar, i, j, d);
                    }
                } else if (mDelegate.getMonthViewShowMode() == 2) {
                    if (d >= count) {
                        return;
                    }
                    draw(canvas, calendar, i, j, d);
                } else {
                    draw(canvas, calendar, i, j, d);
                }
                // d counts cells row by row, so cell (i, j) reads mItems at i * 7 + j.
                ++d;
            }
        }
    }

    /**
     * 绘制
     *
     * @param canvas   canvas
     * @param calendar calendar
     * @param i        i
     * @param j        j
     * @param d        d
     */
    private void draw(Canvas canvas, Calendar calendar, int i, int j, int d) {
        // With 100 px cells, row 2 and column 3 give x = 300 and y = 200.
        int x = j * mItemWidth;
        int y = i * mItemHeight;
        onLoopStart(x, y);
        boolean hasScheme = calendar.hasScheme();

        // hasScheme is read once and passed to both the background and text hooks, so they agree
        // for this cell.
        onDrawBG(canvas, calendar, x, y, hasScheme);

        //绘制标记色块
        onDrawScheme(canvas, calendar, x, y);

        // 绘制日期
        onDrawText(canvas, calendar, x, y, hasScheme);
    }

    /**
     * 绘制日期文字
     *
     * @param hasScheme 是否有标记
     */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * 绘制标记
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * 绘制背景
     *
     * @param hasScheme 是否有标记
     */
    protected abstract void onDrawBG(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onMonthTouchEvent(event);
        // Returning true consumes every event, including ACTION_DOWN, so the later ACTION_UP still
        // reaches onMonthTouchEvent.
        return true;
    }

    protected abstract void onMonthTouchEvent(MotionEvent event);
}
