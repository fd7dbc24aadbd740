/*
 * Formats, parses and compares millisecond timestamps and date strings for display. Every
 * formatter is created inside the call that uses it and never kept in a field. Most methods use
 * the device's default time zone, while getFormatDate(String) and getGMT8Time pin GMT+8. Month
 * labels come from the two-digit month tables (English, French, Russian, Thai):
 * getMoreLanguageMonth picks a table by the current app language for getWritingDate, and
 * getUpdataStatus and getNotifyDate always use the English table. isNewNaturalDay is the one
 * method that writes stored state, saving today's day key through SpData.
 */
package com.solbeno.goodnovel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.solbeno.goodnovel.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 封装常见的时间方法
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtils {
    /**
     * Source-retention marker with no members, so the compiler discards it; it only tags a String
     * parameter as a date pattern for readers and lint tools, and nothing checks the value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Format {
    }

    /**
     * Pattern used by getGMT8Time; several methods repeat the same pattern as a literal.
     */
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前日期字符串
     */
    public static String getFormatDate(@Format String dateFormat) {
        // The pattern comes from the caller; an invalid one throws IllegalArgumentException here,
        // outside the try, so the exception reaches the caller.
        SimpleDateFormat sf = new SimpleDateFormat(dateFormat);
        try {
            // Gives the wall-clock time in GMT+8 whatever zone the device is set to.
            sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            return sf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sf.format(new Date());
    }

    public static String getWaitTime(long time) {
        Date date = new Date(time);
        String week = "";
        try {
            // Device time zone, hour and minute only, so two times on different days with the same
            // clock reading give the same text.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            week = sdf.format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return week;
    }

    public static String getWaitData(long time) {
        Date date = new Date(time);
        String week = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            week = sdf.format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return week;
    }

    public static String getTime(long time) {
        Date date = new Date(time);
        String week = "";
        try {
            // Month, day and time without the year, in the device time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            week = sdf.format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return week;
    }

    public static long getWaitHours(int minWait) {
        // Rounds to the nearest whole hour with halves going up: 90 minutes gives 1.5 and then 2,
        // and 89 minutes gives about 1.48 and then 1.
        return Math.round(minWait / 60.0);
    }

    public static String getFormatTime(long time) {
        Date date = new Date(time);
        String week = "";
        try {
            // The no-argument constructor uses the default locale's short date and time pattern,
            // so the output layout changes with the device language.
            SimpleDateFormat sdf = new SimpleDateFormat();
            week = sdf.format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return week;
    }

    public static String getFormatTimeByDay() {
        Date date = new Date();
        // Compact day key in the device time zone; isNewNaturalDay compares stored keys against
        // it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String day = sdf.format(date);
        return day;
    }

    /**
     * @return 是否为新的一天
     */
    public static boolean isNewNaturalDay() {
        // Day key saved by the last call that returned true; if nothing is stored yet, the
        // comparison fails and the method reports a new day.
        String timeByDay = SpData.getAppData();
        String currentday = getFormatTimeByDay();
        LogUtils.d("TimeByDay:" + timeByDay + " currentday:" + currentday);
        if (TextUtils.equals(timeByDay, currentday)) {
            return false;
        } else {
            // Saving today's key before returning means only the first call on a given calendar
            // day returns true, and later calls that day return false.
            SpData.setAppData(currentday);
            return true;
        }
    }

    /**
     * 判断是否是同一天
     */
    public static boolean isSameDay(long time, long oldTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Both times are reduced to their calendar day in the device zone, so 23:59 and 00:01 on
        // consecutive days are different days even though they are two minutes apart.
        String day = sdf.format(Long.valueOf(time));
        String oldTimeDay = sdf.format(Long.valueOf(oldTime));
        return TextUtils.equals(day, oldTimeDay);
    }

    public static String getFormatDate() {
        // Fourteen-digit timestamp with no separators; changeToDateFormatStr parses this same
        // layout.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sf.format(new Date());
    }

    public static String getFormatDate(long date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sf.format(new Date(date));
    }

    public static String getCurrentYearMonth() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        return sf.format(new Date());
    }

    public static int getCurrentYear() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
        int year = 0;
        try {
            // The formatted year is all digits, so the parse normally succeeds; 0 is returned only
            // if it fails.
            year = Integer.parseInt(sf.format(new Date()));
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return year;
    }

    public static int getCurrentMonth() {
        SimpleDateFormat sf = new SimpleDateFormat("MM");
        int month = 0;
        try {
            // The two-digit month parses to 1 to 12, with a leading zero dropped; 0 is the
            // fallback.
            month = Integer.parseInt(sf.format(new Date()));
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return month;
    }

    /**
     * 触发日期
     */
    public static String getTriggerDate() {
        // Uses the device time zone, unlike getGMT8Time, which uses the same pattern in GMT+8.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date());
    }

    public static String changeToDateFormatStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date time = null;
        String formDateStr = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        // Strict parsing rejects out-of-range fields such as month 13 or hour 25 instead of
        // rolling them into the next unit, so such input ends in the catch and the method returns
        // an empty string.
        formatter.setLenient(false);
        try {
            time = formatter.parse(date);
            SimpleDateFormat media = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Re-emits the parsed instant with dashes, spaces and colons.
            formDateStr = time != null ? media.format(time) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formDateStr;
    }

    public static String changeToUSMonth(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date time = null;
        String formDateStr = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        formatter.setLenient(false);
        try {
            // Strict parse of year and month; any trailing text after the month is ignored by
            // parse.
            time = formatter.parse(date);
            // %tb with Locale.US yields the abbreviated English month name, for example "Mar" for
            // month 03.
            formDateStr = time != null ? String.format(Locale.US, "%tb", time) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formDateStr;
    }


    public static String getIDayTime(long date) {
        // Same day key as getFormatTimeByDay, but for the given time instead of now.
        SimpleDateFormat sim = new SimpleDateFormat("yyyyMMdd");
        return sim.format(new Date(date));
    }

    public static String getIDtTime(long date) {
        // Adds the hour to the day key, so two times in the same hour of the same day produce
        // equal strings.
        SimpleDateFormat themeTime = new SimpleDateFormat("yyyyMMddHH");
        return themeTime.format(new Date(date));
    }

    public static String getNofityTime(long time) {
        Date date = new Date(time);
        String formDateStr = "";
        try {
            // HH is the 24-hour clock, so morning and evening times differ.
            SimpleDateFormat media = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formDateStr = media.format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        // Logs the result under the same tag as getInstallData.
        LogUtils.d("InstallDate: " + formDateStr);
        return formDateStr;
    }


    public static String getInstallData(long time) {
        Date date = new Date(time);
        String formDateStr = "";
        try {
            SimpleDateFormat media = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formDateStr = media.format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        LogUtils.d("InstallDate: " + formDateStr);
        return formDateStr;
    }

    public static String getWaitTimeStr(Context context, long time) {
        long now = System.currentTimeMillis();
        // 86,400,000 ms fits in an int; leftTime stays a long, so the divisions below are done in
        // long arithmetic.
        int day = 24 * 60 * 60 * 1000;
        int hour = 60 * 60 * 1000;
        int min = 60 * 1000;
        long leftTime = time - now;
        // Times already reached or passed produce the unlock-now text instead of a countdown.
        if (leftTime <= 0) {
            return StringUtil.getStrWithResId(context, R.string.str_unlock_now);
        } else if ((leftTime / day) > 0) {
            long left = leftTime / day;
            String waitTime = "";
            if (left == 1) {
                waitTime = String.format(StringUtil.getStrWithResId(R.string.str_day_wait), (leftTime / day));
            } else {
                waitTime = String.format(StringUtil.getStrWithResId(R.string.str_days_wait), (leftTime / day));
            }
            return waitTime;
        } else if (leftTime / hour > 0) {
            String waitTime = "";
            long left = leftTime / hour;
            if (left == 1) {
                waitTime = String.format(StringUtil.getStrWithResId(R.string.str_hour_wait), (leftTime / hour));
            } else {
                waitTime = String.format(StringUtil.getStrWithResId(R.string.str_hours_wait), (leftTime / hour));
            }
            return waitTime;
        } else {
            // Under an hour; minutes are rounded down, and any remainder under 2 minutes,
            // including seconds only, is shown as 1 minute.
            long left = leftTime / min;
            String waitTime = "";
            if (left <= 1) {
                waitTime = String.format(StringUtil.getStrWithResId(R.string.str_min_wait), "1");
            } else {
                waitTime = String.format(StringUtil.getStrWithResId(R.string.str_min_wait), left);
            }

            return waitTime;
        }

    }


    /**
     * 格式化时间
     *
     * @param times 毫秒时长
     * @return String[] 0 -天  1 - 小时  2-分钟  3-秒数
     */
    public static String[] getFormatTimeArrays(long times) {
        String timeFormat[] = new String[4];
        // Negative durations give an all-zero array, with the day field unpadded to match the
        // normal case.
        if (times < 0) {
            timeFormat[0] = "0";
            timeFormat[1] = "00";
            timeFormat[2] = "00";
            timeFormat[3] = "00";
            return timeFormat;
        }

        // Each unit subtracts the larger units already taken: 90,061,000 ms is 1 day, 1 hour, 1
        // minute and 1 second, and gives {"1","01","01","01"}.
        long day = times / (24 * 3600 * 1000) ;
        long hour = (times - day * 24 * 3600 * 1000) / (3600 * 1000) ;
        long min = (times - day * 24 * 3600 * 1000 - hour * 3600 * 1000) / (60 * 1000) ;
        long second = (times - day * 24 * 3600 * 1000 - hour * 3600 * 1000 - min * 60 * 1000) / 1000 ;

        DecimalFormat df = new DecimalFormat("00");
        // Days are not padded and have no upper limit; hours, minutes and seconds are always two
        // digits because each is below 24 or 60.
        timeFormat[0] = day + "";
        timeFormat[1] = df.format(hour);
        timeFormat[2] = df.format(min);
        timeFormat[3] = df.format(second);

        return timeFormat;
    }

    /**
     * 获取英文月份
     */
    public static String getMonth(String month) {
        // Starts as null, so any input other than "01" to "12" returns null here, while the
        // French, Russian and Thai tables return an empty string.
        String _mon = null;
        switch (month) {
            case "01":
                _mon = "Jan.";
                break;
            case "02":
                _mon = "Feb.";
                break;
            case "03":
                _mon = "Mar.";
                break;
            case "04":
                _mon = "Apr.";
                break;
            case "05":
                _mon = "May.";
                break;
            case "06":
                _mon = "June.";
                break;
            case "07":
                _mon = "July.";
                break;
            case "08":
                _mon = "Aug.";
                break;
            case "09":
                _mon = "Sept.";
                break;
            case "10":
                _mon = "Oct.";
                break;
            case "11":
                _mon = "Nov.";
                break;
            case "12":
                _mon = "Dec.";
                break;
        }
        return _mon;
    }

    public static String getFrMonth(String month) {
        String _mon = "";
        // Expects a zero-padded two-digit month; "1" matches no case and returns the empty
        // default.
        switch (month) {
            case "01":
                _mon = "Jan.";
                break;
            case "02":
                _mon = "Fév.";
                break;
            case "03":
                _mon = "Mars.";
                break;
            case "04":
                _mon = "Avr.";
                break;
            case "05":
                _mon = "Mai";
                break;
            case "06":
                _mon = "Juin";
                break;
            case "07":
                _mon = "Juillet";
                break;
            case "08":
                _mon = "Août";
                break;
            case "09":
                _mon = "Sept.";
                break;
            case "10":
                _mon = "Oct.";
                break;
            case "11":
                _mon = "Nov.";
                break;
            case "12":
                _mon = "Déc.";
                break;
        }
        return _mon;
    }

    public static String getRuMonth(String month) {
        String _mon = "";
        switch (month) {
            case "01":
                _mon = "яна";
                break;
            case "02":
                _mon = "февр";
                break;
            case "03":
                _mon = "март";
                break;
            case "04":
                _mon = "апр";
                break;
            case "05":
                _mon = "май";
                break;
            case "06":
                _mon = "июнь";
                break;
            case "07":
                _mon = "июль";
                break;
            case "08":
                _mon = "авг";
                break;
            case "09":
                _mon = "сент";
                break;
            case "10":
                _mon = "окт";
                break;
            case "11":
                _mon = "ноя";
                break;
            case "12":
                _mon = "дек";
                break;
        }
        return _mon;
    }

    public static String getThMonth(String month) {
        String _mon = "";
        switch (month) {
            case "01":
                _mon = "ม.ค.";
                break;
            case "02":
                _mon = "ก.พ.";
                break;
            case "03":
                _mon = "มี.ค.";
                break;
            case "04":
                _mon = "เม.ย.";
                break;
            case "05":
                _mon = "พ.ค.";
                break;
            case "06":
                _mon = "มิ.ย.";
                break;
            case "07":
                _mon = "ก.ค.";
                break;
            case "08":
                _mon = "ส.ค.";
                break;
            case "09":
                _mon = "ก.ย.";
                break;
            case "10":
                _mon = "ต.ค.";
                break;
            case "11":
                _mon = "พ.ย.";
                break;
            case "12":
                _mon = "ธ.ค.";
                break;
        }
        return _mon;
    }

    public static String getUpdataStatus(long upDateTime) {
        String updataTime = "";
        // A time in the future makes the difference negative, which falls into the first branch
        // and shows "Just Now".
        long xc = System.currentTimeMillis() - upDateTime;
        if (xc < 60 * 1000) {
            updataTime = "Just Now";
        } else if (xc < 60 * 60 * 1000) {
            // Whole minutes rounded down: a difference of 150,000 ms shows "2m".
            updataTime = xc / 1000 / 60 + "m";
        } else if (xc < 24 * 60 * 60 * 1000) {
            // Whole hours rounded down, for differences from 1 hour up to 24 hours.
            updataTime = xc / 1000 / 60 / 60 + "h";
        } else {
            Date date = new Date(upDateTime);
            String time = "";
            String mon = "";
            String day = "";
            try {
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
                time = timeFormat.format(date);
                String mouthDay =  dayFormat.format(date);
                // The MM-dd text always contains one dash, so both halves exist; they keep their
                // leading zeros.
                mon = mouthDay.split("-")[0];
                day = mouthDay.split("-")[1];
            } catch (Exception e) {
                ALog.printStackTrace(e);
            }
            // English month label directly followed by the zero-padded day, then the time, for
            // example "Mar.05 14:30".
            updataTime = getMonth(mon) + day + " " + time;
        }
        return updataTime;
    }

    public static String getNotifyDate(long upDateTime) {
        Date date = new Date(upDateTime);
        String time = "";
        String mon = "";
        String day = "";
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
            time = timeFormat.format(date);
            String mouthDay =  dayFormat.format(date);
            mon = mouthDay.split("-")[0];
            day = mouthDay.split("-")[1];
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        // The "th" suffix is fixed for every day, and two spaces separate each part.
        return getMonth(mon) + "  " + day + "th  " + time;
    }

    public static String getWritingDate(long time , String pattern) {
        Date date = new Date(time);
        String updataTime = "";
        try {
            // The caller's pattern formats only the trailing part; an invalid pattern throws and
            // is caught below, leaving the empty result.
            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            String times = timeFormat.format(date);
            String times1 =  dayFormat.format(date);
            String times2 = times1.split("-")[0];
            String times22 = times1.split("-")[1];
            String times3 = times1.split("-")[2];
            // Produces "month day, year time", with the month label chosen by the current app
            // language and the day kept zero-padded.
            updataTime = getMoreLanguageMonth(times22) + " " + times3 + ", " + times2 + " " + times;
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        return updataTime;
    }

    public static String getMoreLanguageMonth(String monthNum){
        String _mon = getMonth(monthNum);
        // Languages not listed keep the English label chosen above; "en" and "fil" are named only
        // to use the same default.
        switch (LanguageUtils.getCurrentLanguage()) {
            case "en":
                break;
            case "fil":
                break;
            case "fr":
                _mon = getFrMonth(monthNum);
                break;
            case "ru":
                _mon = getRuMonth(monthNum);
                break;
            case "th":
                _mon = getThMonth(monthNum);
                break;
        }
        return _mon;
    }

    public static String getMoreLanguageMonth(int month){
        String  mon = month + "";
        // Pads to the two-digit keys the tables expect: 3 becomes "03". Zero or negative months
        // match no key, giving null for English and an empty string for the other languages.
        if(month < 10){
            mon = "0" + month;
        }
        String _mon = getMonth(mon);
        switch (LanguageUtils.getCurrentLanguage()) {
            case "en":
                break;
            case "fil":
                break;
            case "fr":
                _mon = getFrMonth(mon);
                break;
            case "ru":
                _mon = getRuMonth(mon);
                break;
            case "th":
                _mon = getThMonth(mon);
                break;
        }
        return _mon;
    }

    public static String getFormatTimeStr(long timeMs) {
        if (timeMs <= 0) {
            return "00:00";
        }
        // Sub-second remainders are dropped, and minutes are not wrapped into hours: 3,725,000 ms
        // gives "62:05".
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60;
        DecimalFormat df = new DecimalFormat("00");

        return df.format(minutes) + ":" + df.format(seconds);
    }


    public static long getDateTimeStamp(String time) {
        long timeStap = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Parsed in the device time zone; unparseable text makes this throw, and the method
            // returns 0.
            timeStap = Long.valueOf(format.parse(time).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStap;
    }


    public static String getCurrentTimeZone() {
        TimeZone time = TimeZone.getDefault();
        // The raw offset leaves out daylight-saving time, so during summer time the result can
        // differ from the current local offset.
        int offset = time.getRawOffset();
        return createGmtOffsetString(true, true, offset);
    }


    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        // Left-pads with zeros up to count digits; longer values are written in full, not cut.
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    public static String createGmtOffsetString(boolean includeGmt,
                                               boolean includeMinuteSeparator, int offsetMillis) {
        // Seconds are dropped by integer division. For example, −12,600,000 ms gives −210 minutes,
        // then sign '-', hours "03" and minutes "30", so "GMT-03:30".
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        // Nine characters fit the longest usual form, "GMT+hh:mm"; the builder grows if more is
        // needed.
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * The last millisecond of today (23:59:59.999) in the device's time zone.
     */
    public static long getTodayEndTime() {
        // Starts from the current moment in the default zone and replaces only the time-of-day
        // fields, so the date stays today.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * The given time in milliseconds as "yyyy-MM-dd HH:mm:ss" in GMT+8.
     */
    public static String getGMT8Time(long timeMillis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, java.util.Locale.US);
        // A fixed zone and Locale.US keep the output identical on every device whatever its region
        // and language settings.
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(new java.util.Date(timeMillis));
    }

    /**
     * Splits a date such as "2026-12-17" (any non-digit separators, time part ignored) into
     * {year, month, day}; null when the text holds fewer than three numbers.
     */
    public static String[] splitDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Any run of non-digits acts as one separator, so "2026/12/17 08:00" gives five numbers
        // and only the first three are returned. A leading non-digit makes the first element
        // empty, which the check below rejects.
        String[] parts = time.trim().split("[^0-9]+");
        if (parts.length < 3 || TextUtils.isEmpty(parts[0])) {
            return null;
        }
        return new String[]{parts[0], parts[1], parts[2]};
    }
}
