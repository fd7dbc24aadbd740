/*
 * Gives the start of the current local day as epoch milliseconds, by taking now and clearing the
 * hour, minute, second and millisecond fields.
 */
package com.solbeno.goodnovel.utils;

import java.util.Calendar;

public class CalendarUtils {

    /** Today's 00:00 local time, in milliseconds. */
    public static long getWeeHoursTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
