/*
 * Serializable read-only banner for the shelf screen: type, content id, style, book name and
 * cover, image, tags, channel, layer and linked activity. Every field except promotionInfo is
 * private and has a getter only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ShelfBanner implements Serializable {
    private String type;
    private String contentId;
    /**
     * An int code that reads zero when never set.
     */
    private int style;
    private String bookName;
    /**
     * Public, so it can be replaced directly without a setter. getPromotionInfo returns whatever
     * was last assigned, which may be null.
     */
    public PromotionInfo promotionInfo;
    private String layerId;
    private String image;
    private String bookCover;
    private List<String> tags;
    private String channelId;
    private String linkedActivityId;
    private String name;

    public String getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStyle() {
        return style;
    }

    public String getBookName() {
        return bookName;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getImage() {
        return image;
    }

    public String getBookCover() {
        return bookCover;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getLinkedActivityId() {
        return linkedActivityId;
    }

    public String getName() {
        return name;
    }
}
