/*
 * Links a paragraph id string to its comment count; the count is 0 until set.
 */
package com.solbeno.goodnovel.model;

public class ParagraphInfo {

    private int commentCount;
    private String paragraphId;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }
}
