/*
 * Inflates a bulk-order option row into itself, and setData fills it in one pass. The episode
 * label is either the all-episodes text or a count. The description is formatted from the coin and
 * episode numbers. The coin number is shown as plain text, and a selection marker appears only
 * when isBuy is true.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemBulkOrderBinding;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class BulkOrderItemView extends FrameLayout {
    private ViewItemBulkOrderBinding mBinding;

    public BulkOrderItemView(Context context) {
        this(context, null);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_bulk_order, this, true);
    }

    /**
     * isOrder is the episode count in both format strings. isMulti swaps only the label, so the
     * description still shows isOrder. For example, isOrder 10 and coins 300 give the count label
     * for 10, a description built from 300 and 10, and "300" in tvCoinsNumb.
     */
    public void setData(int isOrder,int coins, boolean isBuy,boolean isMulti){
        if (isMulti){
            TextViewUtils.setText(mBinding.tvEpisodes,getContext().getString(R.string.str_all_episodes));
        }else{
            TextViewUtils.setText(mBinding.tvEpisodes, String.format(getContext().getString(R.string.str_episodes),isOrder));
        }
        TextViewUtils.setText(mBinding.tvDesc, String.format(getContext().getString(R.string.str_bulk_order_item),coins,isOrder));
        TextViewUtils.setText(mBinding.tvCoinsNumb, coins+"");
        mBinding.reSelect.setVisibility(isBuy ? VISIBLE : GONE);
        // When the current language is "ru", the description and the coins label are hidden,
        // leaving the episode label and the coin number.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())){
            mBinding.tvDesc.setVisibility(GONE);
            mBinding.tvCoins.setVisibility(GONE);
        }
    }
}
