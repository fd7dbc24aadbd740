/*
 * Builds the series section of the book detail page: a recycler list of series books with a right
 * arrow. initView inflates the layout, adds 16dp item spacing, initializes the list layout, hooks
 * the arrow to BackClickListener with code 6, and attaches a SeriesBookAdapter that starts with an
 * empty list. sectionId and sectionTitle are public fields for callers to fill.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import navigation.BackClickListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentSeriesBookBinding;

import series.SeriesBookAdapter;

import decoration.MarginItemDecoration;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class BookSeriesComponent extends RelativeLayout {
    public ViewComponentSeriesBookBinding binding;
    public SeriesBookAdapter adapter;
    public String sectionId;
    public String sectionTitle;
    public BookSeriesComponent(Context context) {
        super(context);
        initView();
    }

    public BookSeriesComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookSeriesComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Full width, with height following the content.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_series_book, this, true);
        // 16dp is converted to pixels with DimensionPixelUtil before it reaches the decoration.
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        binding.recyclerView.initLayout();

        binding.rightArrow.setOnClickListener(new BackClickListener(this,6));

        adapter = new SeriesBookAdapter(1);
        // The list starts non-null and empty, so the adapter can be attached before any series
        // data arrives.
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
    }
}
