/*
 * Holds one page of book store sections with its paging counts. After the list arrives,
 * checkSupport filters the sections in place and gives each remaining section a view type based on
 * its style. It also passes the parsed layer and product ids to each section, and on page 1 it
 * records banner settings from the first section. getLayerId, isEnableBanner and
 * getBannerBackgroundColor report what that call derived, so read them only after it has run.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class BookStoreModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms loadable across compatible changes;
     * changing it makes those forms fail to load.
     */
    private static final long serialVersionUID = -8516427255903630498L;

    // 当前页
    private int current;

    // 每页的数量
    private int size;

    // 记录总数
    private int total;

    // 页码总数
    private int pages;

    private String layerId;

    /**
     * This field is public and is also exposed through isEnableBanner. Only checkSupport sets it,
     * and only when page is 1.
     */
    public boolean isEnableBanner;
    private String bannerBackgroundColor;
    private String bookStoreName;

    public String getBookStoreName() {
        return bookStoreName;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, which checkSupport edits in place.
     */
    public List<SectionInfo> getRecords() {
        return records;
    }

    public void setRecords(List<SectionInfo> records) {
        this.records = records;
    }

    private List<SectionInfo> records;

    /**
     * Returns null when records is null. Otherwise it returns the index of the last
     * RECOMMEND_MAY_YOU_LIKE section, or an empty string when there is no such section.
     */
    public String checkSupport(String layerId, int page, String activityName) {
        if(records == null){
            return null;
        }
        LogUtils.d("XXX====>checkSupport start");
        String productId = "";
        // A layerId that contains the _cscfbj_ marker is split in two, so L1_cscfbj_P9 gives
        // layerId L1 and productId P9. Any other number of parts leaves the stored layerId
        // unchanged and productId empty. This includes a trailing marker, which String.split
        // reduces to one part.
        if (!TextUtils.isEmpty(layerId) && layerId.contains("_cscfbj_")) {
            String[] arr = layerId.split("_cscfbj_");
            if (arr.length == 2) {
                this.layerId = arr[0];
                productId = arr[1];
            }
        } else {
            this.layerId = layerId;
        }
        LogUtils.d("XXX====>logExt ：：" + productId);
        Iterator<SectionInfo> it = records.iterator();
        String cId = "";
        while ( it.hasNext() ) {
            SectionInfo info = it.next();
            if (info == null || TextUtils.isEmpty(info.getStyle())) {
                it.remove();
                continue;
            }
            // BOOK_BIG_COVER and BOOK3X1 share view type 2, and any style not listed here falls to
            // default and is removed.
            switch (info.getStyle()) {
                case "BOOK_TITLE_PACKAGE":
                    info.setViewType(1);
                    break;
                case "BOOK_BIG_COVER":
                    info.setViewType(2);
                    break;
                case "BOOK3X1":
                    info.setViewType(2);
                    break;
                case "THEME_LIST":
                    info.setViewType(4);
                    break;
                case "BANNER":
                    info.setViewType(5);
                    break;
                case "SLIDE_BANNER":
                    info.setViewType(6);
                    break;
                case "BOOK_GENRES":
                    if (CheckUtils.isSupportGenres()) {
                        info.setViewType(15);
                    } else {
                        it.remove();
                    }

                    break;
                case "BOOK_ONE_DES":
                    info.setViewType(16);
                    break;
                case "TAG_MODULE":
                    info.setViewType(13);
                    break;
                case "BOOK_RANK":
                    // A section whose items ListUtils reports as empty keeps view type 12. Only a
                    // nonempty list of fewer than four items removes it, so a list of 3 is dropped
                    // and a list of 4 is kept.
                    if (!ListUtils.isEmpty(info.items) && info.items.size() < 4) {
                        //小于四个不显示排行榜模块
                        it.remove();
                    } else {
                        info.setViewType(12);
                    }
                    break;
                case "VAJRA_POSITION":
                    // The activity check compares simple class names. A null activityName
                    // therefore counts as a different activity, and the section is kept when the
                    // store style is 1.
                    if (SpData.getStoreStyle() == 1
                            && !TextUtils.equals(NewStoreResourceActivity.class.getSimpleName(), activityName)) {
                        info.setViewType(18);
                    } else {
                        it.remove();
                    }
                    break;
                case "RECOMMEND_MAY_YOU_LIKE":
                    // If several such sections arrive, the index of the last one is returned.
                    cId = info.getIndex();
                    info.setViewType(17);
                    break;
                case "BOOK_NEW_RANK":
                    if (!CheckUtils.isSupportGenres()) {
                        it.remove();
                    } else {
                        List<StoreItemInfo> items = info.getItems();
                        if (items != null && items.size() > 0) {
                            // 去掉没有排行书籍的分组
                            Iterator<StoreItemInfo> iterator = items.iterator();
                            // Null groups are kept, and only non-null groups with no rank items
                            // are removed. The whole section is dropped only when no group
                            // remains.
                            while (iterator.hasNext()) {
                                StoreItemInfo next = iterator.next();
                                if (next != null) {
                                    List<RankItemsInfo> rankItems = next.getRankItems();
                                    if (rankItems == null || rankItems.size() == 0) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        if (items == null || items.size() == 0) {
                            it.remove();
                        } else {
                            info.setViewType(14);
                        }
                    }
                    break;
                default:
                    it.remove();
                    break;
            }
            // This runs for every entry that reaches the switch, including entries the switch has
            // just removed, and it uses the values parsed above.
            info.setExtInfo(this.layerId, productId);
        }
        // Only the first page sets banner state, taken from whichever section ended up first. On
        // later pages the earlier values stay. The color also stays unchanged when ListUtils
        // reports that section's items as empty.
        if (page == 1 && records.size() > 0) {
            SectionInfo sectionInfo = records.get(0);
            List<StoreItemInfo> items = sectionInfo.getItems();
            isEnableBanner = sectionInfo.getViewType() == 6;
            if (!ListUtils.isEmpty(items)) {
                StoreItemInfo storeItemInfo = items.get(0);
                bannerBackgroundColor = storeItemInfo.getBannerBackgroundColor();
            }
        }
        LogUtils.d("XXX====>checkSupport end");
        return cId;

    }

    public String getLayerId() {
        return layerId;
    }

    public boolean isEnableBanner() {
        return isEnableBanner;
    }

    public String getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }


}
