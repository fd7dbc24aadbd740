/*
 * Draws each day cell of the month grid and turns taps on those cells into listener callbacks. For
 * every cell, onDrawBG paints a rounded background and, when the day has a scheme and a nonzero
 * invalid word count, an icon. It then stores the icon bounds and cell bounds on that Calendar and
 * puts the Calendar into mDelegate.touchRectMap. onDrawScheme adds a dot or the scheme text, and
 * onDrawText adds the day number. onMonthTouchEvent later hit-tests ACTION_UP points against those
 * stored rects, so a cell is clickable only after it has been drawn.
 */
package com.solbeno.goodnovel.view.calendarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collection;

public final class GNMonthView extends MonthView {

    /**
     * White, anti-aliased and 10dp; used only for the scheme text drawn in onDrawScheme.
     */
    private Paint mTextPaint = new Paint();
    /**
     * Red fill for the no-scheme dot; also passed as the paint when drawing the invalid-word
     * icons.
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Radius of the no-scheme dot, in pixels.
     */
    private float mRadio;
    /**
     * Base spacing unit; most offsets in this class are small multiples of it.
     */
    private int mPadding;
    private int mSchPadding;

    /**
     * One RectF reused for every cell's background, so no RectF is allocated per cell in onDrawBG.
     */
    private RectF backgroundRect;

    /**
     * Both icons are decoded once in init: the white one is drawn on current-month cells and the
     * red one on cells from other months.
     */
    private Bitmap invalidWhiteBitmap;
    private Bitmap invalidRedBitmap;

    public GNMonthView(Context context) {
        super(context);
        init(context);
    }

