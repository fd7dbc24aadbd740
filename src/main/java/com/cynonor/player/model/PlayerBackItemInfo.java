/*
 * Serializable record of one recommended book, kept in private fields behind plain getters and
 * setters that do no checks. Counts, ids and display values are held as text, except for the first
 * chapter id, which is a long. A PlayerBackRecommendInfo holds these items as its list of
 * recommended books. Any field left unset stays null, or 0 for the first chapter id.
 */
package com.cynonor.player.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class PlayerBackItemInfo implements Serializable {
    /**
     * A fixed stream id keeps earlier serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = -8058204130500223215L;

    private String recommendSource;

    private String bookName;

    private String introduction;

    /**
     * Stored as text, so it must be parsed before any arithmetic; nothing checks that it holds a
     * number.
     */
    private String chapterCount;

    private String cover;

    private String bookId;

    private String bookType;

    /**
     * Text like the chapter count; it may hold a display form rather than a plain number.
     */
    private String commentCount;

    private String viewCountDisplay;

    private String experimentId;

    private String ext;

    /**
     * Java serialization of this object only succeeds if the list instance held here is itself
     * serializable.
     */
    private List<String> labels;

    private String action;

    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long firstChapterId;

    private String firstChapterFilePath;

    private String moduleId;

    private String sessionId;

    /**
     * Held as a String, unlike firstChapterId, so the two ids cannot be compared without a
     * conversion.
     */
    private String recentChapterId;

    private String recentChapterName;

    private String actionType;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookType() {
        return bookType;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCover() {
        return cover;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    public long getFirstChapterId() {
        return firstChapterId;
    }

    public String getFirstChapterFilePath() {
        return firstChapterFilePath;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<String> getLabels() {
        return labels;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getRecentChapterId() {
        return recentChapterId;
    }

    public String getRecentChapterName() {
        return recentChapterName;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFirstChapterFilePath(String firstChapterFilePath) {
        this.firstChapterFilePath = firstChapterFilePath;
    }

    public void setFirstChapterId(long firstChapterId) {
        this.firstChapterId = firstChapterId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Keeps the caller's list object, not a copy, and accepts null.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setRecentChapterId(String recentChapterId) {
        this.recentChapterId = recentChapterId;
    }

    public void setRecentChapterName(String recentChapterName) {
        this.recentChapterName = recentChapterName;
    }

    public void setRecommendSource(String recommendSource) {
        this.recommendSource = recommendSource;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }
}
