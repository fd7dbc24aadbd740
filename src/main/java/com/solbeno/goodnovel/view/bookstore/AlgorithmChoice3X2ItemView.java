/*
 * Displays one book in a 244dp choice 3x2 slot with its score and view count, and logs it under
 * "sc". bindData picks an item by index, stores the page codes, fills the cover, name, score and
 * view count, and reports event "1". reportClick rebuilds logInfo and sends the exposure with a
 * tag map whose tag_index comes from tagIndex. A click passes storeItem, logInfo and reportClick
 * to StoreItemViews.openItem.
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
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmChoice3x2Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JsonUtils;



import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class AlgorithmChoice3X2ItemView extends RelativeLayout {

    public ViewItemAlgorithmChoice3x2Binding binding;
    public StoreItemInfo storeItem;
    public String tagValue = "";
    public int rank;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public int position;
    public String categoryCode;
    public String tabCode;
    public LogInfo logInfo;
    /**
     * Replaced by bindData's sourceName argument and sent in the exposure's channel argument.
     */
    public String channelId = "";
    /**
     * Size of the bound list, sent as a string in the exposure.
     */
    public int itemCount;
    /**
     * Sent as tag_index; bindData never changes it, so it stays 0 unless a caller assigns it.
     */
    public int tagIndex = 0;

    public AlgorithmChoice3X2ItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmChoice3X2ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmChoice3X2ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        // Fixes the width at 244dp, converted to pixels for the device density, with a height that
        // wraps the content.
        setLayoutParams(new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 244), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_choice_3x2, this, true);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        // The view count number and its unit get separate fonts, medium and regular.
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        TextViewUtils.setPopRegularStyle(binding.viewsUnit);

        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::reportClick));
    }
    /**
     * Returns while storeItem is null. Otherwise it sends an exposure whose tag is "ALL" for an
     * empty tagValue and whose map is merged with the item's ext.
     */
    public final void reportClick(String eventName) {
        if (storeItem == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(tagValue)) {
            map.put("tag", "ALL");
        } else {
            map.put("tag", tagValue);
        }

        map.put("tag_index", tagIndex);
        JsonUtils.mergeExt(storeItem.getExt(), map);

        // LogInfo uses the module position, not the item index held in rank.
        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                position + "", null, null, null, null);

        GnLog.getInstance().logExposure(
                "sc",
                eventName,
                pageCode,
                listCode,
                moduleCode,
                categoryCode,
                tabCode,
                position + "",
                storeItem.getBookId(),
                storeItem.getBookName(),
                rank + "",
                storeItem.getActionType(),
                "",
                TimeUtils.getFormatDate(),
                channelId,
                storeItem.getBookId(),
                storeItem.getModuleId(),
                storeItem.getRecommendSource(),
                storeItem.getSessionId(),
                storeItem.getExperimentId(),
                itemCount + "",
                JsonUtils.getJSONObjectFromMap(map));

    }

    /**
     * Shows the book at position and keeps the page values reportClick sends: the item index is
     * the rank slot, itemPosition the module's place on the page. Reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, String pageId, String channelId, String tabName, int position,
                         String sourceName, String moduleTitle, int layoutType, String sectionTag, String extraInfo,
                         String recommendSource, int itemPosition) {
        // An empty list or an index at or past its size leaves the view unchanged. For example,
        // with 6 items, position 6 returns here.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        storeItem = items.get(position);
        this.pageCode = pageId;
        this.listCode = channelId;
        this.moduleCode = tabName;
        this.categoryCode = sectionTag;
        this.tabCode = moduleTitle;
        this.channelId = sourceName;
        this.tagValue = extraInfo;
        this.rank = position;
        this.position = itemPosition;
        this.itemCount = items.size();
        StoreItemViews.showBook(getContext(), storeItem, binding.image, binding.bookName, binding.bookScore);
        // The view count comes from the item's display text, not from a number formatted here.
        TextViewUtils.setText(binding.viewsNum, storeItem.getViewCountDisplay());
        // Each successful bind logs event "1".
        reportClick("1");
    }
}
