/*
 * Shows a section's books as a horizontally scrolling row. Each constructor runs init, which sets
 * the top padding and item spacing, installs a linear layout manager, and then creates and
 * attaches the adapter. bindData passes a SectionInfo's tracking context and items to that
 * adapter.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.adapter.storeAdapter.StoreBigCoverAdapter;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.itemdecoration.StoreBigCoverItemDecoration;

public class BookBigCoverComponent extends GnHorizontalRecyclerView {

    private StoreBigCoverAdapter adapter;

    public BookBigCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setNestedScrollingEnabled(false);
        // The top padding is 24dp and the spacing between items is 8dp, both converted to pixels
        // for the current display density.
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 24), 0, 0);
        addItemDecoration(new StoreBigCoverItemDecoration(DimensionPixelUtil.dip2px(getContext(), 8)));
    }

    @Override
    public void initView() {
        setLinearManager();
    }

    @Override
    public void initData() {
        // The adapter is created once per view, and every later bindData call reuses it.
        adapter = new StoreBigCoverAdapter(getContext());
        setAdapter(adapter);
    }

    public void bindData(SectionInfo info, String page, String module, String source, int position) {
        // A null section is ignored and leaves the items from the previous bind in place. The
        // column id becomes a string by concatenation, so id 7 is passed as "7".
        if (info != null) {
            adapter.setParentDate(page, module, source, position, info.getColumnId() + "", info.getName(), info.getLayerId());
            adapter.addItems(info.items, true, info.getSlide());
        }
    }

}
