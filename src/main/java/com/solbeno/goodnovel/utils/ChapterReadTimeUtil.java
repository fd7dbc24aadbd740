package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;

/**
 * Reading time of the open chapter, kept in Chapter.readTime:
 * type 1 starts timing the chapter (opened or resumed), type 2 stops and adds the time read to
 * the chapter, type 3 clears it once the chapter's end has been reported.
 */
public class ChapterReadTimeUtil {
    private static String timingKey;
    private static long startTime;

    public static synchronized void setChapterTime(int type, String bookId, String chapterId) {
        String key = bookId + "_" + chapterId;
        if (type == 1) {
            timingKey = key;
            startTime = System.currentTimeMillis();
        } else if (type == 2) {
            if (startTime <= 0 || !key.equals(timingKey)) {
                return;
            }
            long spent = System.currentTimeMillis() - startTime;
            startTime = 0;
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
            if (chapter != null && spent > 0) {
                chapter.readTime += spent;
                DBUtils.getChapterInstance().updateChapter(chapter);
            }
        } else if (type == 3) {
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
            if (chapter != null) {
                chapter.readTime = 0L;
                DBUtils.getChapterInstance().updateChapter(chapter);
            }
        }
    }
}
