/*
 * Renders one book of the "may like" row on the search result page and reports its exposure and
 * click to GnLog. The adapter's constructor stores the channel name and, through setLogParams, the
 * source values. bindData checks the position, copies the list, shows the book at position and
 * calls reportEvent("1"). reportEvent reads the item again from the copied list, overwrites
 * moduleName and actionTag with fixed values and rebuilds logInfo. A click sends that logInfo
 * through JumpPageUtils.storeCommonClick, then reports "2".
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSearchOptLikeItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;




/**
 * Search the result page may like item display
 *
 */
public class SearchOptMayLikeItemView extends ConstraintLayout {

    /**
     * Set only by the adapter's constructor; the other constructors leave it null, and the methods
     * here use getContext() instead.
     */
    public Context context;
    public ViewSearchOptLikeItemBinding binding;
    public SectionInfo sectionInfo;
    public ArrayList dataList;
    public int position;
    public String activityName;
    public String sectionId;
    public String sourceTag;
    public String moduleName;
    public String sectionName;
    public String actionTag;
    public String pageId;
    public String actionType;
    public LogInfo logInfo;

    /**
     * Returns without logging when no list is bound or position is past its end, which covers
     * every call before the first successful bind.
     */
    public final void reportEvent(String action) {
        if(ListUtils.isEmpty(dataList) || position >=dataList.size()){
            return ;
        }

        String type = ((StoreItemInfo) dataList.get(position)).getActionType();

        // Fixed values overwrite the fields on each report, replacing whatever moduleName or
        // actionTag held before.
        moduleName = "xssyyw";
        actionTag ="SearchOperating";
        // The local actionType shadows the field. The local holds the item's own type and falls
        // back to "BOOK" when it is empty, while this.actionType holds the extraInfo from
        // bindData; both are logged.
        String actionType=type;
        if (TextUtils.isEmpty(actionType)){
            actionType = "BOOK";
        }

        // The channel name kept in activityName is the first LogInfo value here, where the other
        // item views put a page tag; position is sent as text.
        logInfo = new LogInfo(activityName, sectionId, sectionName, sourceTag,
                moduleName, actionTag, position + "", null, null, null, null);
        // Stays 0 when the item has no PromotionInfo and is sent as "0".
        int promotionType = 0;
        PromotionInfo promotionInfo = ((StoreItemInfo) dataList.get(position)).getPromotionInfo();
        if (promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
        }
        // A fixed "0" goes in the eighth argument, where NavigationPositionItemView sends its
        // position, and pageId follows the date; the book id is sent twice.
        GnLog.getInstance().logExposure(activityName, action,
                this.sectionId, sectionName, sourceTag,moduleName,actionTag,String.valueOf(0),
                ((StoreItemInfo) dataList.get(position)).getBookId(),((StoreItemInfo) dataList.get(position)).getBookName(),String.valueOf(position),
                actionType,this.actionType,
                TimeUtils.getFormatDate(), pageId,
                ((StoreItemInfo) dataList.get(position)).getBookId(),
                ((StoreItemInfo) dataList.get(position)).getModuleId(),
                ((StoreItemInfo) dataList.get(position)).getRecommendSource(),
                ((StoreItemInfo) dataList.get(position)).getSessionId(),
                ((StoreItemInfo) dataList.get(position)).getExperimentId(),
                promotionType + "",
                ((StoreItemInfo) dataList.get(position)).getExt());
    }

    /**
     * Run by every constructor except the (Context, int) one, which leaves binding null and
     * installs no listener.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_opt_like_item, this, true);
        setOnClickListener(v -> onItemClick());
    }

    public SearchOptMayLikeItemView(@NonNull Context context) {
        super(context);
        activityName = "";
        initView();
    }

    public SearchOptMayLikeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activityName = "";
        initView();
    }

    public SearchOptMayLikeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activityName = "";
        initView();
    }

    /**
     * The adapter's constructor: the channel name is the module the reports go under.
     */
    public SearchOptMayLikeItemView(Context context, int pageType, String channelName, String sourceName, String sourceId,
                                    String sourceTag, boolean showRank) {
        super(context);
        this.context = context;
        // A null channel name becomes "", so the LogInfo and the log call get an empty string for
        // it.
        activityName = channelName == null ? "" : channelName;
        initView();
        // sourceName becomes sectionName and sourceId becomes sectionId.
        setLogParams(sourceName, sourceId, pageType, sourceTag);
    }

    public SearchOptMayLikeItemView(Context context, int i) {
        super(context);
    }

    public void setAllData(SectionInfo info) {
        this.sectionInfo = info;
    }

    /**
     * Opens the bound item by its action type ("BOOK" when empty), then reports the click ("2").
     */
    private void onItemClick() {
        // Uses the same range check as reportEvent, so a click before any successful bind does
        // nothing.
        if (ListUtils.isEmpty(dataList) || position >= dataList.size()) {
            return;
        }
        StoreItemInfo item = (StoreItemInfo) dataList.get(position);
        String type = TextUtils.isEmpty(item.getActionType()) ? "BOOK" : item.getActionType();
        // logInfo comes from the last reportEvent; on a bound view that is the exposure report
        // made by bindData.
        JumpPageUtils.storeCommonClick(getContext(), type, item.getAction(), item.getBookId(), null, null, null, logInfo);
        // Runs after the jump call, so the LogInfo it rebuilds is not the one the jump received.
        reportEvent("2");
    }

    public void setLogParams(String sourceName, String sourceId, int pageType, String sourceTag) {
        this.sectionId = sourceId;
        this.sectionName = sourceName;
        this.sourceTag = sourceTag;
    }

    /**
     * Shows the book at position (cover, name, first label) and reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, String pageId, String channelId, String tabId, int position,
                         boolean hasMore, String extraInfo, boolean loadingEnabled, int displayCount, boolean showMore,
                         String filterKey) {
        // An empty list or an out-of-range position returns before any field changes, so the view
        // keeps showing and reporting its previous item.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        this.dataList = new ArrayList<>(items);
        this.position = position;
        this.pageId = pageId;
        // extraInfo is kept as actionType and logged beside the item's own type.
        this.actionType = extraInfo;
        StoreItemInfo item = items.get(position);
        ImageLoaderUtils.with(getContext()).displayBookCover(item.getCover(), binding.bookViewCover);
        TextViewUtils.setText(binding.tvBookName, item.getBookName());
        // Only the first label is shown. With no labels the category view is hidden, so a reused
        // view does not keep an old label.
        if (!ListUtils.isEmpty(item.getLabels())) {
            binding.tvCategory.setVisibility(VISIBLE);
            TextViewUtils.setText(binding.tvCategory, item.getLabels().get(0));
        } else {
            binding.tvCategory.setVisibility(GONE);
        }
        reportEvent("1");
    }
}
