/*
 * Renders one book as a 310dp-wide weekly featured card showing image, name, score, introduction,
 * view count and first label, and logs it to GnLog. bindData stores the page values, fills the
 * views and calls trackClick("1"), which also rebuilds logInfo. The click listener hands
 * storeItem, that logInfo and trackClick to StoreItemViews.openItemAsBook. Before a successful
 * bind storeItem is null, so trackClick returns and logInfo stays null.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmWeekFeaturedBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.JsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;


import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;


public class AlgorithmWeekFeaturedItemView extends RelativeLayout {
    public StoreItemInfo storeItem;
    /**
     * Holds bindData's modulePosition, logged as text in the slot after sourceColumn; for example,
     * 2 gives "2".
     */
    public int rank;
    public int position;
    public ViewItemAlgorithmWeekFeaturedBinding binding;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    public LogInfo logInfo;
    /**
     * Holds moduleId from bindData, sent in the exposure's tab slot; it is null until the first
     * bind.
     */
    public String tabName;
    public int sortIndex = 0;
    /**
     * Null or empty is logged as "ALL".
     */
    public String tag = "";

    public AlgorithmWeekFeaturedItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmWeekFeaturedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmWeekFeaturedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void trackClick(String eventPage) {
        if (storeItem == null) {
            return;
        }
        HashMap<String, Object> tags = new HashMap<>();
        if (TextUtils.isEmpty(tag)) {
            tags.put("tag", "ALL");
        } else {
            tags.put("tag", tag);
        }
        // tag_index is always 0 here, because the class has no tagIndex field.
        tags.put("tag_index", 0);
        JsonUtils.mergeExt(storeItem.getExt(), tags);
        logInfo = new LogInfo("sc", sourcePage, sourceModule,
                sourceSection, sourceTab, sourceColumn,
                rank + "", null, null, null, null);
        // The action slot is fixed to "BOOK" rather than the item's action type; rank fills the
        // column-position slot and sortIndex the sort slot.
        GnLog.getInstance().logExposure("sc", eventPage,
                sourcePage, sourceModule, sourceSection, sourceTab, sourceColumn,
                rank + "", storeItem.getBookId(), storeItem.getBookName(),
                position + "",
                "BOOK", "", TimeUtils.getFormatDate(),
                tabName, storeItem.getBookId(),
                storeItem.getModuleId(), storeItem.getRecommendSource(),
                storeItem.getSessionId(), storeItem.getExperimentId(),
                sortIndex + "",
                JsonUtils.getJSONObjectFromMap(tags));
    }

    public final void initView() {
        // Width is fixed at 310dp converted to pixels, and height wraps the content.
        setLayoutParams(new MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 310),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_week_featured, this, true);
        TextViewUtils.setPopBoldStyle(binding.bookName);
        TextViewUtils.setPopRegularStyle(binding.bookIntroduction);
        TextViewUtils.setPopRegularStyle(binding.typeName);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        TextViewUtils.setPopRegularStyle(binding.viewsUnit);
        // The lambda reads storeItem and logInfo at tap time, so it follows the latest bind.
        setOnClickListener(v -> StoreItemViews.openItemAsBook(getContext(), storeItem, logInfo, this::trackClick));
    }


    /**
     * Shows the book at position and keeps the page values trackClick sends (the last argument is
     * the module's place on the page). Reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, int position, String pageId, String sectionId, String sectionName,
                         String pageName, String moduleName, int columnCount, String moduleId, String sessionId,
                         String experimentId, int modulePosition) {
        // An empty list, or a position at or past the end, returns before any field changes and
        // keeps the previous card.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        storeItem = items.get(position);
        // Arguments map by order: pageId goes to sourcePage, sectionId to sourceModule,
        // sectionName to sourceSection, pageName to sourceTab and moduleName to sourceColumn.
        this.sourcePage = pageId;
        this.sourceModule = sectionId;
        this.sourceSection = sectionName;
        this.sourceTab = pageName;
        this.sourceColumn = moduleName;
        this.tabName = moduleId;
        this.position = position;
        this.rank = modulePosition;
        // columnCount is stored as sortIndex and sent as its text.
        this.sortIndex = columnCount;
        StoreItemViews.showBook(getContext(), storeItem, binding.image, binding.bookName, binding.bookScore);
        TextViewUtils.setText(binding.bookIntroduction, storeItem.getIntroduction());
        TextViewUtils.setText(binding.viewsNum, storeItem.getViewCountDisplay());
        // Without labels, the type text keeps whatever it showed before.
        if (!ListUtils.isEmpty(storeItem.getLabels())) {
            TextViewUtils.setText(binding.typeName, storeItem.getLabels().get(0));
        }
        trackClick("1");
    }
}
