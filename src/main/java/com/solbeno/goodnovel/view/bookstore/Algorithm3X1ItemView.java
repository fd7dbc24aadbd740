/*
 * Displays one book of a store module in a 3x1 row and logs it under the "sc" source. bindData
 * takes one item from the list, copies the page and module codes into public fields, draws the
 * cover, name and score, and calls reportClick with event "1". reportClick rebuilds logInfo from
 * those fields on every call and sends an exposure through GnLog. The click listener set in
 * initView hands storeItem, logInfo and reportClick to StoreItemViews.openItem, so bindData must
 * run first for storeItem and logInfo to hold values.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithm3x1Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.JsonUtils;



import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class Algorithm3X1ItemView extends RelativeLayout {

    /**
     * Empty by default, and bindData may set it to an empty string; in both cases reportClick
     * sends the tag "ALL".
     */
    public String tagValue = "";
    /**
     * Sent as a string in the exposure's rank argument, for example "2" for the third book of the
     * list.
     */
    public int rank;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public String categoryCode;
    public String tabCode;
    /**
     * Used both as the LogInfo position and as the exposure's position argument, so a click and an
     * exposure of this item carry the same value.
     */
    public int position;
    /**
     * Holds bindData's sourceName argument, not its channelId argument, which goes to listCode
     * instead.
     */
    public String channelId;
    /**
     * Size of the whole bound list, not of the visible row, sent as a string in the exposure.
     */
    public int itemCount = 0;
    public StoreItemInfo storeItem;
    /**
     * Null until the first reportClick runs; each later call replaces it with a new LogInfo.
     */
    public LogInfo logInfo;
    public ViewItemAlgorithm3x1Binding binding;

    public Algorithm3X1ItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public Algorithm3X1ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Algorithm3X1ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Called by every constructor. It inflates the layout attached to this view, styles the name
     * and score text, and installs the click listener. The lambda reads storeItem and logInfo when
     * the click happens, not when it is installed, so a click sees the values from the latest
     * bind.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_3x1, this, true);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.bookScore);

        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::reportClick));
    }

    /**
     * Logs one event named eventName for the current storeItem, and returns without logging while
     * storeItem is null, as before any successful bindData. tag_index is always 0 here. Example:
     * tagValue "" gives tag "ALL", while tagValue "Hot" gives tag "Hot".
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
        // The item's own ext and this map both go to JsonUtils.mergeExt before the map is turned
        // into the JSON object passed as the last exposure argument.
        JsonUtils.mergeExt(storeItem.getExt(), map);

        // Rebuilt before logging, so the logInfo that a later click passes to openItem matches the
        // codes of the latest bind.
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
        // An empty list or an index at or past the end leaves the view and every field unchanged
        // and logs nothing. For example, with 3 items, position 3 returns here and position 2
        // shows the last book.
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
        // Every successful bind logs event "1" once, so binding the same view again logs again.
        reportClick("1");
    }
}
