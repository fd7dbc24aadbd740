package com.solbeno.goodnovel.view.calendarview;

import android.graphics.RectF;

import java.io.Serializable;

/**
 * One day cell of the month grid: its date, whether it belongs to the shown month, and an
 * optional scheme (a marking text with its color, here the words written that day) plus the
 * invalid word count. The view and click rects are filled in while the cell is drawn.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private String scheme;
    private int schemeColor;
    private int invalidTotalWords;
    private transient RectF viewRectF;
    private transient RectF clickRectF;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public void setInvalidTotalWords(int invalidTotalWords) {
        this.invalidTotalWords = invalidTotalWords;
    }

    public RectF getViewRectF() {
        return viewRectF;
    }

    public void setViewRectF(RectF viewRectF) {
        this.viewRectF = viewRectF;
    }

    public RectF getClickRectF() {
        return clickRectF;
    }

    public void setClickRectF(RectF clickRectF) {
        this.clickRectF = clickRectF;
    }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    public boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /**
     * The date as yyyyMMdd, e.g. "20240305"; used as the cell's key.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
