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

import storeadapter.LimitFreeAdapter;

import decoration.MarginItemDecoration;

import java.util.ArrayList;

import utils.DensityUtils;

import bookstorecallback.IndexedClickListener;

/**
 * Horizontal list section with a "more" link.
 */
public class DiscountLimitFreeComponent extends RelativeLayout {
    public LimitFreeAdapter listAdapter;
    public ViewDiscountLimitFreeBinding binding;
    public Context context;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public String sectionKey;
    public String currentTabId;
    public String selectedTabName;
    public BaseFragment fragment;

    public DiscountLimitFreeComponent(Context context) {
        super(context);
    }

    public DiscountLimitFreeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DiscountLimitFreeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Keeps the passed context for the adapter. The binding is ready once this returns.
     */
    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_discount_limit_free, this, true);


        // A 16dp margin, in pixels, is added between list items.
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(DensityUtils.dpToPx(getContext(),
                16)));
        // In right-to-left layouts the icon is mirrored so it points the right way.
        int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.imgDiscountFreeIcon.setRotationY(180);
        }
        binding.recyclerView.setLinearManager();
        //Bind Data
        LimitFreeAdapter adapter = new LimitFreeAdapter();
        // The adapter starts with tab id "" and an empty list.
        adapter.tabId = "";
        adapter.context = this.context;
        adapter.sectionKey = sectionKey;
        adapter.dataList = new ArrayList<>();
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        // The click listener receives this component and index 0.
        binding.tvMore.setOnClickListener(new IndexedClickListener(this, 0));
    }
}
