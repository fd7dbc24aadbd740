package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithmNew3x1ComponentBinding;

import decoration.MarginItemDecoration;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import storeadapter.TabAdapter;

/**
 * Vertical LinearLayout that shows tab items in a linear list.
 */
public class AlgorithmNew3X1Component extends LinearLayout {

    public ViewAlgorithmNew3x1ComponentBinding binding;
    public TabAdapter adapter;

    public AlgorithmNew3X1Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmNew3X1Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmNew3X1Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Orientation and layout params are set before inflating. The params give full width and
        // wrapped height, and a parent that adds this view with its own params replaces them.
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_new_3x1_component, this, true);
        binding.recyclerView.setLinearLayoutManager();
        // Two margins are given, 12dp and 8dp, both converted to pixels for this context.
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(DimensionPixelUtil.dip2px(getContext(), 12),
                DimensionPixelUtil.dip2px(getContext(), 8)));
        TabAdapter tabAdapter = new TabAdapter(1);
        tabAdapter.context = getContext();
        tabAdapter.items = new ArrayList<>();
        adapter = tabAdapter;
        binding.recyclerView.setAdapter(tabAdapter);
    }
}
