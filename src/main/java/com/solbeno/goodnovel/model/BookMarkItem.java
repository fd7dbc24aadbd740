/*
 * A bookmark made of a chapter id, the marked text, the time it was made and the offset where the
 * selection starts.
 */
package com.solbeno.goodnovel.model;

public class BookMarkItem {

    private String chapterId;
    private String content;
    private long markTime;
    private long startPos;


    /**
     * Leaves markTime and startPos at 0, so a bookmark built this way has no time and no start
     * offset.
     */
    public BookMarkItem(String chapterId, String content) {
        this.chapterId = chapterId;
        this.content = content;
    }

    /**
     * The pageId argument is stored as chapterId, and every value is kept as given without checks.
     */
    public BookMarkItem(String pageId, String selectedText, long currentTimeMillis, long selectedStart) {
        this.chapterId=pageId;
        this.content=selectedText;
        this.markTime=currentTimeMillis;
        this.startPos=selectedStart;
    }


    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
