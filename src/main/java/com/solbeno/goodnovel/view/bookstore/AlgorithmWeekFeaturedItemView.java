package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmWeekFeaturedBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import listener.ItemClickListener;

import text.TextFormatUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import tracking.LogExtUtils;

import util.DensityUtils;
import util.ViewUtils;

/**
 * Ranked store card, 310dp wide. rank is the reported index. tabName has no default, so it is sent
 * as null until the owner sets it.
 */
public class AlgorithmWeekFeaturedItemView extends RelativeLayout {
    public StoreItemInfo storeItem;
    public int rank;
    public int position;
    public ViewItemAlgorithmWeekFeaturedBinding binding;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    public LogInfo logInfo;
    public String tabName;
    public int sortIndex = 0;
    public String tag = "";

    public AlgorithmWeekFeaturedItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmWeekFeaturedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmWeekFeaturedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Returns without logging while storeItem is null. tag_index is always 0 for this card, and
     * the action type is always "BOOK".
     */
    public final void trackClick(String eventPage) {
        if (storeItem == null) {
            return;
        }
        HashMap<String, Object> tags = new HashMap<>();
        // A null or empty tag is reported as "ALL".
        if (TextUtils.isEmpty(tag)) {
            tags.put("tag", "ALL");
        } else {
            tags.put("tag", tag);
        }
        tags.put("tag_index", 0);
        LogExtUtils.putExt(storeItem.getExt(), tags);
        // rank fills the index slot in both LogInfo and the event.
        logInfo = new LogInfo("sc", sourcePage, sourceModule,
                sourceSection, sourceTab, sourceColumn,
                TextFormatUtils.join(rank, "", new StringBuilder()), null, null, null, null);
        GnLog.getInstance().logExposure("sc", eventPage,
                sourcePage, sourceModule, sourceSection, sourceTab, sourceColumn,
                TextFormatUtils.join(rank, "", new StringBuilder()), storeItem.getBookId(), storeItem.getBookName(),
                TextFormatUtils.join(position, "", new StringBuilder()),
                "BOOK", "", ViewUtils.getLogTime(),
                tabName, storeItem.getBookId(),
                storeItem.getModuleId(), storeItem.getRecommendSource(),
                storeItem.getSessionId(), storeItem.getExperimentId(),
                TextFormatUtils.join(sortIndex, "", new StringBuilder()),
                DensityUtils.toJson(tags));
    }

    public final void initView() {
        // These params are set before inflation, so a parent that adds the view without params
        // keeps the 310dp width.
        setLayoutParams(new MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 310),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_week_featured, this, true);
        TextViewUtils.setPopBoldStyle(binding.bookName);
        ViewUtils.setTextFont(binding.bookIntroduction);
        ViewUtils.setTextFont(binding.typeName);
        ViewUtils.setScoreFont(binding.bookScore);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        ViewUtils.setTextFont(binding.viewsUnit);
        // The whole card is the click target.
        setOnClickListener(new ItemClickListener(this, 11));
    }

}
