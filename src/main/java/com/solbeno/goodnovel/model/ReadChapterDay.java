/*
 * Groups the chapters read on one day: a time string paired with a list of ChapterDes entries,
 * each holding only a chapter id. Both levels are Serializable, so the whole day can be stored as
 * one object.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description 保存一天阅读的所有章节
 */
public class ReadChapterDay implements Serializable {
    private static final long serialVersionUID = 6300219868653577080L;

    /**
     * Both fields are package-private, so classes in this package can read them directly as well
     * as through the getters.
     */
    String time;
    List<ChapterDes> chapterDes;

    public ReadChapterDay(String time, List<ChapterDes> chapterDes) {
        this.time = time;
        this.chapterDes = chapterDes;
    }

    public List<ChapterDes> getChapterDes() {
        return chapterDes;
    }

    public void setChapterDes(List<ChapterDes> chapterDes) {
        this.chapterDes = chapterDes;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Serializable itself, because its instances sit inside the chapterDes list of a serialized
     * day.
     */
    public static class ChapterDes implements Serializable {

        private static final long serialVersionUID = 8850446920464542216L;

        String ChapterId;

        public ChapterDes(String chapterId) {
            ChapterId = chapterId;
        }

        public String getChapterId() {
            return ChapterId;
        }

        public void setChapterId(String chapterId) {
            ChapterId = chapterId;
        }
    }
}
