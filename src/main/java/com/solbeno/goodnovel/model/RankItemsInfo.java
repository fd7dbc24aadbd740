/*
 * Serializable read-only record for one book entry inside a ranking list. It carries the book's
 * identity and display data, optional reading-list and promotion details, and several
 * tracking-style identifiers. All fields are private and have getters only, so values can only
 * arrive through reflection-based population or Java deserialization.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class RankItemsInfo implements Serializable {
    private String bookId;
    /**
     * Reuses the nested reading-list type declared in StoreItemInfo, so ranking entries and store
     * items share one reading-list shape.
     */
    private StoreItemInfo.BookReadingInfo bookReadingInfo;
    private PromotionInfo promotionInfo;
    private String bookName;
    private String moduleId;
    private String recommendSource;
    private String sessionId;
    private String experimentId;
    private String ext;
    private String cover;
    private List<String> tagsNames;
    private String introduction;
    private String layerId;
    /**
     * Held as a long, so counts beyond the int range still fit. It defaults to zero when never
     * set.
     */
    private long popVal;

    public String getBookId() {
        return bookId;
    }

    public StoreItemInfo.BookReadingInfo getBookReadingInfo() {
        return bookReadingInfo;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getBookName() {
        return bookName;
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

    public String getExt() {
        return ext;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getTagsNames() {
        return tagsNames;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLayerId() {
        return layerId;
    }

    public long getPopVal() {
        return popVal;
    }
}
