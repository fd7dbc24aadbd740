/*
 * Shows one bulk-purchase option. setData fills the episode label, a description built from the
 * coin price and episode count, and the coin figure, and it shows reSelect only when the option is
 * selected.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemBulkOrderBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class BulkOrderItemView extends FrameLayout {
    private ViewItemBulkOrderBinding mBinding;

    public BulkOrderItemView(Context context) {
        this(context, null);
    }

    public BulkOrderItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BulkOrderItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_bulk_order, this, true);
    }

    public void setData(int episodes, int coin, boolean isSelected, boolean isAllChapter) {
        // For the all-chapters option the label ignores episodes, yet the description below still
        // formats it.
        if (isAllChapter) {
            TextViewUtils.setText(mBinding.tvEpisodes,
                    getContext().getString(R.string.str_all_episodes));
        } else {
            TextViewUtils.setText(mBinding.tvEpisodes,
                    String.format(getContext().getString(R.string.str_episodes), episodes));
        }
        // The arguments go in coin-then-episodes order: episodes 10 and coin 50 give the
        // str_bulk_order_item text formatted with 50 then 10, and tvCoinsNumb shows "50".
        TextViewUtils.setText(mBinding.tvDesc,
                String.format(getContext().getString(R.string.str_bulk_order_item), coin, episodes));
        TextViewUtils.setText(mBinding.tvCoinsNumb, coin + "");

        mBinding.reSelect.setVisibility(isSelected ? VISIBLE : GONE);
    }
}
