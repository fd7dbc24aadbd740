/*
 * Sets up a store section view whose list is a four-column grid with 4dp decoration spacing,
 * backed by an Algorithm4X2ComponentAdapter that callers reach through the public adapter field.
 * It keeps no section, page or logging state of its own, so whatever fills the adapter must supply
 * all item data.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithm4x2ComponentBinding;

import com.solbeno.goodnovel.adapter.storeAdapter.Algorithm4X2ComponentAdapter;
import com.solbeno.goodnovel.view.itemdecoration.StoreHotItemDecoration;

import java.util.ArrayList;





public class Algorithm4X2Component extends RelativeLayout {

    public ViewAlgorithm4x2ComponentBinding binding;
    public Algorithm4X2ComponentAdapter adapter;

    public Algorithm4X2Component(Context context) {
        super(context);
        initView();
    }

    public Algorithm4X2Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Algorithm4X2Component(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from each constructor after super(), so binding and adapter are set before any caller
     * can touch them.
     */
    public final void initView(){

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_4x2_component,this,true);
        // Four spans per row; with the default one-span-per-item lookup, eight items fill two rows
        // of four.
        GridLayoutManager mManager = new GridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(mManager);
        // Both 4dp values are converted to pixels for the device density before
        // StoreHotItemDecoration receives them.
        binding.recyclerView.addItemDecoration(new StoreHotItemDecoration(
                DimensionPixelUtil.dip2px(getContext(),4),DimensionPixelUtil.dip2px(getContext(), 4)));
        Algorithm4X2ComponentAdapter tabAdapter = new Algorithm4X2ComponentAdapter(getContext());
        adapter = tabAdapter;
        binding.recyclerView.setAdapter(tabAdapter);
    }
}
