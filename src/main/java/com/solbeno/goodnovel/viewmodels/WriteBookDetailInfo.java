/*
 * Mutable holder for one book's editable details: its id, display text, classification strings,
 * two int flags and two lists of type ids. Each field is read and written only through its own
 * getter and setter. Nothing validates, converts or cross-checks a value, so any value, including
 * null, is stored as given. WriterBookDetail carries an instance of this class next to the book's
 * activity data.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriteBookDetailInfo {

    /**
     * bookId is declared first, but its accessors sit at the end of the class. It is kept as a
     * String, so no numeric parsing happens here.
     */
    private String bookId;
    private String bookName;
    private String pseudonym;
    private String cover;
    private String ratings;
    private String authorId;
    private String introduction;
    /**
     * tagIds is a single String, unlike typeOneIds and typeTwoIds, which are lists. This class
     * does not interpret whatever separator or format it carries.
     */
    private String tagIds;
    private String writeStatus;
    private String grade;
    private String period;
    private String status;
    private String novelType;
    private String protagonistGender;
    private String targetAudience;
    /**
     * mature and free are ints, so an instance whose setters were never called reports 0 for both
     * rather than null.
     */
    private int mature;
    private String language;
    private int free;
    private String contractStatus;
    /**
     * Both id lists start as null and stay null until set, so callers must check them before
     * iterating.
     */
    private List<Integer> typeOneIds;
    private List<Integer> typeTwoIds;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing ids through the
     * result changes this object.
     */
    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getTypeOneIds.
     */
    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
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

    public int getMature() {
        return mature;
    }

    public void setMature(int mature) {
        this.mature = mature;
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

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
