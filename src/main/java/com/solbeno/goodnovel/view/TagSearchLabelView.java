/*
 * Vertical container holding a horizontal category tab strip. After construction,
 * setupCategoryTabs must run before the strip shows anything. It gives the strip a layout manager
 * and a CategoryTabAdapter filled with the sort list. It also wires tab clicks through an
 * ItemClickAction that gets this view, the list and the caller's TabSelectedListener.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTagSearchLabelBinding;

import com.solbeno.goodnovel.ui.writer.adapter.CategoryTabAdapter;

import action.ItemClickAction;

import java.util.List;

import util.DensityUtils;

import listener.TabSelectedListener;

public class TagSearchLabelView extends LinearLayout {

    public ViewTagSearchLabelBinding binding;
    public Context context;

    public TagSearchLabelView(Context context) {
        super(context);
        initView(context);
    }

    public TagSearchLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TagSearchLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Kept for setupCategoryTabs, which builds the layout manager and adapter with it.
        this.context = context;
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_tag_search_label, this, true);
    }

    /**
     * 分类顶部Tab切换
     */
    public final void setupCategoryTabs(List mBookSort, TabSelectedListener listener) {
        // Horizontal and not reversed, so tabs appear in list order from the start edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.categoryTab.setLayoutManager(layoutManager);
        // Tab适配器
        CategoryTabAdapter adapter = new CategoryTabAdapter(context);
        // When DensityUtils.isNotEmpty rejects mBookSort, the adapter keeps whatever list it was
        // created with.
        if (DensityUtils.isNotEmpty(mBookSort)) {
            adapter.list = mBookSort;
        }
        binding.categoryTab.setAdapter(adapter);
        //设置tab点击事件
        adapter.onItemClickListener = new ItemClickAction(this, 13, listener, mBookSort);
    }
}
