/*
 * Builds a tag bar with two horizontal lists, one of book-words options and one of populars, each
 * backed by its own CategoryTagAdapter. The constructors inflate the layout, set up the lists and
 * create the adapters, in that order, since the later steps use the binding. bindData loads both
 * lists. Callers can then read items back by position, move the highlighted tag in either list,
 * and register one click listener for both.
 */
package com.solbeno.goodnovel.view.category.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CategoryTagAdapter;
import com.solbeno.goodnovel.databinding.ViewCategoryTagBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

import java.util.List;

public class CategoryTagComponent extends LinearLayout {

    private ViewCategoryTagBinding mBinding;
    /**
     * Created in initData during construction, so every public method can use them.
     */
    private CategoryTagAdapter wordOptionsAdapter, popularAdapter;

    public CategoryTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_category_tag, this, true);
        // Each list gets a 12dp StoreItemDecoration, converted to pixels for the screen density.
        mBinding.bookwordRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 12)));
        mBinding.popularRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 12)));
    }

    public void initView() {
        mBinding.bookwordRecyclerView.setLinearManager();
        mBinding.popularRecyclerView.setLinearManager();
    }

    public void initData() {
        wordOptionsAdapter = new CategoryTagAdapter(getContext());
        // View type 0 is set on the book-words adapter and 1 on the popular adapter, so the two
        // can be told apart by this value.
        wordOptionsAdapter.setViewType(0);
        mBinding.bookwordRecyclerView.setAdapter(wordOptionsAdapter);
        popularAdapter = new CategoryTagAdapter(getContext());
        popularAdapter.setViewType(1);
        mBinding.popularRecyclerView.setAdapter(popularAdapter);
    }

    public void bindData(CategorySecondListModel.AttributeBean attributeBean) {
        if (attributeBean != null) {
            List<CategorySecondListModel.AttributeBean.BookWordsOptionsBean> wordOptionsList = attributeBean.getBookWordsOptions();
            // An empty or missing list is skipped, so the adapter keeps the items it already held.
            if (!ListUtils.isEmpty(wordOptionsList)) {
                wordOptionsAdapter.addItems(wordOptionsList, true);
            }
            List<CategorySecondListModel.AttributeBean.PopularsBean> popularList = attributeBean.getPopulars();
            if (!ListUtils.isEmpty(popularList)) {
                popularAdapter.addItems(popularList, true);
            }
        }
    }

    public CategorySecondListModel.AttributeBean.PopularsBean getSelectPopularsBean(int pos){
        // Returns null when pos is at or past the end of the list, or when the item there is not a
        // PopularsBean. With three items, pos 3 gives null.
        if (popularAdapter.getList() != null && popularAdapter.getList().size() > pos) {
            if (popularAdapter.getList().get(pos) instanceof CategorySecondListModel.AttributeBean.PopularsBean) {
                return (CategorySecondListModel.AttributeBean.PopularsBean) popularAdapter.getList().get(pos);
            }
        }
        return null;
    }

    public CategorySecondListModel.AttributeBean.BookWordsOptionsBean getSelectWordsOptionsBean(int pos){
        // Same bounds and type checks as getSelectPopularsBean, against the book-words list.
        if (wordOptionsAdapter.getList() != null && wordOptionsAdapter.getList().size() > pos) {
            if (wordOptionsAdapter.getList().get(pos) instanceof CategorySecondListModel.AttributeBean.BookWordsOptionsBean) {
                return (CategorySecondListModel.AttributeBean.BookWordsOptionsBean) wordOptionsAdapter.getList().get(pos);
            }
        }
        return null;
    }

    public void setWordOptionsSelectPos(int pos){
        // The whole list is refreshed so every row redraws against the new selected position.
        wordOptionsAdapter.setSelectPos(pos);
        wordOptionsAdapter.notifyDataSetChanged();
    }

    public void setPopularSelectPos(int pos){
        popularAdapter.setSelectPos(pos);
        popularAdapter.notifyDataSetChanged();
    }

    public void setSelectItemListener(GNClickListener gnClickListener) {
        // One listener serves both adapters.
        wordOptionsAdapter.setSelectItemListener(gnClickListener);
        popularAdapter.setSelectItemListener(gnClickListener);
    }
}
