/*
 * Vertical tab strip for search categories, whose content comes from an inflated data-bound
 * layout. genreList and adapter are set from outside. setSelectGenresId rewrites the selection
 * flag on every SimpleLabelsBean in genreList and then asks the adapter to redraw.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSearchCategoryTabBinding;
import com.solbeno.goodnovel.model.SimpleLabelsBean;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.ListUtils;

public class SearchCategoryTabView extends LinearLayout {

    public ViewSearchCategoryTabBinding binding;
    public Context context;
    /**
     * May stay null; selection changes are then stored in the list but not redrawn.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Raw list whose entries are cast to SimpleLabelsBean when a selection is set.
     */
    public ArrayList genreList;
    public SearchCategoryTabView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_search_category_tab, this, true);
    }


    /**
     * Sets which category is selected.
     * @param id Id of the selected category.
     */
    public void setSelectGenresId(long id) {
        // With no entries nothing changes, and the adapter is not notified.
        if (ListUtils.isNotEmpty(genreList)) {
            for (int i = 0; i < genreList.size(); i++) {
                // Every entry is rewritten, so the previous selection is cleared. For ids 3, 7, 9
                // and id 7, only the second entry ends up selected; duplicates of a matching id
                // would all be selected, and an unknown id leaves none selected.
                if (((SimpleLabelsBean) genreList.get(i)).getLabelsBean().getId().longValue() == id) {
                    ((SimpleLabelsBean) genreList.get(i)).setSelectStatus(true);
                } else {
                    ((SimpleLabelsBean) genreList.get(i)).setSelectStatus(false);
                }
            }

            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public SearchCategoryTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCategoryTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
