/*
 * Store section view that shows cards in a vertical list with a snap helper and 16dp spacing,
 * backed by a StoreAlgorithmCardAdapter, with a header whose "more" tap goes through
 * SectionMoreLinks. Callers fill the adapter and set sectionInfo and logInfo. The header callback
 * reads those two fields only when tapped, so they must be current by then rather than at
 * construction.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import com.solbeno.goodnovel.adapter.storeAdapter.StoreAlgorithmCardAdapter;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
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
import com.solbeno.goodnovel.databinding.ViewComponentBookAmazingBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;



import java.util.ArrayList;



public class AlgorithmCardComponent extends RelativeLayout {

    public ViewComponentBookAmazingBinding binding;
    public StoreAlgorithmCardAdapter adapter;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String pageCode = "";
    public String pageName = "";

    public AlgorithmCardComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmCardComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmCardComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from each constructor after super(), so binding and adapter exist before any caller
     * uses them.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_amazing, this, true);
        // The snap helper is attached before the layout manager and adapter are set on the list.
        new GridManagerSnapHelper(1, 1).attachToRecyclerView(binding.recyclerView);
        SpaceItemDecoration decoration = new SpaceItemDecoration(6);
        // space is assigned after construction to 16dp converted to pixels for this density.
        decoration.space = DimensionPixelUtil.dip2px(getContext(), 16);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLinearLayoutManager();
        StoreAlgorithmCardAdapter rankAdapter = new StoreAlgorithmCardAdapter(getContext());
        adapter = rankAdapter;
        binding.recyclerView.setAdapter(rankAdapter);
        // titleListener is a field initializer, which runs before the constructor body, so it is
        // non-null when passed here.
        binding.titleParent.setListener(titleListener);
    }

    /**
     * Header actions: "more" opens the section's own target when it has one.
     */
    private final StoreAlgorithmTopView.StoreAlgorithmTopListener titleListener =
            SectionMoreLinks.titleListener(() -> SectionMoreLinks.openMore(getContext(), sectionInfo, logInfo));
}
