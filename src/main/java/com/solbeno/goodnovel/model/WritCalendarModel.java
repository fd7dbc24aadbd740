/*
 * Holds the data for a writing-calendar view as one serializable bean: the author's books, per-day
 * update entries, several tip strings and a running word total. Values go in through setters and
 * come back unchanged through getters, and nothing is computed or checked here.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class WritCalendarModel implements Serializable {
    /**
     * If this value changes, instances serialized under the old value fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7801121760424378367L;
    /**
     * Each list setter keeps the reference it is given, so later edits by the caller show through
     * the getter, and a null list stays null.
     */
    private List<SimpleBook> bookList;

    private String calendarTips;

    private String currentDay;

    private String currentBook;

    private List<CalendarInfo> updateList;

    private String totalWordsTips;

    /**
     * Being a long, the total can pass the int limit of 2,147,483,647.
     */
    private long totalWords;

    private String fullTimeRewardsTips;

    public List<SimpleBook> getBookList() {
        return bookList;
    }

    public String getCalendarTips() {
        return calendarTips;
    }

    public String getCurrentBook() {
        return currentBook;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public String getFullTimeRewardsTips() {
        return fullTimeRewardsTips;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsTips() {
        return totalWordsTips;
    }

    public List<CalendarInfo> getUpdateList() {
        return updateList;
    }

    public void setBookList(List<SimpleBook> bookList) {
        this.bookList = bookList;
    }

    public void setCalendarTips(String calendarTips) {
        this.calendarTips = calendarTips;
    }

    public void setCurrentBook(String currentBook) {
        this.currentBook = currentBook;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }

    public void setTotalWordsTips(String totalWordsTips) {
        this.totalWordsTips = totalWordsTips;
    }

    public void setUpdateList(List<CalendarInfo> updateList) {
        this.updateList = updateList;
    }
}
