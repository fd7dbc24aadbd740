/*
 * Vertical tab strip for search filters, inflating its data-bound layout into itself. labels is
 * filled from outside, and getDataAndRemoveGenres hands that same list back after dropping a
 * genres entry at its head.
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
import com.solbeno.goodnovel.databinding.ViewSearchSelectTabBinding;
import com.solbeno.goodnovel.model.SimpleLabelsBean;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.solbeno.goodnovel.utils.ListUtils;

public class SearchSelectTabView extends LinearLayout {
    public ViewSearchSelectTabBinding binding;
    public Context context;
    public RecyclerView.Adapter adapter;
    /**
     * Raw list read as SimpleLabelsBean entries; getDataAndRemoveGenres may shorten it or replace
     * it.
     */
    public List labels;
    public SearchSelectTabView(Context context) {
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
                R.layout.view_search_select_tab, this, true);
    }

    public SearchSelectTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchSelectTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns search categories, removing a leading genres entry.
     * @return List of categories.
     */
    public List<SimpleLabelsBean> getDataAndRemoveGenres() {
        if (ListUtils.isNotEmpty(labels)) {
            // Only index 0 is checked, and it is removed in place on the shared list. For example,
            // [genres, A, B] becomes [A, B], and a second call leaves it unchanged unless A is
            // also a genres entry.
            if (((SimpleLabelsBean) labels.get(0)).isGenres()) {
                labels.remove(0);
            }
            return labels;
        }
        // An empty list is replaced by a new ArrayList stored in labels, so later calls return and
        // change that same object.
        labels = new ArrayList();
        return labels;
    }
}
