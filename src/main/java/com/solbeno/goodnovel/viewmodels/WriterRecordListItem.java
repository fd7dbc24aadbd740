/*
 * Mutable holder for one book record. It combines the book's identity and description, counters,
 * classification strings, contract and status fields, and a nested WriterCheckInfo. Several values
 * appear twice, once raw and once as ready-made text. The class stores each copy independently, so
 * updating one never refreshes its partner. Lists and checkInfo are stored by reference and start
 * as null, while int and boolean fields start as 0 and false.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriterRecordListItem  {

    /**
     * viewCountDisplay and viewCountDisplayTips are two separate strings with no numeric view
     * count beside them in this class, so both must be supplied already formatted.
     */
    private String viewCountDisplay;
    private String viewCountDisplayTips;
    /**
     * lastChapterTime is text, and lastChapterTimeFromat is a second string set separately.
     * Neither is parsed or derived from the other here.
     */
    private String lastChapterTime;
    private String contractStatus;
    private String contractType;
    /**
     * degradeStatus is an int and expireFlag a boolean, so an unset record reads as 0 and false.
     */
    private int degradeStatus;
    private boolean expireFlag;
    private String bookName;
    private String bookId;
    private String pseudonym;
    private String cover;
    private String ratings;
    private String authorId;
    private String introduction;
    /**
     * commentCount is an int but chapterCount is a String, so the two counts cannot be added or
     * compared without first parsing chapterCount.
     */
    private int commentCount;
    private String chapterCount;
    /**
     * totalWords is an int, and its text form totalWordsFromat is stored separately. For example,
     * setting totalWords to 12000 leaves totalWordsFromat unchanged.
     */
    private int totalWords;
    private int lastChapterId;
    private String writeStatus;
    /**
     * followCount and followCountTips are independent, so changing the count does not update the
     * tip string.
     */
    private int followCount;
    private String followCountTips;
    private String grade;
    private String period;
    private String status;
    private String novelType;
    private String protagonistGender;
    private String targetAudience;
    private String language;
    /**
     * free, genderType, likeNum and mature are ints that read as 0 when unset, so a 0 here cannot
     * be told apart from a value never filled in.
     */
    private int free;
    private int genderType;
    private int likeNum;
    private int mature;
    /**
     * labels holds names directly, while the two type groups come as parallel id and name lists.
     */
    private List<String> labels;
    /**
     * typeOneIds and typeOneNames, like typeTwoIds and typeTwoNames, are parallel lists, but
     * nothing here ties their lengths or order. Code that pairs index i of one with index i of the
     * other depends on whoever filled them.
     */
    private List<Integer> typeOneIds;
    private List<String> typeOneNames;
    private List<Integer> typeTwoIds;
    private List<String> typeTwoNames;
    private String closeReason;
    private String lastChapterTimeFromat;
    private String totalWordsFromat;
    /**
     * writeStatusDisplay is kept apart from writeStatus, so setting one never changes the other.
     */
    private String writeStatusDisplay;
    /**
     * checkInfo is null until set, so callers must check it before reading its status, reason or
     * restore flag.
     */
    private WriterCheckInfo checkInfo;

    public String getWriteStatusDisplay() {
        return writeStatusDisplay;
    }

    public void setWriteStatusDisplay(String writeStatusDisplay) {
        this.writeStatusDisplay = writeStatusDisplay;
    }

    public String getLastChapterTimeFromat() {
        return lastChapterTimeFromat;
    }

    public void setLastChapterTimeFromat(String lastChapterTimeFromat) {
        this.lastChapterTimeFromat = lastChapterTimeFromat;
    }

    public String getTotalWordsFromat() {
        return totalWordsFromat;
    }

    public void setTotalWordsFromat(String totalWordsFromat) {
        this.totalWordsFromat = totalWordsFromat;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public int getDegradeStatus() {
        return degradeStatus;
    }

    public void setDegradeStatus(int degradeStatus) {
        this.degradeStatus = degradeStatus;
    }

    public boolean isExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(boolean expireFlag) {
        this.expireFlag = expireFlag;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getLastChapterTime() {
        return lastChapterTime;
    }

    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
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

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this record.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getFollowCountTips() {
        return followCountTips;
    }

    public void setFollowCountTips(String followCountTips) {
        this.followCountTips = followCountTips;
    }

    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public List<String> getTypeOneNames() {
        return typeOneNames;
    }

    public void setTypeOneNames(List<String> typeOneNames) {
        this.typeOneNames = typeOneNames;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public List<String> getTypeTwoNames() {
        return typeTwoNames;
    }

    public void setTypeTwoNames(List<String> typeTwoNames) {
        this.typeTwoNames = typeTwoNames;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNovelType() {
        return novelType;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public String getProtagonistGender() {
        return protagonistGender;
    }

    public void setProtagonistGender(String protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getGenderType() {
        return genderType;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getMature() {
        return mature;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public WriterCheckInfo getCheckInfo() {
        return checkInfo;
    }

    /**
     * Stores the given WriterCheckInfo by reference, so later changes to that object show through
     * getCheckInfo.
     */
    public void setCheckInfo(WriterCheckInfo checkInfo) {
        this.checkInfo = checkInfo;
    }

    public String getViewCountDisplayTips() {
        return viewCountDisplayTips;
    }

    public void setViewCountDisplayTips(String viewCountDisplayTips) {
        this.viewCountDisplayTips = viewCountDisplayTips;
    }
}
