/*
 * Turns a year and month into a flat, row-major list of day cells and copies the delegate's
 * marked-day data onto the matching cells; drawing is left to subclasses. setup stores the shared
 * delegate and picks the scheme paint color. initMonthWithDate rebuilds the cells, resets the
 * delegate's tap map, applies the schemes and requests a new layout. changeMonth replaces the
 * delegate's schemes first, creating a delegate if none was set. onMeasure then sizes the view
 * from the row count computed here.
 */
package com.solbeno.goodnovel.view.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Month grid base: builds the cells of one month (Sunday first, with the tail of the previous
 * month and the head of the next one filling the first and last rows), applies the delegate's
 * marked days to them and sizes the view to square cells, width / 7. Subclasses draw the cells.
 */
public abstract class BaseMonthView extends View implements View.OnClickListener, View.OnLongClickListener {

    protected CalendarViewDelegate mDelegate;
    protected List<Calendar> mItems = new ArrayList<>();
    /**
     * Rows of the grid, the cell count divided by 7; buildItems pads the list to a multiple of 7,
     * so the division is exact.
     */
    protected int mLineCount;
    protected int mItemWidth;
    protected int mItemHeight;
    /**
     * Cells of the next month at the end of the grid.
     */
    protected int mNextDiff;
    /**
     * Offset from a cell row's top to the baseline of its day number.
     */
    protected float mTextBaseLine;
    /**
     * Zero in mYear or mMonth means no month has been shown yet; setup checks this before
     * rebuilding.
     */
    protected int mYear;
    protected int mMonth;

    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseMonthView(Context context) {
        this(context, null);
    }

    public BaseMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float textSize = CalendarUtil.dipToPx(context, 12);
        mCurMonthTextPaint.setTextSize(textSize);
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setTextSize(textSize);
        mOtherMonthTextPaint.setColor(0xFFBBBBBB);
        mSelectTextPaint.setTextSize(textSize);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF40DB25);
        mCurMonthBGPaint.setStyle(Paint.Style.FILL);
        mCurMonthBGPaint.setColor(0xFFF4F6F8);
        mOtherMonthBGPaint.setStyle(Paint.Style.FILL);
        mOtherMonthBGPaint.setColor(0xFFFAFAFA);
        // The ascent is negative, so negating it gives a positive offset from a row's top down to
        // the text baseline.
        mTextBaseLine = -mCurMonthTextPaint.getFontMetrics().ascent;
    }

    public void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        // Only the first scheme with a nonzero color sets the paint; the colors of later schemes
        // are ignored.
        for (Calendar scheme : delegate.schemes) {
            if (scheme.getSchemeColor() != 0) {
                mSchemePaint.setColor(scheme.getSchemeColor());
                break;
            }
        }
        // A month shown before setup had no delegate, so its schemes were never applied;
        // rebuilding here applies them.
        if (mYear != 0 && mMonth != 0) {
            initMonthWithDate(mYear, mMonth);
        }
    }

    /**
     * Shows the month (1-12) of the year.
     */
    public void initMonthWithDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = buildItems(year, month);
        mLineCount = mItems.size() / 7;
        if (mDelegate != null) {
            // Entries keyed by the dates of the previous month must not stay tappable after a
            // switch.
            mDelegate.touchRectMap.clear();
            applySchemes();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Switches to another month with its own marked days.
     */
    public void changeMonth(int year, int month, List<Calendar> schemes) {
        if (mDelegate == null) {
            // A delegate created here skips setup, so the scheme paint keeps its default color.
            mDelegate = new CalendarViewDelegate(getContext());
        }
        mDelegate.setSchemes(schemes);
        initMonthWithDate(year, month);
    }

    private void applySchemes() {
        for (Calendar item : mItems) {
            // Each cell is reset before matching, so data from an earlier scheme list cannot
            // linger; the first scheme with the same date wins.
            item.setScheme(null);
            item.setInvalidTotalWords(0);
            for (Calendar scheme : mDelegate.schemes) {
                if (item.isSameDay(scheme)) {
                    item.setScheme(scheme.getScheme());
                    item.setSchemeColor(scheme.getSchemeColor());
                    item.setInvalidTotalWords(scheme.getInvalidTotalWords());
                    break;
                }
            }
        }
    }

    private List<Calendar> buildItems(int year, int month) {
        List<Calendar> items = new ArrayList<>();
        int preDiff = CalendarUtil.getMonthFirstWeekday(year, month);
        int days = CalendarUtil.getMonthDaysCount(year, month);
        int preYear = month == 1 ? year - 1 : year;
        int preMonth = month == 1 ? 12 : month - 1;
        int preDays = CalendarUtil.getMonthDaysCount(preYear, preMonth);
        // For March 2024, which starts on a Friday, preDiff is 5 and February has 29 days, so i
        // runs from 4 to 0 and adds days 25 through 29.
        for (int i = preDiff - 1; i >= 0; i--) {
            items.add(newCalendar(preYear, preMonth, preDays - i, false));
        }
        for (int d = 1; d <= days; d++) {
            items.add(newCalendar(year, month, d, true));
        }
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        // For March 2024 there are 5 + 31 = 36 cells; 36 % 7 = 1, so 6 days of April are added,
        // giving 42 cells in 6 rows. The outer % 7 yields 0 when rows are already full, for
        // example 28 days starting on a Sunday.
        mNextDiff = (7 - items.size() % 7) % 7;
        for (int d = 1; d <= mNextDiff; d++) {
            items.add(newCalendar(nextYear, nextMonth, d, false));
        }
        return items;
    }

    private static Calendar newCalendar(int year, int month, int day, boolean currentMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(currentMonth);
        return calendar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square at width / 7 with integer division, and the height spec is ignored;
        // before any month is set, mLineCount is 0 and the height is 0.
        int height = mLineCount * (width / 7);
        setMeasuredDimension(width, height);
    }

    /**
     * Called before the cells are drawn, once the cell size is known.
     */
    protected void onPreviewHook() {
    }

    /**
     * Called before each cell is drawn with its top-left corner.
     */
    protected void onLoopStart(int x, int y) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
