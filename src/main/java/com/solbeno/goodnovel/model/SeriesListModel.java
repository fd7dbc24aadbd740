/*
 * Wraps a list of BookSeriesModel entries; getBookSeriesList returns the stored list itself, so
 * changes made to it are seen by this model.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 系列列表
 */
public class SeriesListModel implements Serializable {
    private static final long serialVersionUID = 3031431822295025807L;

    private List<BookSeriesModel> bookSeriesList;

    public List<BookSeriesModel> getBookSeriesList() {
        return bookSeriesList;
    }

    public void setBookSeriesList(List<BookSeriesModel> bookSeriesList) {
        this.bookSeriesList = bookSeriesList;
    }
}
