/*
 * Maps wheel positions to date and time fields: the year wheel's index is an offset from
 * START_YEAR, month and day are offset by one, and hour, minute and second are used as they are.
 * setPicker must run before the wheels are read, because it installs the adapters and the
 * selection listeners. Later year or month changes rebuild the day adapter before the listener is
 * told, so getTime called from the callback already sees a valid day.
 */
package com.solbeno.goodnovel.view.wheelview;

import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.wheelview.adapter.NumericWheelAdapter;
import com.solbeno.goodnovel.view.wheelview.listener.OnTimerChangelistener;

import java.util.Locale;

/**
 * Drives the six wheels (year, month, day, hour, min, second) inside a time picker layout. The
 * day wheel follows the chosen year and month; any change is reported to the timer listener.
 * getTime gives the picked moment as "yyyy-MM-dd HH:mm:ss".
 */
public class WheelTimeHelper {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;
    private final WheelView[] wheels;
    private OnTimerChangelistener timerChangelistener;

    /**
     * The layout must contain all six wheel ids; a missing one fails with a NullPointerException
     * in the gravity loop.
     */
    public WheelTimeHelper(View view, int gravity) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvHour = view.findViewById(R.id.hour);
        wvMinute = view.findViewById(R.id.min);
        wvSecond = view.findViewById(R.id.second);
        // Fixes the order of the wheels that every style setter below walks.
        wheels = new WheelView[]{wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond};
        for (WheelView wheel : wheels) {
            wheel.setGravity(gravity);
        }
    }

    /**
     * @param month 0-11, as java.util.Calendar gives it
     */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        wvYear.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        // The index is the offset from START_YEAR, so the year 2000 becomes index 100.
        wvYear.setCurrentItem(year - START_YEAR);
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12, 1));
        // The 0-based month maps straight onto the 1 to 12 wheel, so month 0 selects 1.
        wvMonth.setCurrentItem(month);
        // daysOf takes a 1-based month, hence month + 1; year 2000 with month 1 (February) gives
        // 29 days.
        wvDay.setAdapter(new NumericWheelAdapter(1, daysOf(year, month + 1)));
        wvDay.setCurrentItem(day - 1);
        wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        wvHour.setCurrentItem(hour);
        wvMinute.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinute.setCurrentItem(minute);
        wvSecond.setAdapter(new NumericWheelAdapter(0, 59));
        wvSecond.setCurrentItem(second);

        // Year and month change the length of the month, so the day wheel is rebuilt before the
        // listener is told; the other four wheels only notify.
        wvYear.setOnItemSelectedListener(index -> {
            updateDays();
            notifyChange();
        });
        wvMonth.setOnItemSelectedListener(index -> {
            updateDays();
            notifyChange();
        });
        wvDay.setOnItemSelectedListener(index -> notifyChange());
        wvHour.setOnItemSelectedListener(index -> notifyChange());
        wvMinute.setOnItemSelectedListener(index -> notifyChange());
        wvSecond.setOnItemSelectedListener(index -> notifyChange());
    }

    /**
     * Keeps the day wheel to the days of the picked month; a day past its end moves to the last.
     */
    private void updateDays() {
        int year = START_YEAR + wvYear.getCurrentItem();
        int month = wvMonth.getCurrentItem() + 1;
        int maxDay = daysOf(year, month);
        // Clamps the kept day: with day 31 picked and the month moved to April, the day becomes
        // 30.
        int day = Math.min(wvDay.getCurrentItem() + 1, maxDay);
        wvDay.setAdapter(new NumericWheelAdapter(1, maxDay));
        wvDay.setCurrentItem(day - 1);
    }

    private static int daysOf(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear() drops the current time so only the given year and month count; day 1 is valid in
        // every month, so the maximum is that month's length, leap years included.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void notifyChange() {
        if (timerChangelistener != null) {
            timerChangelistener.setOnTimerChangelistener();
        }
    }

    public String getTime() {
        // Locale.US keeps the digits ASCII whatever the device locale; the year is padded to four
        // digits and the other fields to two, so month index 1 prints as 02.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem() + 1, wvDay.getCurrentItem() + 1,
                wvHour.getCurrentItem(), wvMinute.getCurrentItem(), wvSecond.getCurrentItem());
    }

    public void setOnTimerChangelistener(OnTimerChangelistener listener) {
        this.timerChangelistener = listener;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(multiplier);
        }
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(color);
        }
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(color);
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(color);
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView wheel : wheels) {
            wheel.setAlphaGradient(alphaGradient);
        }
    }

    /**
     * Visibility (View.VISIBLE/INVISIBLE/GONE) of the year, month, day, hour, minute and second
     * wheels.
     */
    public void setTimerVisbility(int year, int month, int day, int hour, int minute, int second) {
        wvYear.setVisibility(year);
        wvMonth.setVisibility(month);
        wvDay.setVisibility(day);
        wvHour.setVisibility(hour);
        wvMinute.setVisibility(minute);
        wvSecond.setVisibility(second);
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
    }
}
