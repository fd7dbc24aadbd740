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

import kv.ViewUtils;


import ws.DensityUtils;
import ws.EventTracker;

import pw.ItemClickListener;

/**
 * Book store item view for the best 2x3 layout, 214dp wide, with a caller-set tag index.
 */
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
    public String channelId = "";
    public int itemCount = 0;
    /**
     * Unlike the 3x1 and card views, the tag index is set by the caller and logged unchanged.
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
        // 214dp is converted to pixels for the device density, and the height wraps content. A
        // parent that adds this view with explicit params replaces these.
        setLayoutParams(new ViewGroup.MarginLayoutParams(kv.DensityUtils.dp2px(getContext(), 214), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_best_2x3, this, true);
        ViewUtils.applyBookNameStyle(binding.bookName);
        ViewUtils.applyScoreStyle(binding.bookScore);
        // The discount text shares the score style with bookScore.
        ViewUtils.applyScoreStyle(binding.tvDiscount);

        // Click number 3 distinguishes this class's listener from the other item views.
        setOnClickListener(new ItemClickListener(this, 3));
    }


    /**
     * Returns without logging or touching logInfo when storeItem is null.
     */
    public final void reportClick(String eventName) {
        if (storeItem == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // A null or empty tagValue is logged as "ALL".
        if (TextUtils.isEmpty(tagValue)) {
            map.put("tag", "ALL");
        } else {
            map.put("tag", tagValue);
        }

        map.put("tag_index", tagIndex);
        DensityUtils.mergeExt(storeItem.getExt(), map);

        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                rank + "", null, null, null, null);

        // Position, rank and itemCount go out as strings. The book id fills two slots, and
        // channelId defaults to "" rather than null.
        EventTracker.getInstance().logStoreEvent(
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
                ViewUtils.getClientId(),
                channelId,
                storeItem.getBookId(),
                storeItem.getModuleId(),
                storeItem.getRecommendSource(),
                storeItem.getSessionId(),
                storeItem.getExperimentId(),
                itemCount + "",
                kv.DensityUtils.toJson(map));

    }
}
