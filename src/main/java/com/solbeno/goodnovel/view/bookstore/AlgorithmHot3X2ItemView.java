/*
 * Renders one book from an algorithm-ranked list as a compact store card and logs it to GnLog.
 * bindData copies the page's log values into public fields, shows the image, name, score and view
 * count, then calls trackClick("1"). trackClick rebuilds logInfo each time. The click listener
 * passes that logInfo, with trackClick as the callback, to StoreItemViews.openItem. Before a
 * successful bind storeItem is null, so trackClick does nothing and logInfo stays null.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmHot3x2Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.JsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;


import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;


public class AlgorithmHot3X2ItemView extends RelativeLayout {

    public LogInfo logInfo;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    public int position;
    /**
     * Holds bindData's modulePosition, logged as text in the slot after sourceColumn.
     */
    public int index;
    public StoreItemInfo storeItem;
    public ViewItemAlgorithmHot3x2Binding binding;
    /**
     * Holds the style passed to bindData, sent as text in the sort slot.
     */
    public int sortIndex = 0;
    public String tabName = "";
    /**
     * Null or empty is logged as "ALL".
     */
    public String tag = "";
    public int tagIndex = 0;

    public AlgorithmHot3X2ItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmHot3X2ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmHot3X2ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        tags.put("tag_index", tagIndex);
        JsonUtils.mergeExt(storeItem.getExt(), tags);
        // A new LogInfo per call keeps the click's page values in step with the latest bind; for
        // example, index 4 is sent as "4".
        logInfo = new LogInfo("sc", sourcePage, sourceModule,
                sourceSection, sourceTab, sourceColumn,
                index + "", null, null, null, null);

        GnLog.getInstance().logExposure("sc", eventPage,
                sourcePage, sourceModule,
                sourceSection, sourceTab,
                sourceColumn, index + "",
                storeItem.getBookId(),
                storeItem.getBookName(), position + "",
                storeItem.getActionType(), "",
                TimeUtils.getFormatDate(), tabName,
                storeItem.getBookId(),
                storeItem.getModuleId(), storeItem.getRecommendSource(),
                storeItem.getSessionId(), storeItem.getExperimentId(), sortIndex + "",
                JsonUtils.getJSONObjectFromMap(tags));
    }

    public final void initView() {
        // Inflated into this view with attachToRoot true, so binding's children exist before the
        // styles and the listener are set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_hot_3x2, this, true);
        TextViewUtils.setPopBoldStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        TextViewUtils.setPopRegularStyle(binding.viewsUnit);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        // The fields are read inside the lambda at tap time, so rebinding needs no new listener.
        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::trackClick));
    }



    /**
     * Shows the book at position and keeps the page values trackClick sends (the last argument is
     * the module's place on the page). Reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, String sectionId, String sectionName, String sectionTitle, int position,
                         String pageName, String moduleName, int style, String moduleId, String sessionId,
                         String experimentId, int modulePosition) {
        // Returns untouched on an empty list or a position at or past the end, and the earlier
        // data stays on screen.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        storeItem = items.get(position);
        this.sourcePage = sectionId;
        this.sourceModule = sectionName;
        this.sourceSection = sectionTitle;
        this.sourceTab = pageName;
        this.sourceColumn = moduleName;
        // moduleId is stored as tabName and sent in the exposure's tab slot; style becomes
        // sortIndex.
        this.tabName = moduleId;
        this.position = position;
        this.index = modulePosition;
        this.sortIndex = style;
        StoreItemViews.showBook(getContext(), storeItem, binding.image, binding.bookName, binding.bookScore);
        TextViewUtils.setText(binding.viewsNum, storeItem.getViewCountDisplay());

        // Every bind logs an exposure, including a rebind of the same item.
        trackClick("1");
    }
}
