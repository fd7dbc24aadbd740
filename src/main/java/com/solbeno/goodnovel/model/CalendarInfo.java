/*
 * Serializable word counts for one day, with the day kept as a hyphen-separated string.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CalendarInfo implements Serializable {
    private static final long serialVersionUID = -2267442164382818381L;

    private String day;
    private int totalWords;
    private int invalidTotalWords;

    public String getDay() {
        return day;
    }

    /**
     * Returns the third part of day split on "-" as an int, e.g. "1-2-15" gives 15; two or four
     * parts, a non-numeric third part, or a null day all end in 0.
     */
    public int getDayInteger() {
        try {
            String[] spastrs = day.split("-");
            if (spastrs.length == 3) {
                int data = Integer.parseInt(spastrs[2]);
                return data;
            }
        } catch (Exception e) {

        }

        return 0;
    }

    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }
}
