/*
 * Hosts a grid of short-drama items in three columns. initView inflates the grid layout, attaches
 * a vertical GridLayoutManager with span count 3 to the RecyclerView, and creates the adapter.
 * Callers reach the adapter through the public adapter field to supply items.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreDramasFeedGridBinding;

import java.util.ArrayList;

import com.solbeno.goodnovel.adapter.shortAdapter.ShortStoreDramasFeedGridAdapter;

public class ShortStoreDramasFeedGridComponent extends ConstraintLayout {

    public ShortStoreDramasFeedGridAdapter adapter;
    public ShortStoreDramasFeedGridBinding binding;

    public ShortStoreDramasFeedGridComponent(Context context) {
        super(context);
        initView(context);
    }

    public ShortStoreDramasFeedGridComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortStoreDramasFeedGridComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.short_store_dramas_feed_grid,
                this,
                true);

        // GridLayoutManager is a subclass of LinearLayoutManager, so it fits the declared type.
        // With vertical orientation, items fill rows of three from left to right, so 7 items take
        // 3 rows and the last row holds one.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleView.setLayoutManager(layoutManager);
        // The adapter starts with an empty items list rather than null, so it can be read before
        // data arrives.
        adapter = new ShortStoreDramasFeedGridAdapter(context);
        binding.recycleView.setAdapter(adapter);
    }
}
