package com.solbeno.goodnovel.view.bookstore;

import com.solbeno.goodnovel.utils.TimeUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.solbeno.goodnovel.databinding.NewViewItemNavigationPositionBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;


import com.solbeno.goodnovel.log.GnLog;


/**
 * Navigation list item display
 *
 */
public class NavigationPositionItemView extends RelativeLayout {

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
     * Reports one tracking event for this item. It does nothing while storeItemInfo is unset, so
     * the host must assign it first.
     */
    public final void reportEvent(String action) {
        if (storeItemInfo == null) {
            return;
        }
        String pageId;
        // Stays 0 when the item has no promotion info, and 0 is then what gets formatted and sent
        // as the promotion value.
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
        // logInfo is rebuilt on every call. The first argument is the local page tag chosen above,
        // while this.pageId is the field of the same name.
        logInfo = new LogInfo(pageId, this.pageId, pageName, moduleName,
                sectionId, sectionName, sectionName + "",
                null, null, null, null);

        // Position and row go out as decimal strings, so row 2 is sent as "2".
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
}
