/*
 * Displays one book in a fixed-width best-of 2x3 slot, with its score and discount, and logs it
 * under "sc". bindData picks an item from the list, stores the page codes, draws the book and its
 * promotion, and reports event "1". reportClick rebuilds logInfo and sends the exposure, attaching
 * a tag map with tag_index taken from tagIndex. A click passes storeItem, logInfo and reportClick
 * to StoreItemViews.openItem, so the view needs a bind before a click carries data.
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
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmBest2x3Binding;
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

public class AlgorithmBest2X3ItemView extends RelativeLayout {

    public ViewItemAlgorithmBest2x3Binding binding;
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
     * Replaced by bindData's sourceName argument and sent in the exposure's channel argument.
     */
    public String channelId = "";
    public int itemCount = 0;
    /**
     * Sent as tag_index. bindData never changes it, so it is 0 unless a caller sets it.
     */
    public int tagIndex = 0;
    public LogInfo logInfo;


    public AlgorithmBest2X3ItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmBest2X3ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmBest2X3ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        // Gives the item a fixed width of 214dp, converted to pixels for the device density, and a
        // height that wraps its content.
        setLayoutParams(new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 214), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_best_2x3, this, true);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        TextViewUtils.setDinMediumStyle(binding.tvDiscount);

        // The lambda reads storeItem and logInfo when the click happens, so it uses the values
        // from the latest bind.
        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::reportClick));
    }


    /**
     * Does nothing while storeItem is null. It builds the tag map ("ALL" when tagValue is empty),
     * merges the item's ext into it, and sends the exposure with the item's own action type.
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

        // Here LogInfo takes rank, the item's index in the list, rather than the module position;
        // for the third book it gets "2".
        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                rank + "", null, null, null, null);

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
        // An empty list or an index at or past its size returns before any field changes. With 6
        // items, position 6 returns here.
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
        // The promotion info of the chosen item goes to StoreItemViews.showDiscount, which drives
        // the discount text view.
        StoreItemViews.showDiscount(binding.tvDiscount, storeItem.getPromotionInfo());
        // Every successful bind logs event "1", so rebinding the view logs again.
        reportClick("1");
    }
}
