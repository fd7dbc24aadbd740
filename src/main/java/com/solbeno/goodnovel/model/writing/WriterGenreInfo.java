/*
 * Pairs a bookType list of WriterBookGenreInfo with a genres list of WriterBookGenreInfoNew, the
 * element type that WriterBookInfoData.setGenreTypeList takes.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriterGenreInfo {

    private List<WriterBookGenreInfo> bookType;
    private List<WriterBookGenreInfoNew> genres;

    public List<WriterBookGenreInfo> getBookType() {
        return bookType;
    }

    public void setBookType(List<WriterBookGenreInfo> bookType) {
        this.bookType = bookType;
    }

    public List<WriterBookGenreInfoNew> getGenres() {
        return genres;
    }

    public void setGenres(List<WriterBookGenreInfoNew> genres) {
        this.genres = genres;
    }
}
