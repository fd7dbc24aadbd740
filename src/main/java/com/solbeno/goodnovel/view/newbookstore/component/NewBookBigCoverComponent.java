/*
 * Shows a section's books as a horizontal row of large covers, with nested scrolling turned off so
 * the row does not pass scroll gestures on to enclosing scrolling parents. Each constructor runs
 * init, which sets top padding and item spacing, gives the row a linear layout manager and
 * attaches one NewStoreBigCoverAdapter. bindData then passes the section's tracking context,
 * module type, items and slide setting to that adapter.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.adapter.newstore.NewStoreBigCoverAdapter;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.itemdecoration.StoreBigCoverItemDecoration;

/**
 * 新版书城封面大
 */

public class NewBookBigCoverComponent extends GnHorizontalRecyclerView {

    /**
     * Created once in initData during construction, so bindData can call it without a null check.
     */
    private NewStoreBigCoverAdapter adapter;

    public NewBookBigCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the adapter is already attached before any caller reaches
     * bindData.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setNestedScrollingEnabled(false);
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 24), 0, 0);
        addItemDecoration(new StoreBigCoverItemDecoration(DimensionPixelUtil.dip2px(getContext(), 8)));
    }

    public void initView() {
        setLinearManager();
    }

    public void initData() {
        adapter = new NewStoreBigCoverAdapter(getContext());
        setAdapter(adapter);
    }

    public void bindData(SectionInfo sectionBean, String fractionRequest, String trackPlace, String moduleId, int layerId, String module) {
        // A null section is ignored and the row keeps whatever items it showed before.
        if (sectionBean != null) {
            // The numeric column id is turned into a String by concatenation, so a column id of 15
            // is passed as "15".
            adapter.setParentDate(fractionRequest, trackPlace, moduleId, layerId, sectionBean.getColumnId() + "", sectionBean.getName(), sectionBean.getLayerId());
            adapter.setModuleType(module);
            adapter.addItems(sectionBean.items, true, sectionBean.getSlide());

        }
    }
}
