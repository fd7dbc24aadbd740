/*
 * Data holder for a writing-calendar screen: a list of books, per-day word entries, the chosen day
 * and book, a word total and several tip strings. Fields are reached only through getters and
 * setters, with no checks or derived values.
 */
package com.solbeno.goodnovel.ui.writer.model;

import com.solbeno.goodnovel.model.SimpleBook;

import java.util.List;

public class WritCalendarModel {
    private List<SimpleBook> bookList;
    /**
     * Each entry holds one day's counts; callers can use CalendarInfo.getDayInteger to place an
     * entry by its day of the month.
     */
    private List<CalendarInfo> updateList;
    private String currentDay;
    private String currentBook;
    /**
     * Held as a long, wider than the int per-day counts in CalendarInfo.
     */
    private long totalWords;
    private String totalWordsTips;
    private String fullTimeRewardsTips;
    private String calendarTips;


    public List<SimpleBook> getBookList() {
        return bookList;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getBookList; setUpdateList behaves the same way.
     */
    public void setBookList(List<SimpleBook> bookList) {
        this.bookList = bookList;
    }

    public List<CalendarInfo> getUpdateList() {
        return updateList;
    }

    public void setUpdateList(List<CalendarInfo> updateList) {
        this.updateList = updateList;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public String getCurrentBook() {
        return currentBook;
    }

    public void setCurrentBook(String currentBook) {
        this.currentBook = currentBook;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }

    public String getTotalWordsTips() {
        return totalWordsTips;
    }

    public String getCalendarTips() {
        return calendarTips;
    }

    public String getFullTimeRewardsTips() {
        return fullTimeRewardsTips;
    }

    public void setCalendarTips(String calendarTips) {
        this.calendarTips = calendarTips;
    }

    public void setTotalWordsTips(String totalWordsTips) {
        this.totalWordsTips = totalWordsTips;
    }
}
