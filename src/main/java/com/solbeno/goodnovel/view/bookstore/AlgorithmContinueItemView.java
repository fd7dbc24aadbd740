/*
 * Displays one book in a continue-reading row, with its cover, name and score, and logs it under
 * "sc". bindData takes section-level arguments, picks the item at position, stores the codes,
 * draws the book, and reports event "1". reportClick builds no tag map: it sends the item's ext as
 * it is, with the action type fixed to "BOOK". A click passes storeItem, logInfo and reportClick
 * to StoreItemViews.openItem.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmContinueBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;



import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class AlgorithmContinueItemView extends RelativeLayout {

    public ViewItemAlgorithmContinueBinding binding;
    public StoreItemInfo storeItem;
    public int rank;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public String categoryCode;
    public String tabCode;
    /**
     * bindData never sets it, so both LogInfo and the exposure carry 0 unless a caller assigns it.
     */
    public int position;
    /**
     * Holds bindData's moduleId argument and is sent in the exposure's channel argument.
     */
    public String channelId;
    /**
     * Filled from bindData's columnCount argument, not from the list size.
     */
    public int itemCount = 0;
    public LogInfo logInfo;

    public AlgorithmContinueItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmContinueItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmContinueItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Called by every constructor. It inflates the layout attached to this view, styles the name
     * and score, and installs a listener that reads storeItem and logInfo at click time.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_continue, this, true);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.bookScore);

        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItem, logInfo, this::reportClick));
    }

    /**
     * Returns while storeItem is null. Otherwise it rebuilds logInfo and logs eventName with the
     * item's ids and ext.
     */
    public final void reportClick(String eventName) {
        if (storeItem == null) {
            return;
        }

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
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                channelId,
                storeItem.getBookId(),
                storeItem.getModuleId(),
                storeItem.getRecommendSource(),
                storeItem.getSessionId(),
                storeItem.getExperimentId(),
                itemCount + "",
                storeItem.getExt());

    }

    /**
     * Shows the book at position and keeps the page values reportClick sends (the item index is
     * the rank slot). Reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, String sectionId, String sectionName, String sectionTitle, int position,
                         String pageName, String moduleName, int columnCount, String moduleId, String sessionId) {
        // An empty list or an index at or past its size returns before any field changes. For
        // example, with 5 items, position 5 returns here.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        storeItem = items.get(position);
        this.pageCode = sectionId;
        this.listCode = sectionName;
        this.moduleCode = sectionTitle;
        this.categoryCode = pageName;
        this.tabCode = moduleName;
        this.channelId = moduleId;
        // The item index becomes the rank argument, and columnCount becomes the count argument of
        // the exposure.
        this.rank = position;
        this.itemCount = columnCount;
        StoreItemViews.showBook(getContext(), storeItem, binding.bookCover, binding.bookName, binding.bookScore);
        // Each successful bind logs event "1", so rebinding the same view logs again.
        reportClick("1");
    }
}
