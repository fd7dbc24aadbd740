/*
 * Shows a section as a grid of items with 3 spans, placed under a horizontal tab strip, with a
 * title bar and a status view. Each constructor runs initView. It inflates the layout into this
 * view and then wires the grid, its empty adapter, the tab list and both click listeners.
 * loadSection switches the status view to loading and requests the section page for currentTabId
 * and the given tab. The callback for that request receives this component, so it reaches the
 * public fields declared here.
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

import sectionload.SectionLoadCallback;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmSwitchChoice3x2Binding;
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

import titletab.TitleTabListener;

import statusclick.StatusClickListener;

public class AlgorithmSwitchChoice2X3Component extends RelativeLayout {
    public ViewComponentAlgorithmSwitchChoice3x2Binding binding;
    public SectionAdapter listAdapter;
    public TabAdapter tabAdapter;
    /**
     * Tab and paging state is kept in public fields so the listeners and the callback, which all
     * receive this component, can read and change it.
     */
    public String selectedTabName = "";
    public CenterLayoutManager tabLayoutManager;
    public SectionInfo sectionInfo;
    public String sectionKey = "";
    public String sourceName = "";
    public String subtitle = "";
    public int selectedTabIndex = 0;
    public LogInfo logInfo;
    public String currentTabId = "";
    public String currentTabName = "";
    public int pageIndex = 0;
    /**
     * selectedTabId starts at "-1" while currentTabId starts empty, and only currentTabId is sent
     * by loadSection.
     */
    public String selectedTabId = "-1";

    public AlgorithmSwitchChoice2X3Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmSwitchChoice2X3Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmSwitchChoice2X3Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with attachToParent true adds the layout's views as children of this
        // RelativeLayout, and every later step relies on binding being set here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_switch_choice3x2, this, true);
        // Uses the same count of 3 as setGridManager below.
        GridSnapHelper gridLayoutManager = new GridSnapHelper(3);
        gridLayoutManager.attachToRecyclerView(binding.recyclerView);
        // 16dp is converted to pixels for the screen density and stored as the decoration's
        // spacing.
        int spacing = DensityUtils.dpToPx(getContext(), 16);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(5);
        itemDecoration.spacing = spacing;
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setGridManager(3);
        Context context = getContext();
        // The adapter starts with an empty tab id, page 0 and an empty list, so the grid shows
        // nothing until data is put into it.
        SectionAdapter adapter = new SectionAdapter(1);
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

        // Both listeners receive this component, so they can reach its fields and public methods
        // such as loadSection.
        binding.titleParent.setListener(new TitleTabListener(this, 6));
        binding.switchStatus.setOnStatusClickListener(new StatusClickListener(this, 5));
    }

    public final void loadSection(String tab) {
        binding.switchStatus.showLoading();
        // A limit of zero or less falls back to 20, so getLimit() 0 gives 20 and 12 gives 12.
        // sectionInfo must be assigned before this call, or dereferencing it throws
        // NullPointerException.
        int limit = sectionInfo.getLimit() > 0 ? sectionInfo.getLimit() : 20;
        // A new StringBuilder is created on every call, so no path text carries over from an
        // earlier request.
        ApiClient.getInstance().requestSections(PathBuilder.buildPath(sectionInfo, new StringBuilder(), ""), limit, currentTabId, tab, new SectionLoadCallback(this, 29));
    }
}
