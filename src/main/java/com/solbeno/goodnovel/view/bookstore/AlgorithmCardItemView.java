package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmCardBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import kv.ViewUtils;


import ws.DensityUtils;
import ws.EventTracker;

import pw.ItemClickListener;

/**
 * Card item view, 308dp wide, styling discount, name, score and three label texts.
 */
public class AlgorithmCardItemView extends RelativeLayout {

    public ViewItemAlgorithmCardBinding binding;
    public StoreItemInfo storeItem;
    public String tagValue = "";
    public int rank;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public String categoryCode;
    public String tabCode;
    public int position;
    public String channelId;
    public int itemCount = 0;
    public LogInfo logInfo;
    public AlgorithmCardItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmCardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmCardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // 308dp is converted to pixels, and the height wraps content. Params are set before
        // inflating, and a parent's explicit params replace them.
        setLayoutParams(new ViewGroup.MarginLayoutParams(kv.DensityUtils.dp2px(getContext(), 308), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_card, this, true);
        ViewUtils.applyScoreStyle(binding.tvDiscount);
        ViewUtils.applyBookNameStyle(binding.bookName);
        ViewUtils.applyScoreStyle(binding.bookScore);
        // Type name, book label and excerpt all take the label style.
        ViewUtils.applyLabelStyle(binding.typeName);
        ViewUtils.applyLabelStyle(binding.bookLabel);
        ViewUtils.applyLabelStyle(binding.tvExcerpt);

        // Click number 4 distinguishes this class's listener.
        setOnClickListener(new ItemClickListener(this, 4));
    }

    /**
     * Returns without logging when storeItem is null.
     */
    public final void reportClick(String eventName) {
        if (storeItem == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // Null and "" both give tag "ALL".
        if (TextUtils.isEmpty(tagValue)) {
            map.put("tag", "ALL");
        } else {
            map.put("tag", tagValue);
        }

        // The card always logs tag index 0.
        map.put("tag_index", 0);
        DensityUtils.mergeExt(storeItem.getExt(), map);

        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                position + "", null, null, null, null);


        // channelId has no default here, unlike the best 2x3 and choice 3x2 views, so an unset
        // channel is sent as null.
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
