/*
 * Serializable configuration for an event-driven push: its id, analytics label, event name, corner
 * style, content rule, switch interval in seconds, frequency control interval, and one nested Book
 * describing the book it promotes. Book is a static nested class with its own serialVersionUID, so
 * it serializes as its own object. Every field on both classes is public and also has a getter and
 * setter, so values may be read either way. No method checks or derives anything; the ids are
 * boxed Long and may be null, while ints and booleans default to 0 and false.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class EventPush implements Serializable {

    private static final long serialVersionUID = 5038403793284357167L;
    /**
     * Boxed Long, so an absent id stays null rather than 0, and unboxing it into a long throws
     * NullPointerException.
     */
    public Long id;

    public String pushAnalyticsLabel; //配置push统计参数

    /**
     * Book promoted by the push, with its display texts and tracking ids; its own serialVersionUID
     * versions its serialized form apart from EventPush.
     */
    public static class Book implements Serializable {
        private static final long serialVersionUID = -5205514279370432260L;
        /**
         * Boxed like the outer id, so it stays null until set.
         */
        public Long bookId;

        public String introduction;
        public String cover;
        public String bookName;
        /**
         * ext, sessionId, experimentId and moduleId are opaque strings stored and returned
         * unchanged; nothing in this class reads them.
         */
        public String ext;
        public String sessionId;
        public String experimentId;
        public String moduleId;

        /**
         * These ints and the two booleans default to 0 and false when never set, so a missing
         * value cannot be told apart from a real 0 or false.
         */
        public int ratings;
        public boolean inLibrary;
        public boolean read;
        public String recommendSource;
        public int readingIntroductionSwitch;

        /**
         * Display fields are held as preformatted strings; no numeric form of them is kept here.
         */
        public  String viewCountDisplay;
        public  String lastUpdateTimeDisplay;
        public  String praiseRatingsDisplay;
        public String gemCountDisplay;
        public int firstRate;

        public Long getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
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

        public int getFirstRate() {
            return firstRate;
        }

        public String getGemCountDisplay() {
            return gemCountDisplay;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLastUpdateTimeDisplay() {
            return lastUpdateTimeDisplay;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getPraiseRatingsDisplay() {
            return praiseRatingsDisplay;
        }

        public int getRatings() {
            return ratings;
        }

        public int getReadingIntroductionSwitch() {
            return readingIntroductionSwitch;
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

        public boolean isInLibrary() {
            return inLibrary;
        }

        public boolean isRead() {
            return read;
        }

        public void setBookId(Long bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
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

        public void setFirstRate(int firstRate) {
            this.firstRate = firstRate;
        }

        public void setGemCountDisplay(String gemCountDisplay) {
            this.gemCountDisplay = gemCountDisplay;
        }

        public void setInLibrary(boolean inLibrary) {
            this.inLibrary = inLibrary;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLastUpdateTimeDisplay(String lastUpdateTimeDisplay) {
            this.lastUpdateTimeDisplay = lastUpdateTimeDisplay;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setPraiseRatingsDisplay(String praiseRatingsDisplay) {
            this.praiseRatingsDisplay = praiseRatingsDisplay;
        }

        public void setRatings(int ratings) {
            this.ratings = ratings;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setReadingIntroductionSwitch(int readingIntroductionSwitch) {
            this.readingIntroductionSwitch = readingIntroductionSwitch;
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

    /**
     * cornerStyle and contentRule are int codes whose meanings are not defined in this class.
     */
    public int cornerStyle;

    public String event;

    public int contentRule;
    public int intervalSecond; //切换时间，单位秒
    /**
     * Null until setBook is called or the field is assigned, so callers must check it before
     * reading book fields.
     */
    public Book book;

    /**
     * Named in minutes, while intervalSecond is in seconds; convert one of them before comparing
     * the two.
     */
    public int frequencyControlIntervalMinute;

    public Book getBook() {
        return book;
    }

    public int getContentRule() {
        return contentRule;
    }

    public int getCornerStyle() {
        return cornerStyle;
    }

    public String getEvent() {
        return event;
    }

    public int getFrequencyControlIntervalMinute() {
        return frequencyControlIntervalMinute;
    }

    public Long getId() {
        return id;
    }

    public int getIntervalSecond() {
        return intervalSecond;
    }

    public String getPushAnalyticsLabel() {
        return pushAnalyticsLabel;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setContentRule(int contentRule) {
        this.contentRule = contentRule;
    }

    public void setCornerStyle(int cornerStyle) {
        this.cornerStyle = cornerStyle;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFrequencyControlIntervalMinute(int frequencyControlIntervalMinute) {
        this.frequencyControlIntervalMinute = frequencyControlIntervalMinute;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntervalSecond(int intervalSecond) {
        this.intervalSecond = intervalSecond;
    }

    public void setPushAnalyticsLabel(String pushAnalyticsLabel) {
        this.pushAnalyticsLabel = pushAnalyticsLabel;
    }
}
