/*
 * Store section view with a vertical list spaced 16dp apart, backed by a
 * StoreAlgorithmContinueAdapter, and a header whose "more" tap is routed through SectionMoreLinks.
 * Callers fill the adapter and set sectionInfo and logInfo. The header callback reads those fields
 * only at tap time, so setting them after construction is enough.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import com.solbeno.goodnovel.adapter.storeAdapter.StoreAlgorithmContinueAdapter;
import com.solbeno.goodnovel.view.itemdecoration.SpaceItemDecoration;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmContinueBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;


import java.util.ArrayList;




public class AlgorithmContinueComponent extends RelativeLayout {
    public ViewComponentAlgorithmContinueBinding binding;
    public StoreAlgorithmContinueAdapter adapter;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String pageCode = "";
    public String pageName = "";

    public AlgorithmContinueComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmContinueComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmContinueComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this after super(), so binding and adapter are non-null once
     * construction returns. The inflated layout is attached as this view's child.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_continue, this, true);
        // 16dp is turned into pixels for the device density before the decoration is built.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        binding.recyclerView.setLinearLayoutManager();
        StoreAlgorithmContinueAdapter dramaAdapter = new StoreAlgorithmContinueAdapter(getContext());
        adapter = dramaAdapter;
        binding.recyclerView.setAdapter(dramaAdapter);
        // titleListener is built by its field initializer before the constructor body runs, so it
        // already exists here.
        binding.titleParent.setListener(titleListener);

    }



    /**
     * Header actions: "more" opens the section's own target when it has one.
     */
    private final StoreAlgorithmTopView.StoreAlgorithmTopListener titleListener =
            SectionMoreLinks.titleListener(() -> SectionMoreLinks.openMore(getContext(), sectionInfo, logInfo));
}
