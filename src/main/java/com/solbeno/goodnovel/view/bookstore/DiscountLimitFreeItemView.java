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
import com.solbeno.goodnovel.databinding.ViewItemDiscountLimitFreeBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import format.StringConcat;

import handler.ClickHandler;

import text.TextFormatUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;

import util.ViewUtils;

/**
 * Item view that indexes into items with position. trackClick reads the book fields from
 * items.get(position).
 */
public class DiscountLimitFreeItemView extends RelativeLayout {

    public ViewItemDiscountLimitFreeBinding binding;
    public int position;
    public String sourcePage;
    public String sourceModule;
    public String sourceTab;
    public LogInfo logInfo;
    public String sourceSection;
    public String sourceColumn;
    public String tag;
    public int rank;
    public String extraInfo;
    public ArrayList<StoreItemInfo> items;
    public String pageType;
    public String sourceActivity;

    /**
     * pageType and sourceActivity start empty so the string comparisons in trackClick see ""
     * rather than null.
     */
    public DiscountLimitFreeItemView(@NonNull Context context) {
        super(context);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DiscountLimitFreeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DiscountLimitFreeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    /**
     * This constructor skips initView and the empty-string defaults, so binding, pageType and
     * sourceActivity stay null.
     */
    public DiscountLimitFreeItemView(Context context, int ignored) {
        super(context);
    }

    /**
     * Returns without logging when items is null or empty, or when position is past its end. sname
     * starts as pageType.
     */
    public final void trackClick(String eventPage) {
        String sname = pageType;
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        String action = items.get(position).getActionType();
        // This overwrites the sourcePage and sourceModule fields themselves, so later calls see
        // the mapped values too.
        if (TextUtils.equals(sname, "sjxq")) {
            sourcePage = "tjsj";
        }else if (TextUtils.equals(sname, "ssym")){
            sourcePage = "ssyyw";
            sourceModule = "SearchOperating";
            // For "ssym", a missing action type is reported as "BOOK".
            if (TextUtils.isEmpty(action)){
                action = "BOOK";
            }
        }
        // This runs after the mapping above, so "zyk" replaces sname even when sourcePage was
        // already remapped from it.
        if ("NewStoreResourceActivity".equals(sourceActivity)){
            sname = "zyk";
        }
        // The argument order differs from the event below. Here sourceSection, sourceTab and
        // sourceColumn come before sourcePage, and position is the index.
        logInfo = new LogInfo(sname, sourceSection, sourceTab, sourceColumn,
                sourcePage, sourceModule,
                TextFormatUtils.join(position, "", new StringBuilder()),
                null, null, null, null);
        PromotionInfo promotionInfo = items.get(position).getPromotionInfo();
        // Without promotion info the reported type is 0.
        int orientationType = 0;
        if (promotionInfo != null) {
            orientationType = promotionInfo.getPromotionType();
        }
        GnLog.getInstance().logExposure(sname, eventPage,
                sourceSection, sourceTab, sourceColumn,
                sourcePage, sourceModule,
                String.valueOf(rank),
                items.get(position).getBookId(),
                items.get(position).getBookName(),
                String.valueOf(position),
                action,
                extraInfo,
                ViewUtils.getLogTime(),
                tag,
                items.get(position).getBookId(),
                items.get(position).getModuleId(),
                items.get(position).getRecommendSource(),
                items.get(position).getSessionId(),
                items.get(position).getExperimentId(), StringConcat.join(orientationType,""),
                items.get(position).getExt());
    }


    public final void initView() {

        // Bottom padding of 12dp is set before inflation, for example 24px at density 2.0.
        setPadding(0,0,0,DimensionPixelUtil.dip2px(getContext(), 12));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_discount_limit_free, this, true);
        setOnClickListener(new ClickHandler(this, 26));
    }


}
