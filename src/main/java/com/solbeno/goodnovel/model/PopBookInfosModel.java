/*
 * Data for a book recommendation popup: a config id, a popup type, its texts, recommended author
 * info, a list of Book entities, a recent read book name, first chapter content, a tag name and a
 * behavior update interval. Every field is private with a plain getter and setter, so nothing is
 * derived, checked or copied, and the list is returned by reference. It does not implement
 * Serializable.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.util.List;

public class PopBookInfosModel {

    /**
     * Defaults to 0 when never set.
     */
    private long confId;

    private String topicText; //弹窗文案

    private String authorBlurb; //推荐作家简介

    private int popType; //弹窗样式

    private AuthorInfo authorInfo; //推荐作家信息

    /**
     * Book entities from the database layer; null until set.
     */
    private List<Book> popBookInfoList;

    private String recentReadBookName; //近期阅读记录

    private String firstChapterContent; //首章节内容

    /**
     * Interval with no unit stated in this class; it is stored as given and defaults to 0.
     */
    private int behaviorUpdateInterval;

    /**
     * A separate title from topicText; neither is derived from the other.
     */
    private String listPopBookTitle;

    private String tagName; //分类标签

    public String getAuthorBlurb() {
        return authorBlurb;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public int getBehaviorUpdateInterval() {
        return behaviorUpdateInterval;
    }

    public long getConfId() {
        return confId;
    }

    public String getFirstChapterContent() {
        return firstChapterContent;
    }

    public String getListPopBookTitle() {
        return listPopBookTitle;
    }

    public List<Book> getPopBookInfoList() {
        return popBookInfoList;
    }

    public int getPopType() {
        return popType;
    }

    public String getRecentReadBookName() {
        return recentReadBookName;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTopicText() {
        return topicText;
    }

    public void setAuthorBlurb(String authorBlurb) {
        this.authorBlurb = authorBlurb;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setBehaviorUpdateInterval(int behaviorUpdateInterval) {
        this.behaviorUpdateInterval = behaviorUpdateInterval;
    }

    public void setConfId(long confId) {
        this.confId = confId;
    }

    public void setFirstChapterContent(String firstChapterContent) {
        this.firstChapterContent = firstChapterContent;
    }

    public void setListPopBookTitle(String listPopBookTitle) {
        this.listPopBookTitle = listPopBookTitle;
    }

    public void setPopBookInfoList(List<Book> popBookInfoList) {
        this.popBookInfoList = popBookInfoList;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setRecentReadBookName(String recentReadBookName) {
        this.recentReadBookName = recentReadBookName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTopicText(String topicText) {
        this.topicText = topicText;
    }
}
