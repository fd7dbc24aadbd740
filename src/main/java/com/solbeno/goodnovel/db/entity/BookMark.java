/*
 * A saved reading mark: the book and chapter it points to, the text shown for it, when it was
 * made, and the character start position out of the chapter's total size. Fields are public with
 * plain getter/setter pairs. convertFromGnFile builds a mark from the reader's current XoFile
 * state and leaves id null, because id is a boxed Long and nothing there assigns it.
 */
package com.solbeno.goodnovel.db.entity;

import com.solbeno.goodnovel.utils.LogUtils;

import reader.xo.model.XoFile;

public class BookMark {

    public Long id;
    public String bookName;
    public String bookId;
    public long chapterId;
    public String chapterName;
    public String showText;
    public long markTime;
    public long startPos;
    public long totalPos;

    public BookMark(Long id, String bookName, String bookId, long chapterId, String chapterName, String showText, long markTime, long startPos, long totalPos) {
        this.id = id;
        this.bookName = bookName;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.showText = showText;
        this.markTime = markTime;
        this.startPos = startPos;
        this.totalPos = totalPos;
    }

    public BookMark() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public long getMarkTime() {
        return markTime;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }


    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }


    public long getTotalPos() {
        return totalPos;
    }

    public void setTotalPos(long totalPos) {
        this.totalPos = totalPos;
    }


    /**
     * Builds a mark from the reader's current position. Book and chapter names and text come
     * straight from gf, startPos from currentStart and totalPos from charSize. markTime is the
     * current wall-clock time in milliseconds since the epoch. A null gf throws
     * NullPointerException on the first read, which is outside the try and not caught.
     */
    public static BookMark convertFromGnFile(XoFile gf) {
        BookMark bm = new BookMark();

        bm.setBookId(gf.bookId);
        bm.setBookName(gf.bookName);
        bm.setChapterName(gf.chapterName);
        bm.setShowText(gf.text);
        bm.setMarkTime(System.currentTimeMillis());
        bm.setStartPos(gf.currentStart);
        bm.setTotalPos(gf.charSize);
        // gf.chapterId is text but chapterId is a long. A numeric string such as "1024" parses to
        // 1024. Null, empty or non-numeric text throws; the message is logged and chapterId stays
        // 0, so a mark is still returned.
        try {
            bm.setChapterId(Long.parseLong(gf.chapterId));
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return bm;
    }


}
