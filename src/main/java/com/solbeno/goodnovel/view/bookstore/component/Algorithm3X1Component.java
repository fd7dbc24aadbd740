package com.solbeno.goodnovel.view.bookstore.component;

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

import rank.AlgorithmRankAdapter;

import decoration.MarginItemDecoration;

import java.util.ArrayList;

import utils.DensityUtils;

import titleclick.ClickHandler;

/**
 * Bookstore section that shows ranked books in a linear list under a title bar. All three
 * constructors run initView, so every instance is fully wired.
 */
public class Algorithm3X1Component extends RelativeLayout {

    public ViewComponentAlgorithm3x1Binding binding;
    public AlgorithmRankAdapter adapter;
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

    public final void initView() {
        // Inflating with attachToRoot true adds the layout as this view's child and fills binding,
        // which every later step in this method reads.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_algorithm_3x1, this, true);
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(DensityUtils.dip2px(getContext(), 16)));
        binding.recyclerView.setLinearLayoutManager();
        AlgorithmRankAdapter rankAdapter = new AlgorithmRankAdapter(4);
        rankAdapter.label = "";
        rankAdapter.context = getContext();
        // The adapter starts with an empty, non-null item list until section data is assigned.
        rankAdapter.items = new ArrayList<>();
        adapter = rankAdapter;
        binding.recyclerView.setAdapter(rankAdapter);
        binding.titleParent.setListener(new ClickHandler(this, 11));
    }


}
