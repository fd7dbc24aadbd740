/*
 * Hosts the horizontal "may like" list on the search result page. Every constructor runs initView,
 * which sets full-width, wrap-content layout params, inflates the layout, adds spacing between
 * items and attaches a new SearchOptMayLikeAdapter. Nothing here gives the adapter data; the
 * public adapter field is how it is reached.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSearchOptMayLikeBinding;

import com.solbeno.goodnovel.adapter.storeAdapter.SearchOptMayLikeAdapter;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;


import com.solbeno.goodnovel.utils.DimensionPixelUtil;


/**
 * Search the result page may like display
 *
 */
public class SearchOptMayLikeLayoutView extends ConstraintLayout {
    public ViewSearchOptMayLikeBinding binding;
    public SearchOptMayLikeAdapter adapter;

    public final void initView() {
        // Set before inflating so the view spans its parent's width and wraps its height even when
        // it is created from code without params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_opt_may_like, this, true);
        // 16 dp is turned into pixels with DimensionPixelUtil.dip2px, and StoreItemDecoration uses
        // the result as the gap between items.
        int item_space = DimensionPixelUtil.dip2px(getContext(), 16);
        binding.hrvMayLike.addItemDecoration(new StoreItemDecoration(item_space));
        binding.hrvMayLike.setLinearManager();
        Context context = getContext();
        adapter = new SearchOptMayLikeAdapter(context);
        // The adapter's sourceTag starts as "" rather than null.
        adapter.sourceTag = "";
        binding.hrvMayLike.setAdapter(adapter);
    }

    public SearchOptMayLikeLayoutView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SearchOptMayLikeLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchOptMayLikeLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
