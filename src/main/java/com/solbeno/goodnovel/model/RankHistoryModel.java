/*
 * Serializable rank-history data: the rank's book content, held in field bookList and exposed as
 * getContent, plus month strings held in rankHistoryMonths and exposed as getHistoryList.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜历史
 */
public class RankHistoryModel implements Serializable {

    private BookContentInfo bookList;
    private List<String> rankHistoryMonths;

    public BookContentInfo getContent() {
        return bookList;
    }

    public void setContent(BookContentInfo bookList) {
        this.bookList = bookList;
    }

    public List<String> getHistoryList() {
        return rankHistoryMonths;
    }

    public void setHistoryList(List<String> historyList) {
        this.rankHistoryMonths = historyList;
    }
}
