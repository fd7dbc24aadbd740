/*
 * Shows a bookstore section as a three-column grid of ranked books under a title and an optional
 * more link. Construction inflates the layout, attaches a snap helper and spacing to the grid, and
 * sets up the more-link listener and the adapter. bindData then stores the section, updates the
 * header, and passes channel context and items to the adapter. The more link reads the section and
 * log info saved by the latest bind.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreRankAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreRankItemDecoration;

public class BookRankComponent extends RelativeLayout {
    private ViewComponentBookSmallCoverBinding mBinding;
    private SectionInfo sectionBean;
    private StoreRankAdapter adapter;
    private LogInfo loginfo;

    public BookRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The binding must exist before initView and initData use its views, so the inflation step
     * runs first.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_book_small_cover, this, true);
        // The snap helper and decoration are attached here, before initView sets the three-column
        // grid manager.
        new GridManagerSnapHelper(3, 1).attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.addItemDecoration(new StoreRankItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }

    //初始化View
    public void initView() {
        mBinding.recyclerView.setGridManager(3);
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns until a section is bound, or when that section has no more page.
                if (sectionBean == null) {
                    return;
                }
                if (sectionBean.isMore() == false) {
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(),
                        sectionBean.getChannelId() + "", sectionBean.getColumnId() + "", null, loginfo);
            }
        });
    }

    public void initData() {
        adapter = new StoreRankAdapter(getContext());
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, boolean hideSpaceLine) {
        bindBasicData(sectionInfo, channelId, channelName, channelPos, columnPos, hideSpaceLine);

    }

    private void bindBasicData(SectionInfo section, String channelId, String channelName, String channelPos, int columnPos, boolean hideSpaceLine) {
        // The first column position (columnPos of 1 or less), or an explicit hideSpaceLine, hides
        // the divider.
        if (columnPos <= 1 || hideSpaceLine) {
            mBinding.spaceLine.setVisibility(GONE);
        } else {
            mBinding.spaceLine.setVisibility(VISIBLE);
        }
        if (section != null) {
            this.sectionBean = section;
            TextViewUtils.setTextWithSTIX(mBinding.tvTitle, section.getName());
            if (section.isMore() == false) {
                mBinding.tvMore.setVisibility(GONE);
            } else {
                mBinding.tvMore.setVisibility(VISIBLE);
                // The log info is built only when the more link is shown. Otherwise it keeps an
                // older value, which the click listener never uses because it returns on isMore()
                // false.
                loginfo = new LogInfo("sc", channelId, channelName, channelPos, section.getColumnId() + "", section.getName(), columnPos + "", null, null, null, null);
            }
            // The adapter gets the channel and column context before its items.
            adapter.setParentDate(channelId, channelName, channelPos, columnPos, section.getColumnId() + "", section.getName(), section.getLayerId());
            adapter.addItems(section.items, true);
        }
    }

}
