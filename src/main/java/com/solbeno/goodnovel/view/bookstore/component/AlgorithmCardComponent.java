package com.solbeno.goodnovel.view.bookstore.component;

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

import spacing.SpaceItemDecoration;

import rank.AlgorithmRankAdapter;

import java.util.ArrayList;

import utils.DensityUtils;
import utils.GridSnapHelper;

import cardclick.TitleBarClickListener;

/**
 * Horizontal card section of ranked books under a title bar.
 */
public class AlgorithmCardComponent extends RelativeLayout {

    public ViewComponentBookAmazingBinding binding;
    public AlgorithmRankAdapter adapter;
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

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_amazing, this, true);
        // The snap helper is attached before the layout manager and adapter are set on the same
        // RecyclerView.
        new GridSnapHelper(1).attachToRecyclerView(binding.recyclerView);
        SpaceItemDecoration decoration = new SpaceItemDecoration(6);
        // space is assigned directly after construction, as 16dp converted to pixels for this
        // context.
        decoration.space = DensityUtils.dip2px(getContext(), 16);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLinearLayoutManager();
        AlgorithmRankAdapter rankAdapter = new AlgorithmRankAdapter(5);
        rankAdapter.label = "";
        rankAdapter.context = getContext();
        rankAdapter.items = new ArrayList<>();
        adapter = rankAdapter;
        binding.recyclerView.setAdapter(rankAdapter);
        // Title bar clicks are routed back through this component.
        binding.titleParent.setListener(new TitleBarClickListener(this, 11));
    }
}
