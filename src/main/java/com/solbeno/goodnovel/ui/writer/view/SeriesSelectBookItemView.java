/*
 * Selectable book row used when building a series. The only wiring is the check icon, whose click
 * goes to a listener object built with this view. listener, contractBook and position are public
 * state with no setters here, and the click handler can read them through the view it holds.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesSelectBookItemLayoutBinding;
import com.solbeno.goodnovel.model.SignedBookListInfo;

import fv.SeriesSelectListener;

import jv.SeriesSelectClickListener;

public class SeriesSelectBookItemView extends RelativeLayout {
    public ViewSeriesSelectBookItemLayoutBinding binding;
    public SeriesSelectListener listener;
    public SignedBookListInfo.MyContractBookVosDTO contractBook;
    public int position;

    public SeriesSelectBookItemView(Context context) {
        super(context);
        initView();
    }

    public SeriesSelectBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesSelectBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_select_book_item_layout, this, true);
        // The handler is attached once at inflation and holds this view, so it sees contractBook
        // and position as they are at click time, not at bind time.
        binding.imgCheck.setOnClickListener(new SeriesSelectClickListener(this));
    }
}
