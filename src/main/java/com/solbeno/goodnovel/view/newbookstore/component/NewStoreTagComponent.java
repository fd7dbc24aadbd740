/*
 * A recycler list of store tags fed by NewStoreTagAdapter, placed inside a FrameLayout. init sets
 * margins, inflates the layout, adds 16dp item spacing, sets a linear layout manager and attaches
 * one adapter that is reused. bindData copies the section's channel and column ids onto at most
 * the first 10 items. It then gives the adapter the module type and parent context before handing
 * over the items.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreTagAdapter;
import com.solbeno.goodnovel.databinding.NewViewComponentTagBinding;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

public class NewStoreTagComponent extends FrameLayout {

    private NewStoreTagAdapter adapter;
    private NewViewComponentTagBinding mBinding;

    public NewStoreTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewStoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewStoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        // The component uses 20dp top and 10dp bottom margins at full width and content height.
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        setLayoutParams(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.new_view_component_tag, this, true);
        // A StoreItemDecoration is built with a 16dp spacing value.
        mBinding.tagRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }

    public void initView() {
        mBinding.tagRecyclerView.setLinearManager();
    }

    public void initData() {
        // The list keeps up to 10 off-screen item views before recycling them.
        mBinding.tagRecyclerView.setItemViewCacheSize(10);
        // The adapter is created once here, and each bindData call reuses it.
        adapter = new NewStoreTagAdapter(getContext());
        mBinding.tagRecyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo bean,
                         String channelId,
                         String channelName,
                         String channelPos,
                         int pos,
                         String moduleType) {
        // A null section or null item list is ignored, and the adapter keeps its current items.
        if (bean == null || bean.items == null) {
            return;
        }
        // The loop runs ten times and checks the bound, so only the first 10 items get the ids.
        // With 4 items, indices 0 to 3 are stamped. With 15 items, indices 10 to 14 are left
        // unchanged but are still passed to the adapter.
        for (int i = 0; i < 10; i++) {
            if (i < bean.items.size()) {
                StoreItemInfo item = bean.items.get(i);
                item.setChannelId(bean.getChannelId());
                item.setColumnId(bean.getColumnId());
            }
        }
        // Module type and parent context are set before addItems, so they are already in place
        // when the new items are handed over.
        adapter.setModuleType(moduleType);
        adapter.setParentDate(channelId, channelName, channelPos, pos, "" + bean.getColumnId(), bean.getName(), bean.getLayerId());
        adapter.addItems(bean.items, true);
    }
}
