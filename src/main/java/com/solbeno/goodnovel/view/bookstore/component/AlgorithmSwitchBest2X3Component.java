/*
 * A section with a horizontal tab row above a grid of books that loads a tab's content through
 * ApiClient. initView sets up the grid with a SectionAdapter and the tab row with a TabAdapter in
 * a CenterLayoutManager, and gives this component to the title bar and status view listeners.
 * loadData shows the loading state and then requests the switch section for the current tabCode
 * and a given id, passing a callback that also receives this component. sectionInfo must be set
 * before loadData runs.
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

import callback.SectionLoadCallback;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmSwitchBest2x3Binding;
import com.solbeno.goodnovel.manager.CenterLayoutManager;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import spacing.SpaceItemDecoration;

import decoration.GridSpaceDecoration;

import builder.PathBuilder;

import java.util.ArrayList;

import utils.DensityUtils;
import utils.GridSnapHelper;

import switchclick.TitleBarClickListener;

import storeadapter.SectionAdapter;
import storeadapter.TabAdapter;

import statusclick.StatusClickListener;

public class AlgorithmSwitchBest2X3Component extends RelativeLayout {

    public ViewComponentAlgorithmSwitchBest2x3Binding binding;
    public SectionAdapter adapter;
    public TabAdapter tabAdapter;
    public CenterLayoutManager tabLayoutManager;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String pageCode = "";
    public String pageName = "";
    public String sectionCode = "";
    public String sourceCode = "";
    public int selectedTab = 0;
    public String tabCode = "";
    public String tabName = "";
    public int pageIndex = 0;
    public String selectedTabId = "-1";


    public AlgorithmSwitchBest2X3Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmSwitchBest2X3Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmSwitchBest2X3Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from each constructor after super(), so binding, both adapters and the tab layout
     * manager exist once construction returns.
     */
    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_switch_best2x3, this, true);
        // The snap helper gets 3, the same count passed to setGridManager below.
        new GridSnapHelper(3).attachToRecyclerView(binding.recyclerView);
        DensityUtils.dip2px(getContext(), 16);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setGridManager(3);
        SectionAdapter sectionAdapter = new SectionAdapter(0);
        // Label, selected index, context and list are set straight after construction, so the
        // adapter starts with index 0 and an empty, non-null list.
        sectionAdapter.label = "";
        sectionAdapter.selectedIndex = 0;
        sectionAdapter.context = getContext();
        sectionAdapter.items = new ArrayList<>();
        adapter = sectionAdapter;
        binding.recyclerView.setAdapter(sectionAdapter);


        // The tab row's decoration gets 16dp converted to pixels for this density.
        binding.tabLayout.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(getContext(), 16)));
        // Horizontal and not reversed, so tabs are laid out sideways in adapter order.
        tabLayoutManager = new CenterLayoutManager(RecyclerView.HORIZONTAL, false);
        binding.tabLayout.setLayoutManager(tabLayoutManager);
        tabAdapter = new TabAdapter(getContext());
        binding.tabLayout.setAdapter(tabAdapter);
        binding.titleParent.setListener(new TitleBarClickListener(this, 12));
        binding.switchStatus.setOnStatusClickListener(new StatusClickListener(this, 4));
    }

    /**
     * sectionInfo must be set first, because its limit and section key are read here with no null
     * check. The limit falls back to 20 when the section's limit is zero or negative, so a limit
     * of 6 requests 6 and a limit of 0 requests 20. tabCode comes from the field and id from the
     * argument.
     */
    public final void loadData(String id) {
        binding.switchStatus.showLoading();
        int limit = sectionInfo.getLimit() > 0 ? sectionInfo.getLimit() : 20;
        // The section key is built from sectionInfo with a new StringBuilder and an empty string.
        ApiClient.getInstance().loadSwitchSection(PathBuilder.buildSectionKey(sectionInfo, new StringBuilder(), ""), limit, tabCode, id, new SectionLoadCallback(this, 28));
    }

}
