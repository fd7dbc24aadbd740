/*
 * Holds one day's word counts, with the day kept as a "yyyy-MM-dd" string from which the day of
 * the month can be read.
 */
package com.solbeno.goodnovel.ui.writer.model;

public class CalendarInfo {
    private int totalWords;
    private String day;//yyyy-MM-dd
    public String getDay() {
        return day;
    }

    /**
     * Splits day on "-" and parses the third part, so a value ending in "-07" gives 7; a null day,
     * a count other than three parts or a non-numeric part all give 0.
     */
    public int getDayInteger(){
        try {
            String[] strs=day.split("-");
            if(strs.length==3){
                return Integer.parseInt(strs[2]);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    private int invalidTotalWords;

    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }
}
