package com.solbeno.goodnovel.view.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state of a month view: the marked days (schemes), the show mode and the cells that can
 * be tapped, keyed by their date string.
 */
public class CalendarViewDelegate {

    /**
     * Show mode 0: every cell of the grid, including the days of the neighbouring months.
     */
    public static final int MODE_ALL_MONTH = 0;

    public final Context context;
    public final List<Calendar> schemes = new ArrayList<>();
    public Map<String, Calendar> touchRectMap = new HashMap<>();
    private int monthViewShowMode = MODE_ALL_MONTH;

    public CalendarViewDelegate(Context context) {
        this.context = context;
    }

    public void addSchemes(List<Calendar> list) {
        if (list != null) {
            schemes.addAll(list);
        }
    }

    public void setSchemes(List<Calendar> list) {
        schemes.clear();
        addSchemes(list);
    }

    public int getMonthViewShowMode() {
        return monthViewShowMode;
    }
}
