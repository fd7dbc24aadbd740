package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemEditorRecommendBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import handler.ClickHandler;

import text.TextFormatUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.ListUtils;

import util.ViewUtils;

/**
 * Only btnReadNow takes clicks. The reported book fields are separate public fields that the owner
 * keeps in step with items at position.
 */
public class EditorRecommendItemView extends LinearLayout {
    public int position;
    public ViewItemEditorRecommendBinding binding;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    public ArrayList<StoreItemInfo> items;
    public LogInfo logInfo;
    public StoreItemInfo storeItem;
    public String bookId;
    public String bookName;
    public String tag;
    public int sortIndex = 0;
    public int pageIndex;
    public int sortIndex2;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String sourceActivity;
    public String ext;

    /**
     * tag and sourceActivity start empty so tracking never compares or sends a null tag.
     */
    public EditorRecommendItemView(Context context) {
        super(context);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
    }

    public EditorRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
    }

    public EditorRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
    }

    /**
     * This constructor skips initView and bindClick, so binding stays null and no button listener
     * is set.
     */
    public EditorRecommendItemView(Context context, int ignored) {
        super(context);
    }

    /**
     * Returns without logging when items is null or empty, or when position is past its end.
     * sortIndex fills the index slot and sortIndex2 fills the sort slot.
     */
    public final void trackClick(String eventPage) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }

        String logPage = "sc";
        // Views opened from NewStoreResourceActivity log under "zyk" instead of "sc".
        if ("NewStoreResourceActivity".equals(sourceActivity)){
            logPage = "zyk";
        }

        logInfo = new LogInfo(logPage, sourcePage, sourceModule, sourceSection, sourceTab,
                sourceColumn, TextFormatUtils.join(position, "", new StringBuilder()),
                null, null, null, null);
        GnLog.getInstance().logExposure(logPage, eventPage, sourcePage, sourceModule,
                sourceSection, sourceTab,
                sourceColumn, TextFormatUtils.join(sortIndex, "", new StringBuilder()), bookId,
                bookName, String.valueOf(position), "BOOK", "", ViewUtils.getLogTime(), tag, bookId, moduleId,
                recommendSource, sessionId, experimentId, TextFormatUtils.join(sortIndex2 , "", new StringBuilder()), ext);
    }

    /**
     * Must run after initView, because binding is null before inflation.
     */
    public final void bindClick() {
        binding.btnReadNow.setOnClickListener(new ClickHandler(this, 27));
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_editor_recommend, this, true);
    }

}
