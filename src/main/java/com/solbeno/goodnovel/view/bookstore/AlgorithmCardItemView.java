/*
 * Displays one book as a wide card with its cover, name, score, excerpt, first label and discount,
 * and logs it under "sc". bindData selects an item by index, stores the page codes, fills every
 * text and image, and reports event "1". reportClick rebuilds logInfo and sends the exposure with
 * a tag map whose tag_index is always 0. A click passes storeItem, logInfo and reportClick to
 * StoreItemViews.openItem.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmCardBinding;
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

public class AlgorithmCardItemView extends RelativeLayout {

    public ViewItemAlgorithmCardBinding binding;
    public StoreItemInfo storeItem;
    public String tagValue = "";
    public int rank;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public String categoryCode;
    public String tabCode;
    public int position;
    /**
     * Set from bindData's sourceName argument and sent in the exposure's channel argument.
     */
    public String channelId;
    /**
     * Size of the bound list, sent as a string in the exposure.
     */
    public int itemCount = 0;
    public LogInfo logInfo;
    public AlgorithmCardItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmCardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmCardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Fixes the card width at 308dp, converted to pixels for the device density, and lets the
        // height wrap the content.
        setLayoutParams(new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 308), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_card, this, true);
        TextViewUtils.setDinMediumStyle(binding.tvDiscount);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        TextViewUtils.setPopRegularStyle(binding.typeName);
        TextViewUtils.setPopRegularStyle(binding.bookLabel);
        TextViewUtils.setPopRegularStyle(binding.tvExcerpt);

        // The listener reads storeItem and logInfo at click time, so a click before any bind
        // passes nulls.
        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::reportClick));
    }

    /**
     * Returns without logging while storeItem is null. Otherwise it tags the event "ALL" when
     * tagValue is empty, merges the item's ext into the map, and sends it as JSON with the item's
     * action type.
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

        map.put("tag_index", 0);
        JsonUtils.mergeExt(storeItem.getExt(), map);

        // LogInfo takes the module position, so every card in one module gives a click the same
        // position value.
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
        // Guard for an empty list or an index out of range. For example, with 4 items, position 4
        // returns and nothing is shown or logged.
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
        StoreItemViews.showBook(getContext(), storeItem, binding.bookCover, binding.bookName, binding.bookScore);
        // The item's introduction fills the excerpt text.
        TextViewUtils.setText(binding.tvExcerpt, storeItem.getIntroduction());
        // The label list goes to StoreItemViews.showFirstLabel and the promotion info to
        // StoreItemViews.showDiscount.
        StoreItemViews.showFirstLabel(binding.bookLabel, storeItem.getLabels());
        StoreItemViews.showDiscount(binding.tvDiscount, storeItem.getPromotionInfo());
        // Each successful bind logs event "1" once.
        reportClick("1");
    }
}
