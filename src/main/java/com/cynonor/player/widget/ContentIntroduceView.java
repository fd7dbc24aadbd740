/*
 * Hosts a data-bound introduction panel built around a paging widget whose first child is treated
 * as a RecyclerView. Each constructor runs initView, which inflates the layout, wires the close
 * button and page changes, and tunes the pager. Every other method reads the binding that initView
 * creates. setCurrentItem jumps to a page and posts follow-up work. setCurrentPageNestedScroll
 * lets only the page at a given position take part in nested scrolling, using
 * setNestedScrollingRecursive to walk each page's views.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import pager.PageChangeListener;

import click.PositionClickListener;

import task.PostedPageRunnable;

import callback.IntroduceViewListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewContentIntroduceLayoutBinding;

import util.DensityUtils;

import episode.EpisodeItemClickListener;

/**
 * 播放器详情介绍内容view
 */
public class ContentIntroduceView extends ConstraintLayout {

    /**
     * setViewPagerBottomDis ignores bottom distances at or below this value.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once by initView during construction, so it is non-null whenever a public method
     * runs.
     */
    public ViewContentIntroduceLayoutBinding binding;

    public ContentIntroduceView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ContentIntroduceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContentIntroduceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Walks the tree depth first and stops at the first RecyclerView on each branch, so lists
     * nested inside that RecyclerView keep their own setting. A plain View that is neither a group
     * nor a list is left unchanged.
     */
    public static void setNestedScrollingRecursive(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (view instanceof RecyclerView) {
                view.setNestedScrollingEnabled(enabled);
            } else {
                for (int i = 0; i < group.getChildCount(); i++) {
                    setNestedScrollingRecursive(group.getChildAt(i), enabled);
                }
            }
        }
    }

    public final void setCurrentPageNestedScroll(int position) {
        // The cast assumes the pager's first child is a RecyclerView, the same child that initView
        // configures.
        RecyclerView innerRecyclerView = (RecyclerView) binding.viewpager.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = innerRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            // 遍历所有可能的 child，根据 position 匹配 child 是否是当前 item
            int count = layoutManager.getItemCount();
            // Pages that are not laid out return null and keep their previous setting. For
            // example, with position 1 and pages 0 to 2 attached, page 1 is enabled and pages 0
            // and 2 are disabled.
            for (int i = 0; i < count; i++) {
                View child = layoutManager.findViewByPosition(i);
                if (child != null) {
                    boolean shouldScroll = (i == position);
                    setNestedScrollingRecursive(child, shouldScroll);
                }
            }
        }
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view makes the inflated views its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_content_introduce_layout, this, true);
        binding.tvClose.setOnClickListener(new PositionClickListener(this, 5));

        binding.viewpager.b(new PageChangeListener(this, 1));

        binding.consTopView.setVisibility(View.VISIBLE);

        // The pager's inner list itself does not join nested scrolling and shows no over-scroll
        // glow. setCurrentPageNestedScroll grants nested scrolling per page instead.
        binding.viewpager.getChildAt(0).setNestedScrollingEnabled(false);
        binding.viewpager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps neighbouring pages laid out beside the current one, so setCurrentPageNestedScroll
        // can find more than one page.
        binding.viewpager.setOffscreenPageLimit(2);

        if (DensityUtils.isMultiLineMode()) {
            binding.tagsLayout.setLineMode(2);
        } else {
            binding.tagsLayout.setLineMode(1);
        }

        // Under right-to-left layout, a half-turn about the Y axis mirrors the top background
        // horizontally.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.imgTopBg.setRotationY(180);
        }
    }

    public void setIntroduceViewListener(IntroduceViewListener listener) {
    }

    public void setEpisodeItemClickListener(EpisodeItemClickListener listener) {
    }

    public void setCurrentItem(int position) {
        // Passing false jumps without a smooth scroll. The posted task then runs on the pager's
        // message queue after this call returns.
        binding.viewpager.setCurrentItem(position, false);
        binding.viewpager.post(new PostedPageRunnable(this, position, 1));
    }

    public void setViewPagerBottomDis(int bottomDis) {

        // Zero or negative values leave viewBottom at its current height. A value of 48 sets its
        // height to 48 pixels.
        if (bottomDis > DEFAULT_VALUE) {
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) binding.viewBottom.getLayoutParams();
            params.height = bottomDis;
            binding.viewBottom.setLayoutParams(params);

        }
    }


}
