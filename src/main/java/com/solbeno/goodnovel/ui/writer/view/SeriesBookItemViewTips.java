/*
 * Dismissible tip row for the series list. It inflates its layout and routes the close icon's
 * click to a callback supplied by the adapter.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesBookItemLayoutOneBinding;

import com.solbeno.goodnovel.ui.writer.adapter.WriterSeriesAdapter;

public class SeriesBookItemViewTips extends RelativeLayout {
    public ViewSeriesBookItemLayoutOneBinding binding;

    public SeriesBookItemViewTips(Context context) {
        super(context);
        initView();
    }

    public SeriesBookItemViewTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesBookItemViewTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_book_item_layout_one, this, true);
    }

    /**
     * Each call replaces the close icon's listener. The lambda captures the callback and calls
     * close() with no arguments, so a null topViewData fails only when the icon is tapped.
     */
    public void setTopViewData(WriterSeriesAdapter.WriterSeriesTipsCloseListener topViewData) {
        binding.imgClose.setOnClickListener(v -> topViewData.close());
    }
}