    public GNMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shared by both constructors; the dip sizes are converted to pixels once here, not on each
     * draw.
     */
    private void init(Context context) {
        backgroundRect = new RectF();
        mTextPaint.setTextSize(CalendarUtil.dipToPx(context, 10));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setColor(0xffED5353);

        mRadio = CalendarUtil.dipToPx(getContext(), 3);
        mPadding = CalendarUtil.dipToPx(getContext(), 4);

        mSchPadding = CalendarUtil.dipToPx(getContext(), 16);

        invalidRedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_writing_invalid_red);
        invalidWhiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_writing_invalid_white);

    }

    /**
     * Stays null until setOnMonthClickListener is called; taps that hit a cell are then ignored.
     */
    private OnMonthItemClickListener onClickListener;

    public void setOnMonthClickListener(OnMonthItemClickListener onMonthClickListener) {
        this.onClickListener = onMonthClickListener;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Cells outside the current month get neither a dot nor scheme text.
        if (!calendar.isCurrentMonth()) {
            return;
        }

        // With no scheme, a dot sits near the bottom-left. If mPadding were 4 px, it would be
        // centred at x + 16 and mRadio + 16 above the cell's bottom edge.
        if (!calendar.hasScheme()) {
            canvas.drawCircle(x + mPadding * 4, y + mItemHeight - mRadio - mPadding * 4, mRadio, mSchemeBasicPaint);
        } else {
            String text = calendar.getScheme();
            canvas.drawText(text, x + mPadding * 3, y + mTextBaseLine + mItemHeight - mSchPadding - mPadding * 2, mTextPaint);
        }
    }

    /**
     * 测量文字宽度
     *
     * @param text 文字
     * @return 文字宽度
     */
    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Scheme days use the selected-text paint. Other days use a paint chosen by whether they
        // fall in the current month.
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mPadding * 3, y + mTextBaseLine + mPadding * 2, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mPadding * 3, y + mTextBaseLine + mPadding * 2, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to the analytics helper; cell taps are handled in
        // onMonthTouchEvent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDrawBG(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // If mPadding were 4 px and the cell 50 px square at (0, 0), the background would span
        // left 4, top 4, right 42 and bottom 42.
        int cx = x + mPadding;
        int cy = y + mPadding;
        int cw = x + mItemWidth;
        int ch = y + mItemHeight - mPadding * 2;

        backgroundRect.left = cx;
        backgroundRect.top = cy;
        backgroundRect.right = cw - mPadding * 2;
        backgroundRect.bottom = ch;


        // Both branches below differ only in the background paint and in which icon they draw.
        if (calendar.isCurrentMonth()) {
            // 当前月份，绘制背景
            canvas.drawRoundRect(backgroundRect, 8, 8, hasScheme ? mSchemePaint : mCurMonthBGPaint);

            // 当前月份并且有内容，绘制无效字数
            if (hasScheme && calendar.getInvalidTotalWords() != 0) {
                // right holds the icon's left x and left holds its top y, so the icon sits 3
                // paddings in from the cell's right edge and 2 below its top.
                int right = x + mItemWidth - invalidWhiteBitmap.getWidth() - mPadding * 3;
                int left = y + mPadding * 2;

                calendar.setViewRectF(new RectF(right, left, right + invalidWhiteBitmap.getWidth(), left + invalidWhiteBitmap.getHeight()));
                // A copy of the background bounds is stored, because backgroundRect is overwritten
                // for the next cell.
                calendar.setClickRectF(new RectF(backgroundRect.left, backgroundRect.top, backgroundRect.right, backgroundRect.bottom));

                // Keyed by the calendar's string form, so redrawing the same day reuses its key
                // and does not add another entry.
                mDelegate.touchRectMap.put(calendar.toString(), calendar);

                canvas.drawBitmap(invalidWhiteBitmap, x + mItemWidth - invalidWhiteBitmap.getWidth() - mPadding * 3, y + mPadding * 2, mSchemeBasicPaint);
            }

        } else {
            // 非当前月份，绘制背景
            canvas.drawRoundRect(backgroundRect, 8, 8, mOtherMonthBGPaint);

            // 非当前月份并且有内容，绘制无效字数
            if (hasScheme && calendar.getInvalidTotalWords() != 0) {
                // Same placement as the current-month case, measured with the red icon's size.
                int right = x + mItemWidth - invalidRedBitmap.getWidth() - mPadding * 3;
                int left = y + mPadding * 2;

                calendar.setViewRectF(new RectF(right, left, right + invalidRedBitmap.getWidth(), left + invalidRedBitmap.getHeight()));
                calendar.setClickRectF(new RectF(backgroundRect.left, backgroundRect.top, backgroundRect.right, backgroundRect.bottom));

                mDelegate.touchRectMap.put(calendar.toString(), calendar);

                canvas.drawBitmap(invalidRedBitmap, x + mItemWidth - invalidRedBitmap.getWidth() - mPadding * 3, y + mPadding * 2, mSchemeBasicPaint);
            }

        }

    }

    /**
     * Called with the Calendar whose stored cell bounds contain the lifted finger.
     */
    public interface OnMonthItemClickListener {
        void onMonthItemClickListener(Calendar calendar);
    }

    @Override
    protected void onMonthTouchEvent(MotionEvent motionEvent) {
        // Only the lift is handled, so a full press-and-release on a cell counts as one click.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // The map holds entries only after onDrawBG has registered a cell, so taps before the
            // first draw do nothing.
            if (mDelegate.touchRectMap == null || mDelegate.touchRectMap.size() <= 0) {
                return;
            }
            Collection<Calendar> values = mDelegate.touchRectMap.values();
            if (values.size() <= 0) {
                return;
            }
            for (Calendar calendar : values) {
                RectF clickRectF = calendar.getClickRectF();
                if (clickRectF == null) {
                    continue;
                }
                // Edges are inclusive, so a point on a shared boundary matches whichever calendar
                // the map yields first.
                if (x >= clickRectF.left && x <= clickRectF.right && y >= clickRectF.top && y <= clickRectF.bottom) {
                    // 每个日期格子的点击事件
                    if (onClickListener != null) {
                        onClickListener.onMonthItemClickListener(calendar);
                    }
                    // Stops at the first hit, so at most one callback is fired per tap.
                    break;
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

}
