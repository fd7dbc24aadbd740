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

import utils.DensityUtils;
import utils.ViewUtils;

import clicklistener.ClickListener;

import logger.AppLogger;

import textformat.TextFormatUtils;

import tracker.EventTracker;

/**
 * Search the result page may like item display
 *
 */
public class SearchOptMayLikeItemView extends ConstraintLayout {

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
     * Reports one event for the item at position in dataList. It is skipped when the list is
     * reported empty or position is out of range. Every call overwrites moduleName, actionTag and
     * logInfo.
     */
    public final void reportEvent(String action) {
        if(DensityUtils.isEmpty(dataList) || position >=dataList.size()){
            return ;
        }

        String type = ((StoreItemInfo) dataList.get(position)).getActionType();

        moduleName = "xssyyw";
        actionTag ="SearchOperating";
        // An empty action type on the item falls back to "BOOK". This local hides the actionType
        // field, and both values are sent.
        String actionType=type;
        if (TextUtils.isEmpty(actionType)){
            actionType = "BOOK";
        }

        logInfo = new LogInfo(activityName, sectionId, sectionName, sourceTag,
                moduleName, actionTag, TextFormatUtils.formatInt(position,"",new StringBuilder()), null, null, null, null);
        // Stays 0 when the item has no promotion info.
        int promotionType = 0;
        PromotionInfo promotionInfo = ((StoreItemInfo) dataList.get(position)).getPromotionInfo();
        if (promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
        }
        // The eighth value is always "0". The pageId field is sent in the slot after the device
        // id.
        EventTracker.getInstance().trackEvent(activityName, action,
                this.sectionId, sectionName, sourceTag,moduleName,actionTag,String.valueOf(0),
                ((StoreItemInfo) dataList.get(position)).getBookId(),((StoreItemInfo) dataList.get(position)).getBookName(),String.valueOf(position),
                actionType,this.actionType,
                ViewUtils.getDeviceId(), pageId,
                ((StoreItemInfo) dataList.get(position)).getBookId(),
                ((StoreItemInfo) dataList.get(position)).getModuleId(),
                ((StoreItemInfo) dataList.get(position)).getRecommendSource(),
                ((StoreItemInfo) dataList.get(position)).getSessionId(),
                ((StoreItemInfo) dataList.get(position)).getExperimentId(),
                AppLogger.formatValue( promotionType, ""),
                ((StoreItemInfo) dataList.get(position)).getExt());
    }

    /**
     * Inflates the layout and installs the click listener. Every constructor except the int
     * overload calls this.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_opt_like_item, this, true);
        setOnClickListener(new ClickListener(this,29));
    }

    public SearchOptMayLikeItemView(@NonNull Context context) {
        super(context);
        // activityName starts empty so it is not null before the host sets it.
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
     * This overload leaves binding null and installs no click listener.
     */
    public SearchOptMayLikeItemView(Context context, int i) {
        super(context);
    }

    /**
     * Only stores the section. Nothing is redrawn here.
     */
    public void setAllData(SectionInfo info) {
        this.sectionInfo = info;
    }
}
