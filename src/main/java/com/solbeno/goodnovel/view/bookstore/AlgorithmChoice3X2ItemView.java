package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmChoice3x2Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import kv.ViewUtils;


import ws.DensityUtils;
import ws.EventTracker;

import pw.ItemClickListener;

/**
 * Item view for the choice 3x2 layout, 244dp wide, showing a views count with its unit.
 */
public class AlgorithmChoice3X2ItemView extends RelativeLayout {

    public ViewItemAlgorithmChoice3x2Binding binding;
    public StoreItemInfo storeItem;
    public String tagValue = "";
    public int rank;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public int position;
    public String categoryCode;
    public String tabCode;
    public LogInfo logInfo;
    /**
     * Defaults to "" so an unset channel is logged as empty rather than null.
     */
    public String channelId = "";
    /**
     * No initializer is needed: Java's int default of 0 applies, matching the explicit 0 in the
     * other views.
     */
    public int itemCount;
    public int tagIndex = 0;

    public AlgorithmChoice3X2ItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmChoice3X2ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmChoice3X2ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        // 244dp is converted to pixels, and the height wraps content. A parent's explicit params
        // replace these.
        setLayoutParams(new ViewGroup.MarginLayoutParams(kv.DensityUtils.dp2px(getContext(), 244), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_choice_3x2, this, true);
        ViewUtils.applyBookNameStyle(binding.bookName);
        ViewUtils.applyScoreStyle(binding.bookScore);
        // The number and its unit are styled separately: the count gets its own style and the unit
        // takes the label style.
        ViewUtils.applyViewsNumStyle(binding.viewsNum);
        ViewUtils.applyLabelStyle(binding.viewsUnit);

        // Click number 5 distinguishes this class's listener.
        setOnClickListener(new ItemClickListener(this, 5));
    }
    /**
     * Returns without logging when storeItem is null.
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

        // The caller-set tag index is logged alongside the tag, which falls back to "ALL" when
        // empty.
        map.put("tag_index", tagIndex);
        DensityUtils.mergeExt(storeItem.getExt(), map);

        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                position + "", null, null, null, null);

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
