/*
 * Lists a store section's items in a RecyclerView through StoreTagAdapter. init sets margins and
 * item spacing, installs a linear layout manager and then creates the adapter, in that order.
 * bindData stamps channel and column ids onto items, passes the channel and section data the
 * adapter needs, and then adds the items. Because the adapter is created during construction,
 * bindData can rely on it being present.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreTagAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentTagBinding;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

public class StoreTagComponent extends FrameLayout {

    private ViewComponentTagBinding mBinding;
    private StoreTagAdapter adapter;

    public StoreTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 20 dp top and 10 dp bottom margins are set on this view before its content is inflated.
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        setLayoutParams(layoutParams);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_tag, this, true);
        // Items are spaced with a 16 dp decoration.
        mBinding.tagRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }

    public void initView() {
        mBinding.tagRecyclerView.setLinearManager();
    }

    public void initData() {
        // Up to 10 off-screen item views are kept cached.
        mBinding.tagRecyclerView.setItemViewCacheSize(10);
        adapter = new StoreTagAdapter(getContext());
        mBinding.tagRecyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo section, String channelId, String channelName, String channelPos, int pos) {
        if (section == null || section.items == null) {
            return;
        }
        // Only the first 10 items get the section's channel and column ids; with 15 items, indexes
        // 0 to 9 are stamped and 10 to 14 are passed to the adapter unchanged.
        for (int i = 0; i < 10 && i < section.items.size(); i++) {
            StoreItemInfo item = section.items.get(i);
            item.setChannelId(section.getChannelId());
            item.setColumnId(section.getColumnId());
        }
        // The column id is turned into a string by concatenation.
        adapter.setParentDate(channelId, channelName, channelPos,pos, "" + section.getColumnId(), section.getName(), section.getLayerId());
        adapter.addItems(section.items, true);
    }
}
