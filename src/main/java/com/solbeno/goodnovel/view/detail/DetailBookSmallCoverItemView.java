/*
 * A book-cover item view puts its layout inside itself, adds bottom padding and a click listener,
 * and logs analytics for the item at position in storeItems. trackClick reads that StoreItemInfo,
 * picks the log module and action type from pageType, and swaps the source page for one activity.
 * It then saves a new LogInfo and sends the item's ids and promotion type to EventTracker. Callers
 * must set storeItems, position and the log fields before a click is tracked; setAllData only
 * saves the section.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewDetailItemBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import listener.BackClickListener;

import util.DensityUtils;
import util.ViewUtils;

import logging.AppLogger;

import tracker.EventTracker;

import text.TextFormatUtils;

public class DetailBookSmallCoverItemView extends RelativeLayout {
    public Context context;
    public ViewDetailItemBookSmallCoverBinding binding;
    public int position;
    public int rowIndex;
    public String logModule;
    public String logSubModule;
    public String sourceId;
    public String sourceName;
    public String sourceTag;
    public String eventTag;
    public String extraInfo;
    public LogInfo logInfo;
    public String pageType;
    public SectionInfo sectionInfo;
    public String sourceActivity;
    public ArrayList storeItems;

    public void setAllData(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    // Builds the log info for the current item and reports the event.
    public final void trackClick(String eventIndex) {
        // Stays 0 when the item has no PromotionInfo, and is sent as a string at the end.
        int promotionType = 0;
        // Guards every later get(position): nothing is logged when position is not below the list
        // size or the list is reported empty.
        if (DensityUtils.isEmpty(storeItems) || position >= storeItems.size()) {
            return;
        }
        String actionType = ((StoreItemInfo) storeItems.get(position)).getActionType();
        // "sjxq" only sets logModule; "ssym" also sets the sub-module and turns an empty action
        // type into "BOOK"; any other pageType keeps the current field values.
        if (TextUtils.equals(pageType, "sjxq")) {
            logModule = "tjsj";
        } else if (TextUtils.equals(pageType, "ssym")) {
            logModule = "ssyyw";
            logSubModule = "SearchOperating";
            if (TextUtils.isEmpty(actionType)) {
                actionType = "BOOK";
            }
        }
        String sourcePage = pageType;
        // Only the logged source page changes here; pageType itself is left as it was.
        if ("NewStoreResourceActivity".equals(sourceActivity)) {
            sourcePage = "zyk";
        }
        // Position becomes a string in the LogInfo, and the last four arguments are null; each
        // call replaces the saved logInfo.
        logInfo = new LogInfo(sourcePage, eventTag, sourceId, sourceName, logModule, logSubModule, TextFormatUtils.join(position, "", new StringBuilder()), null, null, null, null);

        PromotionInfo promotionInfo = ((StoreItemInfo) storeItems.get(position)).getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // rowIndex and position are sent as strings, and the book id is passed twice.
        EventTracker.getInstance().trackItem(sourcePage, eventIndex, eventTag, sourceId, sourceName, logModule, logSubModule, String.valueOf(rowIndex), ((StoreItemInfo) storeItems.get(position)).getBookId(),
                ((StoreItemInfo) storeItems.get(position)).getBookName(), String.valueOf(position),
                actionType, extraInfo, ViewUtils.getTrackValue(), sourceTag,
                ((StoreItemInfo) storeItems.get(position)).getBookId(), ((StoreItemInfo) storeItems.get(position)).getModuleId(), ((StoreItemInfo) storeItems.get(position)).getRecommendSource(),
                ((StoreItemInfo) storeItems.get(position)).getSessionId(), ((StoreItemInfo) storeItems.get(position)).getExperimentId(),
                AppLogger.concat(promotionType, ""), ((StoreItemInfo) storeItems.get(position)).getExt());
    }

    public DetailBookSmallCoverItemView(@NonNull Context context) {
        super(context);
        // Both start as empty strings, which match none of the values trackClick checks.
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DetailBookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DetailBookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DetailBookSmallCoverItemView(Context context, int mode) {
        super(context);
    }

    public final void initView() {
        // Adds 12 dp of bottom padding, converted to pixels by dip2px.
        setPadding(0, 0, 0, DensityUtils.dip2px(getContext(), 12));
        // The layout is inflated with attach set to true, so its views become children of this
        // view and binding holds them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_detail_item_book_small_cover, this, true);
        // Clicks are handled by a BackClickListener made with this view and the value 7.
        setOnClickListener(new BackClickListener(this, 7));
    }
}
