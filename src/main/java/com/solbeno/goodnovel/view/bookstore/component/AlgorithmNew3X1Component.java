/*
 * Sets up a vertical store section that wraps its content height and holds a list backed by an
 * AlgorithmNew3X1ComponentAdapter, inset 12dp on each side with 8dp between items. Callers fill
 * the public adapter; this view keeps no section or logging state.
 */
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

import com.solbeno.goodnovel.adapter.storeAdapter.AlgorithmNew3X1ComponentAdapter;
import com.solbeno.goodnovel.view.itemdecoration.SpaceItemDecoration;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;



public class AlgorithmNew3X1Component extends LinearLayout {

    public ViewAlgorithmNew3x1ComponentBinding binding;
    public AlgorithmNew3X1ComponentAdapter adapter;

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

    /**
     * Runs from every constructor, so binding and adapter are set once construction returns.
     */
    public final void initView() {
        // Set before inflating, so the inflated content is laid out in a vertical column.
        setOrientation(LinearLayout.VERTICAL);
        // Fills the parent's width and wraps its height; layout params a parent assigns when
        // adding this view replace these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_new_3x1_component, this, true);
        binding.recyclerView.setLinearLayoutManager();
        // 12dp side margins on the list, 8dp between rows.
        int side = DimensionPixelUtil.dip2px(getContext(), 12);
        // Padding the list itself, rather than each item, keeps the inset out of the adapter's
        // item layouts.
        binding.recyclerView.setPadding(side, 0, side, 0);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DimensionPixelUtil.dip2px(getContext(), 8)));
        AlgorithmNew3X1ComponentAdapter tabAdapter = new AlgorithmNew3X1ComponentAdapter(getContext());
        adapter = tabAdapter;
        binding.recyclerView.setAdapter(tabAdapter);
    }
}
