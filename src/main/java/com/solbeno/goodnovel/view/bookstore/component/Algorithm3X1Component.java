/*
 * Builds a store section view whose list is vertical, spaced 16dp apart and backed by a
 * StoreAlgorithm3x1Adapter, and whose header forwards its "more" tap to SectionMoreLinks. Callers
 * fill the public adapter and set sectionInfo and logInfo. The header callback reads those two
 * fields only when tapped, so they can be assigned after construction as long as they are current
 * by then.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import com.solbeno.goodnovel.adapter.storeAdapter.StoreAlgorithm3x1Adapter;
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
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithm3x1Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;



import java.util.ArrayList;



public class Algorithm3X1Component extends RelativeLayout {

    public ViewComponentAlgorithm3x1Binding binding;
    public StoreAlgorithm3x1Adapter adapter;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String pageCode = "";
    public String pageName = "";

    public Algorithm3X1Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public Algorithm3X1Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Algorithm3X1Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this after super(), so binding and adapter are non-null once
     * construction returns. Inflating with attach set to true makes the layout a child of this
     * view.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_3x1, this, true);
        // The 16dp gap is converted to pixels for the current screen density before the decoration
        // gets it.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        binding.recyclerView.setLinearLayoutManager();
        StoreAlgorithm3x1Adapter rankAdapter = new StoreAlgorithm3x1Adapter(getContext());
        adapter = rankAdapter;
        binding.recyclerView.setAdapter(rankAdapter);
        // titleListener is a field initializer, and those run right after super() and before the
        // constructor body, so it is already built when initView reads it here.
        binding.titleParent.setListener(titleListener);
    }



    /**
     * Header actions: "more" opens the section's own target when it has one.
     */
    private final StoreAlgorithmTopView.StoreAlgorithmTopListener titleListener =
            SectionMoreLinks.titleListener(() -> SectionMoreLinks.openMore(getContext(), sectionInfo, logInfo));
}
