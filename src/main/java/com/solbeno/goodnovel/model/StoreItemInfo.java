/*
 * Serializable description of one item in a store section. Book fields sit next to banner colors,
 * nested rank items, a reading list and a short rank, and any part not filled stays null or zero.
 * bookId, bookName, promotionInfo, cover, channelId and columnId have setters, so a caller can
 * patch an item after it is filled. Every other field is read-only from outside.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class StoreItemInfo implements Serializable {
    private String bookId;
    private String actionType;
    private String action;
    private String ext;
    private String moduleId;
    private String recommendSource;
    private String sessionId;
    private String experimentId;
    private String name;
    private String bookName;
    private PromotionInfo promotionInfo;
    /**
     * A long numeric id kept apart from the string bookId. It reads zero when never set.
     */
    private long id;
    private String image;
    private String cover;
    private String ratings;
    private String introduction;
    private String linkedActivityId;
    /**
     * May be null. No getter replaces null with an empty list, so callers that iterate must check
     * first.
     */
    private List<String> labels;
    private String viewCountDisplay;
    private String pseudonym;
    private String channelId;
    private String columnId;
    /**
     * Each entry is a RankItemsInfo, which reuses the BookReadingInfo type nested below.
     */
    private List<RankItemsInfo> rankItems;
    private String bannerBackgroundColor;
    /**
     * bookType and rankTagType are int codes that read zero when never set, so zero also means
     * absent.
     */
    private int bookType;
    private int rankTagType;
    /**
     * A primitive boolean, so an absent value reads as false.
     */
    private boolean hot;
    private String titleColor;
    private String bgColor;
    private StoreItemInfo.BookReadingInfo bookReadingInfo;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAction() {
        return action;
    }

    public String getExt() {
        return ext;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getName() {
        return name;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        // Stores the given reference, null included. The same PromotionInfo object is then shared
        // with the caller.
        this.promotionInfo = promotionInfo;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public String getIntroduction() {
        return introduction;
    }

    public String getLinkedActivityId() {
        return linkedActivityId;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        // channelId and columnId can be overwritten after population. SectionInfo holds fields
        // with the same names.
        this.channelId = channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public List<RankItemsInfo> getRankItems() {
        return rankItems;
    }

    /** The short-drama rank this item stands for (rank pages of the short store). */
    private ShortRankItemInfo shortRankItemInfo;

    public ShortRankItemInfo getShortRankItemInfo() {
        return shortRankItemInfo;
    }

    public String getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public int getBookType() {
        return bookType;
    }

    public int getRankTagType() {
        return rankTagType;
    }

    public boolean isHot() {
        return hot;
    }

    public String getTitleColor() {
        return titleColor;
    }

    /** A reading list (book collection) shown as a store item. */
    public static class BookReadingInfo implements Serializable {
        /**
         * The long id and the three strings are read-only. readingListCover is separate from the
         * outer cover field.
         */
        private long id;
        private String title;
        private String synopsis;
        private String readingListCover;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getReadingListCover() {
            return readingListCover;
        }
    }

    public String getBgColor() {
        return bgColor;
    }

    public StoreItemInfo.BookReadingInfo getBookReadingInfo() {
        return bookReadingInfo;
    }
}
