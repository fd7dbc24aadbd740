package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmHot3x2Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.HashMap;

import listener.ItemClickListener;

import text.TextFormatUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;
import tracking.LogExtUtils;

import util.DensityUtils;
import util.ViewUtils;

/**
 * Store card sized by its parent, since no layout params are set here. The owner fills the public
 * fields, and trackClick reports them.
 */
public class AlgorithmHot3X2ItemView extends RelativeLayout {

    public LogInfo logInfo;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    public int position;
    public int index;
    public StoreItemInfo storeItem;
    public ViewItemAlgorithmHot3x2Binding binding;
    public int sortIndex = 0;
    public String tabName = "";
    public String tag = "";
    public int tagIndex = 0;

    public AlgorithmHot3X2ItemView(Context context) {
        super(context);
        initView();
    }

    public AlgorithmHot3X2ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmHot3X2ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Returns without logging until storeItem is set. The action type comes from the item, unlike
     * the week-featured card, which always sends "BOOK".
     */
    public final void trackClick(String eventPage) {
        if (storeItem == null) {
            return;
        }
        HashMap<String, Object> tags = new HashMap<>();
        // A null or empty tag is reported as "ALL", and tagIndex is sent beside it.
        if (TextUtils.isEmpty(tag)) {
            tags.put("tag", "ALL");
        } else {
            tags.put("tag", tag);
        }
        tags.put("tag_index", tagIndex);
        LogExtUtils.putExt(storeItem.getExt(), tags);
        // index, not position, is the index stored in logInfo. position goes only into the event.
        logInfo = new LogInfo("sc", sourcePage, sourceModule,
                sourceSection, sourceTab, sourceColumn,
                TextFormatUtils.join(index, "", new StringBuilder()), null, null, null, null);

        GnLog.getInstance().logExposure("sc", eventPage,
                sourcePage, sourceModule,
                sourceSection, sourceTab,
                sourceColumn, TextFormatUtils.join(index, "", new StringBuilder()),
                storeItem.getBookId(),
                storeItem.getBookName(), TextFormatUtils.join(position, "", new StringBuilder()),
                storeItem.getActionType(), "",
                ViewUtils.getLogTime(), tabName,
                storeItem.getBookId(),
                storeItem.getModuleId(), storeItem.getRecommendSource(),
                storeItem.getSessionId(), storeItem.getExperimentId(), TextFormatUtils.join(sortIndex, "", new StringBuilder()),
                DensityUtils.toJson(tags));
    }

    public final void initView() {
        // attachToRoot is true, so the layout becomes this view's child. The font calls below need
        // the binding fields that exist only after this.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_hot_3x2, this, true);
        TextViewUtils.setPopBoldStyle(binding.bookName);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        ViewUtils.setTextFont(binding.viewsUnit);
        ViewUtils.setScoreFont(binding.bookScore);
        setOnClickListener(new ItemClickListener(this, 8));
    }


}
