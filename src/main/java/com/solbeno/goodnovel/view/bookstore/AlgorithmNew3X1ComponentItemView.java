package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithmNew3x1ItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import listener.ItemClickListener;

import text.TextFormatUtils;

import tracking.EventTracker;

import util.DensityUtils;
import util.ViewUtils;

/**
 * The reported values come from the separate fields bookId, bookName, moduleId and the rest, not
 * from items. The owner must keep them in step with items at position.
 */
public class AlgorithmNew3X1ComponentItemView extends ConstraintLayout {

    public String sourcePage;
    public String sourceModule;
    public String sectionName;
    public String moduleName;
    public String pageName;
    public int sectionIndex;
    public ArrayList<StoreItemInfo> items;
    public ViewAlgorithmNew3x1ItemBinding binding;
    public LogInfo logInfo;
    public int position;
    //上报参数
    public String bookId;
    public String bookName;
    public String tag;
    public int sortIndex = 0;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;

    public AlgorithmNew3X1ComponentItemView(Context context) {
        super(context);
        tag = "";
        initView();
        setOnClickListener(new ItemClickListener(this, 9));
        initView();
    }

    public AlgorithmNew3X1ComponentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag = "";
        initView();
        setOnClickListener(new ItemClickListener(this, 9));
        initView();
    }

    public AlgorithmNew3X1ComponentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "";
        initView();
        setOnClickListener(new ItemClickListener(this, 9));
        initView();
    }

    /**
     * This constructor never calls initView, so binding stays null and no click listener is set.
     */
    public AlgorithmNew3X1ComponentItemView(Context context, int ignored) {
        super(context);
    }

    public void setAllData(SectionInfo sectionInfo){

    }

    /**
     * items serves only as a guard here. Logging is skipped when it is null or empty, or when
     * position is past its end.
     */
    public final void trackClick(String eventPage) {
        if (DensityUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        // LogInfo takes position as its index, while the event below takes sectionIndex. tag goes
        // in the slot other cards use for tabName, and ext is sent raw with no tag map.
        logInfo = new LogInfo("sc", pageName, moduleName, sectionName, sourceModule, sourcePage,
                TextFormatUtils.join(position, "", new StringBuilder()), null, null, null, null);
        EventTracker.getInstance().logEvent("sc", eventPage, pageName, moduleName,
                sectionName, sourceModule, sourcePage, TextFormatUtils.join(sectionIndex, "", new StringBuilder()), bookId,
                bookName, String.valueOf(position), "BOOK", "",ViewUtils.getLogTime(), tag, bookId, moduleId,
                recommendSource, sessionId, experimentId, TextFormatUtils.join(sortIndex, "", new StringBuilder()), ext);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_algorithm_new_3x1_item, this, true);
    }

}
