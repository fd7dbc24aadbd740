/*
 * Serializable description of one store section: its items, title, layout values, colors and
 * promotion timing. Items, name, action, view type and action type have setters, so code can
 * adjust a section after it is parsed, while setExtInfo stamps the layer and product ids together.
 * Callers use isContainsData as the guard before rendering items, because items may be null or
 * empty. items is also public, so it can change without going through the setter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class SectionInfo implements Serializable {
    public List<StoreItemInfo> items;
    private String name;
    private String columnId;
    private String layerId;
    private boolean more;
    private String action;
    private int viewType;
    private String channelId;
    private String actionType;
    /**
     * limit, slide and showPv are ints that read zero when never set, so callers cannot tell zero
     * from absent.
     */
    private int limit;
    private int slide;
    private int showPv;
    private String bgImg;
    private boolean promotionTimeFlag;
    private long endTime;
    private String bgColor;
    private String titleColor;
    private boolean keyBookRecommend;
    private String style;
    private boolean showTitle;
    private String index;
    /** Product id carried by the page layer id (see BookStoreModel.checkSupport). */
    private String productId;

    public List<StoreItemInfo> getItems() {
        return items;
    }

    public void setItems(List<StoreItemInfo> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getLayerId() {
        return layerId;
    }

    public boolean isMore() {
        return more;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getLimit() {
        return limit;
    }

    public int getSlide() {
        return slide;
    }

    public int getShowPv() {
        return showPv;
    }

    public String getBgImg() {
        return bgImg;
    }

    public boolean getPromotionTimeFlag() {
        return promotionTimeFlag;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public boolean isKeyBookRecommend() {
        return keyBookRecommend;
    }

    public String getStyle() {
        return style;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public String getIndex() {
        return index;
    }

    /** Gives the section the page's layer id and product id. */
    public void setExtInfo(String layerId, String productId) {
        // Both values are overwritten in one call, so a layerId that came from parsing is
        // replaced, and passing null clears the matching field.
        this.layerId = layerId;
        this.productId = productId;
    }

    /** The section has items to show. */
    public boolean isContainsData() {
        // For example, null items give false, an empty list gives false, and a list holding one
        // StoreItemInfo gives true. The null check runs first, so isEmpty is never called on null.
        return items != null && !items.isEmpty();
    }
}
