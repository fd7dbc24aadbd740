/*
 * Holds a list of per-book update entries; UpDataBook is a non-static inner class, so constructing
 * one needs an UpDataBookModel instance.
 */
package com.solbeno.goodnovel.model;

import java.util.List;

public class UpDataBookModel {
    public class UpDataBook {
        public boolean hasNewChapter;
        public String bookId;
        public int lastChapterId;
        public String lastChapterName;
    }

    public List<UpDataBook> list;
}
