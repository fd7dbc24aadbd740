/*
 * Renders one navigation entry of the store (cover image and name) and reports its exposure and
 * click to GnLog. The adapter's constructor inflates the layout and stores the page-level tracking
 * values through setTrackInfo. bindData then stores the item and its section values and calls
 * reportEvent("1"). reportEvent rebuilds logInfo on each call, and the click handler passes that
 * logInfo to StoreItemViews.openItem with reportEvent as a callback. Inside this class logInfo is
 * set only by reportEvent, so a click carries a LogInfo only after a bind with a non-null item.
 */
package com.solbeno.goodnovel.view.bookstore;

import com.solbeno.goodnovel.utils.TimeUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewItemNavigationPositionBinding;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;


import com.solbeno.goodnovel.log.GnLog;


/**
 * Navigation list item display
 *
 */
public class NavigationPositionItemView extends RelativeLayout {

    /**
     * Set only by the adapter's constructor; the three framework constructors leave it null, so
     * bindData with a non-null item needs a view built by the adapter's constructor.
     */
    public NewViewItemNavigationPositionBinding binding;
    public StoreItemInfo storeItemInfo;
    public int row;
    public int position;
    public String sourceTag;
    public String activityName;
    public String sectionName;
    public String sectionId;
    public String pageId;
    public String pageName;
    public String moduleName;
    public String actionTag;
    public LogInfo logInfo;

    /**
     * Returns without logging while no item is bound. The promotion type stays 0 when the item has
     * no PromotionInfo and is sent as text, so 0 becomes "0".
     */
    public final void reportEvent(String action) {
        if (storeItemInfo == null) {
            return;
        }
        // The local pageId holds the page tag and shadows the field; this.pageId is the caller's
        // page id from setTrackInfo, and both are logged.
        String pageId;
        int promotionType = 0;

        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        // page tag depends on the hosting activity
        if ("NewStoreResourceActivity".equals(activityName)) {
            pageId = "zyk";
        } else {
            pageId = "sc";
        }
        // Rebuilt on each report so a click hands the current section and position to openItem;
        // position 3, for example, is sent as "3".
        logInfo = new LogInfo(pageId, this.pageId, pageName, moduleName,
                sectionId, sectionName, String.valueOf(position),
                null, null, null, null);

        // Row and position go out as text with the current formatted time, and actionTag and
        // sourceTag are passed as they are, possibly null.
        GnLog.getInstance().logExposure(pageId, action, this.pageId, pageName, moduleName,
                sectionId, sectionName, String.valueOf(position),
                storeItemInfo.getAction(), storeItemInfo.getName(), String.valueOf(row),
                storeItemInfo.getActionType(), actionTag,
                TimeUtils.getFormatDate(), sourceTag, "", storeItemInfo.getModuleId(), storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(), storeItemInfo.getExperimentId(),
                promotionType + "", storeItemInfo.getExt());
    }


    public NavigationPositionItemView(Context context) {
        super(context);
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The adapter's constructor: inflates the item, installs the click and keeps the tracking
     * values.
     */
    public NavigationPositionItemView(Context context, int row, String pageId, String pageName, String sourceTag) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_view_item_navigation_position, this, true);
        // The simple class name of the hosting Context is what reportEvent compares with
        // "NewStoreResourceActivity".
        activityName = context.getClass().getSimpleName();
        // The item and logInfo are read when the click happens, not when the listener is
        // installed, so later binds take effect without a new listener.
        setOnClickListener(v -> StoreItemViews.openItem(getContext(), storeItemInfo, logInfo, this::reportEvent));
        setTrackInfo(pageId, pageName, row, sourceTag);
    }

    public void setTrackInfo(String pageId, String pageName, int row, String sourceTag) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.row = row;
        this.sourceTag = sourceTag;
    }

    /**
     * Shows the item's image and name, keeps what reportEvent sends and reports the exposure ("1").
     */
    public void bindData(StoreItemInfo item, String sectionId, String sectionName, String moduleName, int position, String actionTag) {
        // The fields are stored before the null check, so binding a null item clears storeItemInfo
        // and makes later reportEvent calls, including those from clicks, return without logging.
        this.storeItemInfo = item;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.moduleName = moduleName;
        this.position = position;
        this.actionTag = actionTag;
        if (item == null) {
            return;
        }
        ImageLoaderUtils.with(getContext()).displayImage(item.getImage(), binding.imgCover);
        TextViewUtils.setText(binding.tvName, item.getName());
        reportEvent("1");
    }
}
