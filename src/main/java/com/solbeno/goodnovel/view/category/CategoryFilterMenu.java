/*
 * A dimmed overlay menu for filtering a category list. It offers a vertical list of popularity
 * sorts, plus rows of status and chapter-size chips, and reports the choice through a
 * CategorySelectListener. bindData creates the one SelectFilterBean that the adapter callback, the
 * chip handlers and the submit button all write into or send, so it must run before any click.
 * Picking a popularity item reports at once with code 1. Chips only update the shared bean and
 * redraw their row, and submit then reports the bean with code 2. showFilterMenu picks which
 * section is visible and shows the overlay; hideFilterMenu hides it.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CategoryPopularAdapter;
import com.solbeno.goodnovel.databinding.LayoutFilterCategoryBinding;
import com.solbeno.goodnovel.listener.CategorySelectListener;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.model.SelectFilterBean;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.view.FlowLayout;
import com.solbeno.goodnovel.view.TextViewShape;

import java.util.List;

public class CategoryFilterMenu extends FrameLayout {

    private LayoutFilterCategoryBinding mBinding;
    /**
     * The current selection. It is replaced on every bindData call and returned as-is by
     * getSelectFilterBean, so callers share the live object rather than a snapshot.
     */
    private SelectFilterBean filterBean;
    private CategoryPopularAdapter adapter;
    private CategorySelectListener listener;
    /**
     * Set by showFilterMenu: 1 for the popularity list, any other value for the status and chapter
     * rows.
     */
    private int type;

    /**
     * All constructors run the same three steps in this order. initData needs the binding inflated
     * by initView, and initListener needs the adapter created by initData.
     */
    public CategoryFilterMenu(Context context) {
        super(context);
        initView();
        initData();
        initListener();
    }

    public CategoryFilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initListener();
    }

    public CategoryFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        adapter = new CategoryPopularAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.popularRecycler.setLayoutManager(layoutManager);
        mBinding.popularRecycler.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setClickListener(new CategoryPopularAdapter.onItemClickListener() {
            @Override
            public void itemLick(CategoryFilterBean filterBean) {
                selectPopular(filterBean);
            }
        });

        // setOnSelectFilterListener must have been called before submit or a popularity item is
        // clicked, since both handlers call the listener directly.
        mBinding.submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Code 2 marks a status or chapter-size submission, as opposed to code 1 from
                // selectPopular.
                listener.onSelect(filterBean, 2);
            }
        });
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.layout_filter_category,
                this,
                true
        );
        setBackgroundResource(R.color.color_80000000);
    }

    /**
     * Each list needs at least one element, because its first entry becomes the default selection.
     */
    public void bindData(List<CategoryFilterBean> popularList,
                         List<CategoryFilterBean> statusList,
                         List<CategoryFilterBean> chaptersList) {
        // A fresh bean on each call drops earlier picks, so every section resets to the first item
        // of its list.
        filterBean = new SelectFilterBean();
        setDefaultFilter(popularList.get(0), statusList.get(0), chaptersList.get(0));
        adapter.addItems(popularList, false, filterBean.getPopularId());
        // The last argument tells the chip click handler which fields to write: 1 for status, 2
        // for chapter size.
        bindFilterData(mBinding.statusFlowLayout, statusList, filterBean.getStatusId(), 1);
        bindFilterData(mBinding.chaptersFlowLayout, chaptersList, filterBean.getChapterSizeId(), 2);
    }

    /**
     * The row is rebuilt from scratch on every call, with one chip per list item; the chip whose
     * id equals selectedId gets the highlight colors. A click stores that item's id and name in
     * the bean, then calls this method again with the new id, which moves the highlight. For
     * example, tapping status chip 2 with id "b" sets statusId to "b" and redraws chip 2 as
     * selected and the others as plain.
     */
    private void bindFilterData(FlowLayout flowLayout, List<CategoryFilterBean> list, String selectedId, int type) {
        flowLayout.removeAllData();
        int paddingH = DimensionPixelUtil.dip2px(getContext(), 9);
        int paddingV = DimensionPixelUtil.dip2px(getContext(), 4);
        int defaltHeight = DimensionPixelUtil.dip2px(getContext(), 24);
        int bgColor = ContextCompat.getColor(getContext(), R.color.color_100_F5F7FA);
        int selectedBgColor = ContextCompat.getColor(getContext(), R.color.color_100_FFEFF8);
        int selectedTextColor = ContextCompat.getColor(getContext(), R.color.color_100_EE2266);
        int textColor = ContextCompat.getColor(getContext(), R.color.color_100_3a4a5a);



        // One params object is shared by every chip in the row: wrap width, 24dp high, with 8dp
        // left and bottom margins.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaltHeight);
        lp.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        for (int i = 0; i < list.size(); i++) {
            CategoryFilterBean itemBean = list.get(i);
            TextViewShape textView = new TextViewShape(getContext(), paddingH, paddingV);
            textView.setText(itemBean.getName());
            textView.setTagLabelType(false);
            // selectedId must be non-null; an item with a null id simply never matches.
            if (selectedId.equals(itemBean.getId())) {
                textView.setTextColor(selectedTextColor);
                textView.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 16), selectedBgColor);
            } else {
                textView.setTextColor(textColor);
                textView.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 16), bgColor);
            }
            textView.setLayoutParams(lp);
            // The index is copied into a final local so the anonymous listener can read the
            // clicked item.
            final int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryFilterBean itemData = list.get(finalI);
                    String id = itemData.getId();
                    String name = itemData.getName();
                    if (type == 1) {
                        filterBean.setStatusId(id);
                        filterBean.setStatusName(name);
                    } else {
                        filterBean.setChapterSizeId(id);
                        filterBean.setChapterSizeName(name);
                    }
                    bindFilterData(flowLayout, list, id, type);
                }
            });
            flowLayout.addView(textView);
        }
    }

    public SelectFilterBean getSelectFilterBean() {
        return filterBean;
    }

    public void setDefaultFilter(CategoryFilterBean popular,
                                 CategoryFilterBean statusBean,
                                 CategoryFilterBean chaptersBean) {
        filterBean.setPopularId(popular.getId());
        filterBean.setPopularName(popular.getName());
        filterBean.setStatusId(statusBean.getId());
        filterBean.setStatusName(statusBean.getName());
        filterBean.setChapterSizeId(chaptersBean.getId());
        filterBean.setChapterSizeName(chaptersBean.getName());
    }

    /**
     * The parameter shadows the field, so the shared bean is reached through this. The adapter is
     * told to move its own highlight before the listener hears code 1.
     */
    public void selectPopular(CategoryFilterBean filterBean) {
        this.filterBean.setPopularId(filterBean.getId());
        this.filterBean.setPopularName(filterBean.getName());
        adapter.selectItem(filterBean);
        listener.onSelect(this.filterBean, 1);
    }

    public void setOnSelectFilterListener(CategorySelectListener select) {
        this.listener = select;
    }

    public void showFilterMenu(int type) {
        this.type = type;
        if (type == 1) {
            mBinding.popularRecycler.setVisibility(View.VISIBLE);
            mBinding.filterLayout.setVisibility(View.GONE);
        } else {
            mBinding.filterLayout.setVisibility(View.VISIBLE);
            mBinding.popularRecycler.setVisibility(View.GONE);
        }
        setVisibility(View.VISIBLE);
    }

    public void hideFilterMenu() {
        setVisibility(View.GONE);
    }
}
