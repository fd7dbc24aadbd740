/*
 * Renders one book from an algorithm-ranked list as a 256dp-wide store card and logs it to GnLog.
 * bindData stores the caller's page values in public fields and fills the image, name, score, view
 * count and first label. It then calls trackClick("1") to log the exposure. That call also
 * rebuilds logInfo, which the click listener hands to StoreItemViews.openItem along with
 * trackClick as the callback. Until bindData succeeds, storeItem is null, so trackClick returns
 * early and logInfo stays null.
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
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmHot2x5Binding;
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


public class AlgorithmHot2x5ItemView extends RelativeLayout {

    public int position;
    public StoreItemInfo storeItem;
    public ViewItemAlgorithmHot2x5Binding binding;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    /**
     * The module's place on the page, taken from bindData's modulePosition and sent as text in
     * LogInfo and the exposure; for example, 3 becomes "3".
     */
    public int index;
    /**
     * Rebuilt by every trackClick, so a click forwards the values of the latest bind.
     */
    public LogInfo logInfo;
    public String tabName = "";
    public int sortIndex = 0;
    /**
     * A null or empty tag is logged as "ALL"; nothing in this class assigns it.
     */
    public String tag = "";
    public int tagIndex = 0;

    public AlgorithmHot2x5ItemView(Context context) {
        super(context);
        initView();

    }

    public AlgorithmHot2x5ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmHot2x5ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        logInfo = new LogInfo("sc", sourcePage, sourceModule, sourceSection, sourceTab, sourceColumn, index + "", null, null, null, null);
        // The book id fills two slots and sortIndex is sent as text, so style 2 becomes "2"; the
        // JSON extra built from tags goes last.
        GnLog.getInstance().logExposure("sc", eventPage, sourcePage, sourceModule, sourceSection, sourceTab, sourceColumn,
                index + "",
                storeItem.getBookId(), storeItem.getBookName(),
                position + "",
                storeItem.getActionType(), "", TimeUtils.getFormatDate(),
                tabName, storeItem.getBookId(),
                storeItem.getModuleId(), storeItem.getRecommendSource(),
                storeItem.getSessionId(), storeItem.getExperimentId(),
                sortIndex + "", JsonUtils.getJSONObjectFromMap(tags));
    }


    public final void initView() {
        setLayoutParams(new MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 256),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // attachToRoot is true, so the layout becomes this view's child and binding is usable by
        // the styling calls right after.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_hot_2x5, this, true);
        TextViewUtils.setPopBoldStyle(binding.bookName);
        TextViewUtils.setPopRegularStyle(binding.typeName);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        TextViewUtils.setPopRegularStyle(binding.viewsUnit);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        // The lambda reads storeItem and logInfo when tapped, not when installed, so it uses
        // whatever the latest bindData left.
        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::trackClick));
    }



    /**
     * Shows the book at position and keeps the page values trackClick sends (the last argument is
     * the module's place on the page). Reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, String sectionId, String sectionName, String sectionTitle, int position,
                         String pageName, String moduleName, int style, String moduleId, String sessionId,
                         String experimentId, int modulePosition) {
        // An empty list, or a position at or past the end, returns before anything changes and
        // leaves the previous item shown; for example, five items with position 5.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        storeItem = items.get(position);
        // Arguments land in log slots by order, not by name: sectionId becomes sourcePage,
        // moduleId becomes tabName and style becomes sortIndex.
        this.sourcePage = sectionId;
        this.sourceModule = sectionName;
        this.sourceSection = sectionTitle;
        this.sourceTab = pageName;
        this.sourceColumn = moduleName;
        this.tabName = moduleId;
        this.position = position;
        this.index = modulePosition;
        this.sortIndex = style;
        StoreItemViews.showBook(getContext(), storeItem, binding.image, binding.bookName, binding.bookScore);
        TextViewUtils.setText(binding.viewsNum, storeItem.getViewCountDisplay());
        // With no labels the type text is left untouched, so it may still show an earlier book's
        // label.
        if (!ListUtils.isEmpty(storeItem.getLabels())) {
            TextViewUtils.setText(binding.typeName, storeItem.getLabels().get(0));
        }
        // Logs the exposure and also prepares the logInfo that a later click forwards.
        trackClick("1");
    }
}
