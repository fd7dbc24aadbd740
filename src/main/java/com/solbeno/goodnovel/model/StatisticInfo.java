/*
 * Serializable model of statistics grouped into six sections that all share the ItemInfo shape:
 * release, reading, interactive, recommended-board, gender-type trend and read-time trend.
 * ItemInfo carries counts, rates and tip strings, plus a graphData list of ArrayInfo points, each
 * with a string key, a string value and optional MarkInfo labels. Only ArrayInfo.getFloatValue
 * computes anything, turning the stored text value into a float rounded to two decimals. Every
 * other member is a plain field accessor, and sections that are never set stay null.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StatisticInfo implements Serializable {


    /**
     * Stream identifier for the outer class only; altering it makes earlier serialized
     * StatisticInfo data unreadable.
     */
    private static final long serialVersionUID = -177726239309344154L;

    /**
     * Only stored and returned here; nothing in this class reads index.
     */
    private int index;
    /**
     * Because the sections share one type, each of them exposes every ItemInfo field, whichever
     * ones its data actually fills.
     */
    private ItemInfo releaseStatisticsInfo;
    private ItemInfo readingStatisticsInfoResponse;
    private ItemInfo interactiveStatisticsInfo;
    private ItemInfo recommendedBoardInfoResponse;

    //用户性别
    private ItemInfo genderTypeTrendInfo;

    //阅读时长趋势
    private ItemInfo readTimeTrendInfoResponse;


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ItemInfo getReleaseStatisticsInfo() {
        return releaseStatisticsInfo;
    }

    public void setReleaseStatisticsInfo(ItemInfo releaseStatisticsInfo) {
        this.releaseStatisticsInfo = releaseStatisticsInfo;
    }

    public ItemInfo getReadingStatisticsInfoResponse() {
        return readingStatisticsInfoResponse;
    }

    public void setReadingStatisticsInfoResponse(ItemInfo readingStatisticsInfoResponse) {
        this.readingStatisticsInfoResponse = readingStatisticsInfoResponse;
    }

    public ItemInfo getInteractiveStatisticsInfo() {
        return interactiveStatisticsInfo;
    }

    public void setInteractiveStatisticsInfo(ItemInfo interactiveStatisticsInfo) {
        this.interactiveStatisticsInfo = interactiveStatisticsInfo;
    }

    public ItemInfo getRecommendedBoardInfoResponse() {
        return recommendedBoardInfoResponse;
    }

    public void setRecommendedBoardInfoResponse(ItemInfo recommendedBoardInfoResponse) {
        this.recommendedBoardInfoResponse = recommendedBoardInfoResponse;
    }

    public ItemInfo getGenderTypeTrendInfo() {
        return genderTypeTrendInfo;
    }

    public void setGenderTypeTrendInfo(ItemInfo genderTypeTrendInfo) {
        this.genderTypeTrendInfo = genderTypeTrendInfo;
    }

    public ItemInfo getReadTimeTrendInfoResponse() {
        return readTimeTrendInfoResponse;
    }

    public void setReadTimeTrendInfoResponse(ItemInfo readTimeTrendInfoResponse) {
        this.readTimeTrendInfoResponse = readTimeTrendInfoResponse;
    }

    /**
     * Has no explicit serialVersionUID, so Java computes one from the class shape, and adding or
     * changing fields changes it.
     */
    public static class ItemInfo implements Serializable {
        //作品的发布数据统计返回
        private int wordCount;
        /**
         * Stored as a double but assigned through setViewCountRate(int) below, so any value set by
         * that setter is a whole number.
         */
        private double viewCountRate;//日平均浏览数
        private int gemCount;
        private int releasedDays;//发布天数
        private int averageChapterWords;//平均章字数

        /**
         * The three tip strings have getters but no setters in this class, so nothing here assigns
         * them.
         */
        public String getRecommendedBoardTips() {
            return recommendedBoardTips;
        }

        private String recommendedBoardTips;
        private String readTimeTrendTips;

        public String getReadTimeTrendTips() {
            return readTimeTrendTips;
        }

        public String getReadingStatisticsTips() {
            return readingStatisticsTips;
        }

        private String readingStatisticsTips;
        private int read3ChapterRate;//3章阅读率

        private int viewCount;//浏览量
        private int visitorCount;//访客数
        private int addInShelfCount;//加入书架数

        //互动统计
        private int commentCount;//评论
        private int notePraiseNum;//好评
        private List<ArrayInfo> graphData;

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getReleasedDays() {
            return releasedDays;
        }

        public void setReleasedDays(int releasedDays) {
            this.releasedDays = releasedDays;
        }


        public int getRead3ChapterRate() {
            return read3ChapterRate;
        }

        public void setRead3ChapterRate(int read3ChapterRate) {
            this.read3ChapterRate = read3ChapterRate;
        }

        public int getAverageChapterWords() {
            return averageChapterWords;
        }

        public void setAverageChapterWords(int averageChapterWords) {
            this.averageChapterWords = averageChapterWords;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public void setVisitorCount(int visitorCount) {
            this.visitorCount = visitorCount;
        }

        public int getAddInShelfCount() {
            return addInShelfCount;
        }

        public void setAddInShelfCount(int addInShelfCount) {
            this.addInShelfCount = addInShelfCount;
        }

        public double getViewCountRate() {
            return viewCountRate;
        }

        /**
         * Takes an int that Java widens to the double field; for example setViewCountRate(7) makes
         * getViewCountRate return 7.0.
         */
        public void setViewCountRate(int viewCountRate) {
            this.viewCountRate = viewCountRate;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getNotePraiseNum() {
            return notePraiseNum;
        }

        public void setNotePraiseNum(int notePraiseNum) {
            this.notePraiseNum = notePraiseNum;
        }

        public int getGemCount() {
            return gemCount;
        }

        public void setGemCount(int gemCount) {
            this.gemCount = gemCount;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it show through this ItemInfo;
         * null when never set.
         */
        public List<ArrayInfo> getGraphData() {
            return graphData;
        }

        public void setGraphData(List<ArrayInfo> graphData) {
            this.graphData = graphData;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }
    }

    /**
     * The value is kept as text in val and exposed through getValue and setValue; getFloatValue
     * gives its numeric form.
     */
    public static class ArrayInfo implements Serializable {
        private String key;
        private String val;
        private List<MarkInfo> markInfos;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return val;
        }

        /**
         * Null or empty val yields 0f at once. Otherwise the text is parsed as a double, converted
         * with new BigDecimal(double), which keeps the exact binary value, and rounded to two
         * places with HALF_UP before narrowing to float. For example "0.125" is exactly
         * representable, becomes 0.13 and returns 0.13f, while "12.5" returns 12.5f.
         */
        public float getFloatValue(){
            float newVal = 0f;
            if (TextUtils.isEmpty(val)){
                return 0f;
            }
            // Any failure, such as "abc" failing to parse or "NaN" being rejected by BigDecimal,
            // is caught and printed, and newVal keeps its starting 0f.
            try {
                double data = Double.parseDouble(val);
                BigDecimal bd = new BigDecimal(data);
                bd = bd.setScale(2, RoundingMode.HALF_UP);
                newVal = bd.floatValue();
            }catch (Exception e){
                e.printStackTrace();
            }
            return newVal;
        }

        public void setValue(String value) {
            this.val = value;
        }

        public List<MarkInfo> getMarkInfos() {
            return markInfos;
        }

        public void setMarkInfos(List<MarkInfo> markInfos) {
            this.markInfos = markInfos;
        }
    }

    /**
     * The accessors are named getChanelName and setChanelName, but they read and write the
     * channelName field.
     */
    public static class MarkInfo implements Serializable {

        private String channelName;
        private String columnName;

        public String getChanelName() {
            return channelName;
        }

        public void setChanelName(String chanelName) {
            this.channelName = chanelName;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

    }

}
