/*
 * Shows a section's items in a banner pager and reports item exposures to EventTracker. initView
 * builds a BannerAdapter that starts with an empty list and gives it to the Banner, then attaches
 * a page-change listener and an adapter click listener, each built with this component.
 * reportExposure reads the section, page fields and index that the caller sets, rebuilds logInfo
 * from them and sends one event per call. It does nothing until both sectionInfo and the item are
 * non-null.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import bannerlistener.PageChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmBigCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.to.aboomy.pager2banner.Banner;

import global.ReadingPosition;

import banner.BannerAdapter;

import builder.PathBuilder;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtils;
import utils.ViewUtils;

import statusclick.StatusClickListener;

import tracking.EventTracker;

public class AlgorithmBigCoverComponent extends RelativeLayout {

    public static final int DEFAULT_INDEX = 0;

    public ViewComponentAlgorithmBigCoverBinding binding;
    public BannerAdapter adapter;
    public List<StoreItemInfo> items = new ArrayList<>();
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String pageCode = "";
    public String pageName = "";
    public String pageSource = "";
    /**
     * The section's index on the page, sent as text in both logInfo and the tracker event.
     */
    public int index;

    public AlgorithmBigCoverComponent(Context context) {
        super(context);
        initView();
    }

    public AlgorithmBigCoverComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmBigCoverComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_big_cover, this, true);
        BannerAdapter bannerAdapter = new BannerAdapter(13);
        // Context and items are assigned straight after construction, so the adapter starts with
        // an empty, non-null list.
        bannerAdapter.context = getContext();
        bannerAdapter.items = new ArrayList<>();
        adapter = bannerAdapter;
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.e(false);
        Banner banner = binding.banner;
        banner.k();
        banner.d.setOffscreenPageLimit(2);
        binding.banner.g(DensityUtils.dip2px(ReadingPosition.getAppContext(), 8), DensityUtils.dip2px(ReadingPosition.getAppContext(), 8));
        binding.banner.a = new PageChangeListener(this, 9);
        adapter.listener = new StatusClickListener(this, 3);
    }

    /**
     * Returns without logging if sectionInfo or item is null. Otherwise logInfo is replaced on
     * every call, so it always reflects the last reported section and index. tp is passed through
     * unchanged as the second event argument, and position is sent as text, so 2 becomes "2".
     */
    public final void reportExposure(int position, StoreItemInfo item, String tp) {
        if (sectionInfo == null || item == null) {
            return;
        }
        // The section key is built by PathBuilder from sectionInfo with a new StringBuilder and an
        // empty string. The tracker event below sends the column id instead.
        logInfo = new LogInfo("sc",
                pageCode,
                pageName,
                pageSource,
                PathBuilder.buildSectionKey(sectionInfo, new StringBuilder(), ""),
                sectionInfo.getName(),
                "" + index,
                null,
                null,
                null,
                null);
        // The item's action type is passed twice, once beside its name and once after its
        // position, and the time comes from ViewUtils.getLogTime at send time.
        EventTracker.getInstance().logEvent("sc",
                tp,
                pageCode,
                pageName,
                pageSource,
                sectionInfo.getColumnId() + "",
                sectionInfo.getName(),
                index + "",
                item.getActionType(),
                item.getName(),
                position + "",
                item.getActionType(),
                "",
                ViewUtils.getLogTime(),
                sectionInfo.getLayerId(),
                item.getBookId(),
                item.getModuleId(),
                item.getRecommendSource(),
                item.getSessionId(),
                item.getExperimentId(),
                "",
                item.getExt());
    }

}
