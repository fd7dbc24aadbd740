/*
 * Holds book data as plain serializable state: ids, category lists, counters, status strings and
 * ready-made display text, read and written mostly through getters and setters. The only logic is
 * the contract check, where isUnSignedContract returns the negation of isSignedOrArchivedContract,
 * so for any contractStatus exactly one of them is true. No method validates or links fields, so
 * each setter changes just its own field. Unset int fields read as 0, booleans as false and object
 * fields as null.
 */
package com.solbeno.goodnovel.model.writing;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class WriterRecordListItem implements Serializable {
    /**
     * Fixes the stream version for Java serialization; changing it makes instances serialized
     * earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 395624898297089577L;

    /**
     * The list fields are kept as the very objects passed to their setters and handed out as-is by
     * their getters, so a change made to a list by either side shows up in this item. Nothing here
     * checks that the id lists and name lists have matching lengths.
     */
    private List<Integer> typeOneIds;
    private List<String> typeOneNames;
    private List<String> labels;
    private List<Integer> typeTwoIds;
    private List<String> typeTwoNames;
    private String grade;
    private String contractType;
    private String bookId;
    private String bookName;
    private String cover;
    private String shareUrl;
    private String introduction;
    private String status;
    private int free;
    /**
     * Public and without accessors, unlike the fields around it, so it is read and written
     * directly; as an int it reads 0 until assigned.
     */
    public int charge;
    private String protagonistGender;
    private String period;
    private String pseudonym;
    /**
     * Stored beside totalWordsFromat with no link between them: setting the count does not refresh
     * the formatted text, so a caller that changes one must set the other too. The same holds for
     * lastChapterTime with lastChapterTimeFromat, and for followCount with followCountTips.
     */
    private int totalWords;
    private String totalWordsFromat;
    private String targetAudience;
    private int genderType;
    private int lastChapterId;
    private String lastChapterTime;
    private String lastChapterTimeFromat;
    private String language;
    private int commentCount;
    private int followCount;
    private String followCountTips;
    private int likeNum;
    private String closeReason;
    private boolean expireFlag;
    /**
     * A String rather than a number, so arithmetic on it needs parsing, which fails for null or
     * non-numeric text.
     */
    private String chapterCount;
    private String writeStatus;
    private String authorId;
    private String splitBookId;
    private int mature;
    private int degradeStatus;
    private String sourceBookId;
    private String novelType;
    /**
     * Compared exactly and case-sensitively by isSignedOrArchivedContract, so only the two literal
     * values tested there count as signed.
     */
    private String contractStatus;
    private String contractSubStatusShowStatus;
    private String contractSubStatusMessage;
    private String ratings;
    private String writeStatusDisplay;
    private boolean haveSplitBook;
    //展示阅读数显示的
    private String viewCountDisplay;
    private String viewCountDisplayTips;
    /**
     * Held by reference and null until setCheckInfo is called, so check it for null before reading
     * through it.
     */
    private WriterCheckInfo checkInfo;

    private int chapterOptimizationButtonType;

    private String exitChapterOptimizationTime;

    private int exitOptimizationButton;

    /**
     * Public like charge and without accessors; it starts at 0.
     */
    public int chargeChapterNum;

    public String getAuthorId() {
        return authorId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public int getChapterOptimizationButtonType() {
        return chapterOptimizationButtonType;
    }

    public WriterCheckInfo getCheckInfo() {
        return checkInfo;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getContractSubStatusMessage() {
        return contractSubStatusMessage;
    }

    public String getContractSubStatusShowStatus() {
        return contractSubStatusShowStatus;
    }

    public String getContractType() {
        return contractType;
    }

    public String getCover() {
        return cover;
    }

    public int getDegradeStatus() {
        return degradeStatus;
    }

    public String getExitChapterOptimizationTime() {
        return exitChapterOptimizationTime;
    }

    public int getExitOptimizationButton() {
        return exitOptimizationButton;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getFollowCountTips() {
        return followCountTips;
    }

    public int getFree() {
        return free;
    }

    public int getGenderType() {
        return genderType;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getLabels () {
        return labels;
    }

    public String getLanguage() {
        return language;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public String getLastChapterTime() {
        return lastChapterTime;
    }

    public String getLastChapterTimeFromat() {
        return lastChapterTimeFromat;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getMature() {
        return mature;
    }

    public String getNovelType() {
        return novelType;
    }

    public String getPeriod() {
        return period;
    }

    public String getProtagonistGender() {
        return protagonistGender;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRatings() {
        return ratings;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSourceBookId() {
        return sourceBookId;
    }

    public String getSplitBookId() {
        return splitBookId;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsFromat() {
        return totalWordsFromat;
    }

    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public List<String> getTypeOneNames() {
        return typeOneNames;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public List<String> getTypeTwoNames() {
        return typeTwoNames;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public String getViewCountDisplayTips() {
        return viewCountDisplayTips;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public String getWriteStatusDisplay() {
        return writeStatusDisplay;
    }

    public boolean isExpireFlag() {
        return expireFlag;
    }

    public boolean isHaveSplitBook() {
        return haveSplitBook;
    }

    /**
     * TextUtils.equals is null-safe, so a null contractStatus gives false instead of throwing.
     * Matching is exact: "SIGNED" or "ARCHIVED" returns true, while "signed" or "SIGNED " with a
     * trailing space returns false.
     */
    public boolean isSignedOrArchivedContract() {
        return TextUtils.equals(contractStatus, "SIGNED") || TextUtils.equals(contractStatus, "ARCHIVED");
    }

    /**
     * Defined purely as the negation of the check above, so null, lowercase or any unknown status
     * counts as unsigned. Adding another signed-like status means changing
     * isSignedOrArchivedContract, and this method follows it.
     */
    public boolean isUnSignedContract() {
        return !isSignedOrArchivedContract();
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setChapterOptimizationButtonType(int chapterOptimizationButtonType) {
        this.chapterOptimizationButtonType = chapterOptimizationButtonType;
    }

    public void setCheckInfo(WriterCheckInfo checkInfo) {
        this.checkInfo = checkInfo;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Changes what both contract checks return, since they read this field on every call and cache
     * nothing.
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDegradeStatus(int degradeStatus) {
        this.degradeStatus = degradeStatus;
    }

    public void setExitChapterOptimizationTime(String exitChapterOptimizationTime) {
        this.exitChapterOptimizationTime = exitChapterOptimizationTime;
    }

    public void setExitOptimizationButton(int exitOptimizationButton) {
        this.exitOptimizationButton = exitOptimizationButton;
    }

    public void setExpireFlag(boolean expireFlag) {
        this.expireFlag = expireFlag;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowCountTips(String followCountTips) {
        this.followCountTips = followCountTips;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Only sets the flag; splitBookId is not checked or cleared, so the two can disagree unless
     * the caller sets both.
     */
    public void setHaveSplitBook(boolean haveSplitBook) {
        this.haveSplitBook = haveSplitBook;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Stores the given list itself, not a copy; passing null makes getLabels return null.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    public void setLastChapterTimeFromat(String lastChapterTimeFromat) {
        this.lastChapterTimeFromat = lastChapterTimeFromat;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProtagonistGender(String protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setSourceBookId(String sourceBookId) {
        this.sourceBookId = sourceBookId;
    }

    public void setSplitBookId(String splitBookId) {
        this.splitBookId = splitBookId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    /**
     * Updates only the raw count; totalWordsFromat keeps its old text until setTotalWordsFromat is
     * called.
     */
    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public void setTotalWordsFromat(String totalWordsFromat) {
        this.totalWordsFromat = totalWordsFromat;
    }

    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public void setTypeOneNames(List<String> typeOneNames) {
        this.typeOneNames = typeOneNames;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public void setTypeTwoNames(List<String> typeTwoNames) {
        this.typeTwoNames = typeTwoNames;
    }

    /**
     * viewCountDisplay and viewCountDisplayTips are separate strings; setting one leaves the other
     * untouched.
     */
    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }

    public void setViewCountDisplayTips(String viewCountDisplayTips) {
        this.viewCountDisplayTips = viewCountDisplayTips;
    }

    /**
     * writeStatus and writeStatusDisplay are independent, so a status change needs both setters to
     * keep the shown text in step.
     */
    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setWriteStatusDisplay(String writeStatusDisplay) {
        this.writeStatusDisplay = writeStatusDisplay;
    }
}
