/*
 * Shows a section as a grid of items with 5 spans, below a horizontal tab strip, with a title bar
 * and a status view. The constructors all run initView. It inflates the layout, sets up the
 * snapping grid and the tab strip, and then attaches the grid's empty adapter and the click
 * listeners. loadSection shows the loading state and requests the section page for currentTabId
 * and the given tab. A PageLoadCallback that receives this component handles the reply.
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
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmSwitchHot2x5Binding;
import com.solbeno.goodnovel.manager.CenterLayoutManager;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import spacing.SpaceItemDecoration;

import decoration.GridSpaceDecoration;

import paths.PathBuilder;

import java.util.ArrayList;

import utils.DensityUtils;
import utils.GridSnapHelper;

import sectionlist.TabAdapter;
import sectionlist.SectionAdapter;

import titleparent.TitleParentListener;

import bookstorecallback.PageLoadCallback;

import statusclick.StatusClickListener;

public class AlgorithmSwitchHot2X5Component extends RelativeLayout {
    public ViewComponentAlgorithmSwitchHot2x5Binding binding;
    public SectionAdapter listAdapter;
    public TabAdapter tabAdapter;
    public String selectedTabName = "";
    public CenterLayoutManager tabLayoutManager;
    public SectionInfo sectionInfo;
    /**
     * These three are final empty strings, so they stay empty for the life of the component. The
     * mutable tab fields below are the ones listeners and callbacks change.
     */
    public final String sectionKey = "";
    public final String sourceName = "";
    public final String subtitle = "";
    public LogInfo logInfo;
    public String currentTabId = "";
    public String currentTabName = "";
    public int pageIndex = 0;
    public String selectedTabId = "-1";

    public AlgorithmSwitchHot2X5Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmSwitchHot2X5Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmSwitchHot2X5Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_switch_hot2x5, this, true);
        // Built with 5, the same count passed to setGridManager further down.
        GridSnapHelper gridLayoutManager = new GridSnapHelper(5);
        gridLayoutManager.attachToRecyclerView(binding.recyclerView);
        DensityUtils.dpToPx(getContext(), 16);
        // Uses the decoration's no-argument constructor; the 16dp value computed on the line above
        // is not passed to it.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());

        //tab
        binding.tabLayout.addItemDecoration(new GridSpaceDecoration(DensityUtils.dpToPx(getContext(), 16)));
        getContext();
        // The tab strip scrolls horizontally and is not reversed, just as in the other switch
        // components.
        tabLayoutManager = new CenterLayoutManager(RecyclerView.HORIZONTAL, false);
        binding.tabLayout.setLayoutManager(tabLayoutManager);
        tabAdapter = new TabAdapter(getContext());
        binding.tabLayout.setAdapter(tabAdapter);

        binding.recyclerView.setGridManager(5);
        Context context = getContext();
        // Starts empty, with no tab id and page 0, so the grid shows nothing until data is put
        // into it.
        SectionAdapter adapter = new SectionAdapter(2);
        adapter.tabId = "";
        adapter.pageIndex = 0;
        adapter.context = context;
        adapter.dataList = new ArrayList<>();
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);

        // The title listener receives this component, so it can change the tab fields and call
        // loadSection.
        binding.titleParent.setListener(new TitleParentListener(this, 9));

        // Status clicks also go to a listener holding this component.
        binding.switchStatus.setOnStatusClickListener(new StatusClickListener(this, 6));
    }

    public final void loadSection(String tab) {
        binding.switchStatus.showLoading();
        // A limit of zero or less falls back to 20, so getLimit() -1 gives 20 and 10 gives 10.
        // sectionInfo must be assigned before the call, or it throws NullPointerException.
        int limit = sectionInfo.getLimit() > 0 ? sectionInfo.getLimit() : 20;
        // A fresh StringBuilder is built each time, so a repeated load builds its path from
        // scratch.
        ApiClient.getInstance().requestSections(PathBuilder.buildPath(sectionInfo, new StringBuilder(), ""), limit, currentTabId, tab, new PageLoadCallback(this, 0));
    }
}
