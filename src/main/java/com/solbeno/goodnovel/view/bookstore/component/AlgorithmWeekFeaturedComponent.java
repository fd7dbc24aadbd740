/*
 * Shows a single ranked list section, with no tab strip, as a snapping grid of 3 spans under a
 * title bar and a status view. initView inflates the layout, attaches the snap helper and grid and
 * then an empty rank adapter, and wires the title and status listeners. loadSection shows loading
 * and requests the section page. It always sends an empty tab with currentTabId and passes this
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

import network.ApiClient;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmWeekFeaturedBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import spacing.SpaceItemDecoration;

import storeadapter.AlgorithmRankAdapter;

import paths.PathBuilder;

import java.util.ArrayList;

import utils.DensityUtils;
import utils.GridSnapHelper;

import playercontrol.PlayerControllerListener;

import statusclick.StatusClickListener;

import bookstorecallback.PageLoadCallback;

public class AlgorithmWeekFeaturedComponent extends RelativeLayout {

    public ViewComponentAlgorithmWeekFeaturedBinding binding;
    public AlgorithmRankAdapter listAdapter;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String sectionKey = "";
    /**
     * The only tab state here, sent on every request even though this view has no tab strip.
     */
    public String currentTabId = "";

    public AlgorithmWeekFeaturedComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmWeekFeaturedComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmWeekFeaturedComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_week_featured, this, true);
        // Built with 3, the same count passed to setGridManager below.
        GridSnapHelper gridSnapHelper = new GridSnapHelper(3);
        gridSnapHelper.attachToRecyclerView(binding.recyclerView);

        DensityUtils.dpToPx(getContext(), 15);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setGridManager(3);
        Context context = getContext();
        // Only tabId, context and an empty list are set; unlike the section adapters, no page
        // index is assigned here.
        AlgorithmRankAdapter adapter = new AlgorithmRankAdapter(6);
        adapter.tabId = "";
        adapter.context = context;
        adapter.dataList = new ArrayList<>();
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        // The title listener is given this component only, with no extra number.
        binding.titleParent.setListener(new PlayerControllerListener(this));
        binding.switchStatus.setOnStatusClickListener(new StatusClickListener(this, 8));

    }

    /**
     * Takes no tab argument and sends an empty string for the tab, so only currentTabId varies
     * between requests.
     */
    public final void loadSection() {
        binding.switchStatus.showLoading();
        // A limit of zero or less becomes 20, for example getLimit() 0 gives 20. sectionInfo must
        // be set beforehand.
        int limit = sectionInfo.getLimit() > 0 ? sectionInfo.getLimit() : 20;
        ApiClient.getInstance().requestSections(PathBuilder.buildPath(sectionInfo, new StringBuilder(), ""), limit, currentTabId, "", new PageLoadCallback(this, 2));
    }

}
