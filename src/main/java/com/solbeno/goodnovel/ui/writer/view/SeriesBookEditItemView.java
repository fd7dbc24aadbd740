/*
 * A plain row that inflates one data-bound item layout into itself and exposes the binding, so
 * callers set its content directly. All three constructors run initView, so binding is set
 * whichever constructor is used.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesBookEditItemLayoutBinding;

public class SeriesBookEditItemView extends RelativeLayout {
    public ViewSeriesBookEditItemLayoutBinding binding;

    public SeriesBookEditItemView(Context context) {
        super(context);
        initView();
    }

    public SeriesBookEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesBookEditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Attaches the inflated layout as a child of this view; binding stays null until this has run.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_book_edit_item_layout, this, true);
    }
}
