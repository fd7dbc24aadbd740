/*
 * Shows a series tips card: the bean's headline as the title and its titles joined one per line as
 * the description. If the titles are null or empty, the description keeps whatever text it already
 * had.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesListTipsItemViewBinding;
import com.solbeno.goodnovel.model.SignedBookListInfo;


import com.solbeno.goodnovel.utils.ListUtils;


public class SeriesSelectTipsItemView extends RelativeLayout {
    public ViewSeriesListTipsItemViewBinding binding;

    public SeriesSelectTipsItemView(Context context) {
        super(context);
        initView();
    }

    public SeriesSelectTipsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesSelectTipsItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * bean must not be null. Example: titles ["A", "B", "C"] become "A\nB\nC", with no trailing
     * newline.
     */
    public void setViewData(SignedBookListInfo.SeriesBookTipsBean bean) {
        binding.tvTitle.setText(bean.headline);
        if (!ListUtils.isEmpty(bean.getTitles())) {
            String content = "";
            for (int i = 0; i < bean.getTitles().size(); i++) {
                // Only the last entry is added without a newline.
                if (i + 1 == bean.getTitles().size()) {
                    content = content + bean.getTitles().get(i);
                } else {
                    content = content + bean.getTitles().get(i) + "\n";
                }
            }
            binding.tvDes.setText(content);
        }
    }

    public final void initView() {
        // Attaches the inflated layout to this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_list_tips_item_view, this, true);
    }
}
