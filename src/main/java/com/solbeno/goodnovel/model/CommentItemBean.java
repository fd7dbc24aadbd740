/*
 * Serializable comment entry: author details, content, book, chapter and paragraph ids, time,
 * rate, like and reply counts, and flags for praise, author, top, hide and blocking. The like
 * count, reply count and praise state have setters, so they can change in place; hide and
 * pullBlack can be set but have no getter here.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CommentItemBean implements Serializable {
    private int likeNum;
    private int fansRanking;
    private String headwear;
    private boolean praise;
    private int id;
    private String content;
    private boolean author;
    private int replyNum;
    private String bookId;
    private String userNickname;
    private long ctime;
    private String userAvatar;
    private String userId;
    private boolean top;
    /**
     * A long here while bookId is a string, so the two kinds of id are handled as different types.
     */
    private long chapterId;
    private String rate;
    private String paragraphId;
    private boolean hide;
    private boolean pullBlack;

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * Sets the count directly and leaves praise untouched, so keeping the two in step is up to the
     * caller, e.g. setting praise to true and raising likeNum from 4 to 5.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getFansRanking() {
        return fansRanking;
    }

    public String getHeadwear() {
        return headwear;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isAuthor() {
        return author;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getBookId() {
        return bookId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public long getCtime() {
        return ctime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTop() {
        return top;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getRate() {
        return rate;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setPullBlack(boolean pullBlack) {
        this.pullBlack = pullBlack;
    }
}
