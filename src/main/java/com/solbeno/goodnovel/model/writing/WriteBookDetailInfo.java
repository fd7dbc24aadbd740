/*
 * Mutable record of one written book's details: ids, name, cover data, contract, maturity and type
 * fields, status strings, an introduction, tag and category id lists, and metadata such as
 * language, grade, pseudonym and audience. WriterBookDetail holds one as its book. Every member is
 * a plain getter or setter with no validation or derived value, and the class is not Serializable.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriteBookDetailInfo {
    /**
     * The author and book ids are Strings while bookCoverId is an int, so code that matches them
     * against numeric ids has to convert.
     */
    private String authorId;

    private String bookId;

    private String bookName;

    /**
     * Reads 0 until set, so an unset cover id cannot be told apart from a stored 0.
     */
    private int bookCoverId;

    private String bookCoverSourcePath;

    private String contractStatus;

    private String cover;

    /**
     * mature and free are ints with no range check, and any integer is stored and returned
     * unchanged.
     */
    private int mature;

    private String novelType;

    private String period;

    /**
     * status, writeStatus and contractStatus are separate strings, and setting one never updates
     * the others.
     */
    private String status;

    private String writeStatus;

    private String introduction;

    /**
     * The id lists hold Integer objects, so an element may be null, and unboxing it into an int
     * throws NullPointerException.
     */
    private List<Integer> newTagsIds;

    private List<Integer> typeOneIds;

    private List<Integer> typeTwoIds;

    private String protagonistGender;

    private String language;

    private String grade;

    private int free;

    private String pseudonym;

    private String targetAudience;

    private String ratings;

    private List<Integer> genreIds;

    public String getAuthorId() {
        return authorId;
    }

    public int getBookCoverId() {
        return bookCoverId;
    }

    public String getBookCoverSourcePath() {
        return bookCoverSourcePath;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCover() {
        return cover;
    }

    public int getFree() {
        return free;
    }

    public List<Integer> getGenreIds() {
        return genreIds;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLanguage() {
        return language;
    }

    public int getMature() {
        return mature;
    }

    public List<Integer> getNewTagsIds() {
        return newTagsIds;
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

    public String getStatus() {
        return status;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookCoverId(int bookCoverId) {
        this.bookCoverId = bookCoverId;
    }

    public void setBookCoverSourcePath(String bookCoverSourcePath) {
        this.bookCoverSourcePath = bookCoverSourcePath;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFree(int free) {
        this.free = free;
    }

    /**
     * Like the other list setters, this keeps the caller's list itself: later edits to it show
     * through getGenreIds, and null is stored as null.
     */
    public void setGenreIds(List<Integer> genreIds) {
        this.genreIds = genreIds;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNewTagsIds(List<Integer> newTagsIds) {
        this.newTagsIds = newTagsIds;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

}
