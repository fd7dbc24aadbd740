/*
 * Shows a section as a vertical grid of 3 spans below a horizontal tab strip, with a title bar and
 * a status view. Unlike the other switch components it attaches no snap helper, and it spaces
 * items with separate horizontal and line gaps. initView wires the grid, its empty adapter, the
 * tabs and the listeners. loadSection requests the page with a default limit of 6 and passes this
 * component to a PageLoadCallback.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import network.ApiClient;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmSwitchHot3x2Binding;
import com.solbeno.goodnovel.manager.CenterLayoutManager;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import decoration.GridSpaceDecoration;

import paths.PathBuilder;

import java.util.ArrayList;

import utils.DensityUtils;

import sectionlist.TabAdapter;
import sectionlist.SectionAdapter;

import episode.EpisodeSelectListener;

import bookstorecallback.PageLoadCallback;

import statusclick.StatusClickListener;

public class AlgorithmSwitchHot3X2Component extends RelativeLayout {
    public ViewComponentAlgorithmSwitchHot3x2Binding binding;
    public SectionAdapter listAdapter;
    public TabAdapter tabAdapter;
    public String selectedTabName = "";
    public CenterLayoutManager tabLayoutManager;
    public SectionInfo sectionInfo;
    public final String sectionKey = "";
    public final String sourceName = "";
    public final String subtitle = "";
    public LogInfo logInfo;
    public String currentTabId = "";
    public String currentTabName = "";
    public int pageIndex = 0;
    public String selectedTabId = "-1";

    public AlgorithmSwitchHot3X2Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmSwitchHot3X2Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmSwitchHot3X2Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_switch_hot3x2, this, true);

        // 13dp between items and 14dp between lines, each converted to pixels for the current
        // density.
        int spacing = DensityUtils.dpToPx(getContext(), 13);
        int lineSpacing = DensityUtils.dpToPx(getContext(), 14);
        GridSpaceDecoration itemDecoration = new GridSpaceDecoration();
        itemDecoration.spacing = spacing;
        itemDecoration.lineSpacing = lineSpacing;
        binding.recyclerView.addItemDecoration(itemDecoration);
        // A vertical grid with 3 spans; the default limit in loadSection matches this count.
        binding.recyclerView.setVerticalGridManager(3);
        Context context = getContext();
        // Starts with no tab id, page 0 and an empty list, so nothing shows before data is put
        // into it.
        SectionAdapter adapter = new SectionAdapter(3);
        adapter.tabId = "";
        adapter.pageIndex = 0;
        adapter.context = context;
        adapter.dataList = new ArrayList<>();
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);

        //tab
        binding.tabLayout.addItemDecoration(new GridSpaceDecoration(DensityUtils.dpToPx(getContext(), 16)));
        getContext();
        // The tab strip scrolls horizontally and is not reversed.
        tabLayoutManager = new CenterLayoutManager(RecyclerView.HORIZONTAL, false);
        binding.tabLayout.setLayoutManager(tabLayoutManager);
        tabAdapter = new TabAdapter(getContext());
        binding.tabLayout.setAdapter(tabAdapter);

        // The title listener receives this component, so it has access to the tab fields and
        // loadSection.
        binding.titleParent.setListener(new EpisodeSelectListener(this, 11));

        // Status clicks go to a listener holding this component.
        binding.switchStatus.setOnStatusClickListener(new StatusClickListener(this, 7));
    }

    public final void loadSection(String tab) {
        binding.switchStatus.showLoading();
        // A limit of zero or less falls back to 6, which fills exactly two rows of the 3-span
        // grid. For example, getLimit() 0 gives 6 and 9 gives 9. sectionInfo must be set first, or
        // this throws NullPointerException.
        int limit = sectionInfo.getLimit() > 0 ? sectionInfo.getLimit() : 6;
        // A new StringBuilder is used per call, and the result goes to PageLoadCallback with this
        // component.
        ApiClient.getInstance().requestSections(PathBuilder.buildPath(sectionInfo, new StringBuilder(), ""), limit, currentTabId, tab, new PageLoadCallback(this, 1));
    }
}
