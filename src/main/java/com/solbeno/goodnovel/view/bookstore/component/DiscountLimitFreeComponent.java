/*
 * Shows the discount and limited-time-free section as a linear list under a header with an icon
 * and a "More" link. initView stores the constructor's context, inflates the layout, adds item
 * spacing, mirrors the icon in right-to-left layouts, and attaches an adapter built from that
 * context and sectionKey. A tap on "More" reads sectionInfo and logInfo at the moment of the tap.
 * It then hands them to SectionMoreLinks.openMore, so both fields can be assigned after
 * construction.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.ViewDiscountLimitFreeBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import com.solbeno.goodnovel.adapter.DiscountLimitFreeAdapter;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

import java.util.ArrayList;


public class DiscountLimitFreeComponent extends RelativeLayout {
    public DiscountLimitFreeAdapter listAdapter;
    public ViewDiscountLimitFreeBinding binding;
    /**
     * The context passed to the constructor, kept because the adapter is built from it.
     */
    public Context context;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String sectionKey;
    public String currentTabId;
    public String selectedTabName;
    public BaseFragment fragment;

    public DiscountLimitFreeComponent(Context context) {
        super(context);
        initView(context);
    }

    public DiscountLimitFreeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DiscountLimitFreeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Must be assigned before the adapter is created, because the adapter receives
        // this.context.
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_discount_limit_free, this, true);


        // 16dp, converted to pixels for the screen density, is the spacing between list items.
        binding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(),
                16)));
        int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        // In right-to-left layouts the icon is turned 180 degrees about its vertical axis so it
        // points the other way. Left-to-right layouts keep it as drawn.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.imgDiscountFreeIcon.setRotationY(180);
        }
        binding.recyclerView.setLinearManager();
        //Bind Data
        // The adapter starts with an empty list; sectionKey is its page source.
        DiscountLimitFreeAdapter adapter = new DiscountLimitFreeAdapter(this.context, sectionKey);
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        // The lambda calls onMoreClick at tap time, so any later change to sectionInfo or logInfo
        // is picked up.
        binding.tvMore.setOnClickListener(v -> onMoreClick());
    }

    /**
     * "More" opens the section's own target when the section has one (as the store's other
     * sections do).
     */
    private void onMoreClick() {
        // Passes the fields as they are when tapped, including null if they were never set.
        SectionMoreLinks.openMore(getContext(), sectionInfo, logInfo);
    }
}
