/*
 * Serializable list of chapter ids, held as longs, paired with an int content version; both are
 * read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ChapterRefreshInfo implements Serializable {
    private List<Long> chapterList;
    private int chapterContentVersion;

    public List<Long> getChapterList() {
        return chapterList;
    }

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }
}
