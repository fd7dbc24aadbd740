/*
 * Shows one coin-record row: a fixed-height item whose layout shows the coin amount and time, then
 * either a money amount or a bonus block with a description and expiry text. Each constructor
 * builds the layout first, so bindData can run right after construction. It sets visibility both
 * ways, so the same view can be rebound to another record.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemRecordCoinsBinding;
import com.solbeno.goodnovel.model.RecordInfo;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

/**
 * 金币记录
 */
public class RecordItemView extends RelativeLayout {

    private ItemRecordCoinsBinding mBinding;

    public RecordItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Width matches the parent, and height is fixed at 64 dp converted to pixels for the
        // current display.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionPixelUtil.dip2px(getContext(), 64)));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_record_coins, this, true);
    }

    public void bindData(RecordInfo info) {
        mBinding.recordCoins.setText(info.getCoins());
        String realTime = DeviceUtils.getRealTime(info.getTime());
        mBinding.recordTime.setText(realTime);
        // An empty or null money string marks a bonus record, which hides the money text and shows
        // the bonus block. Any non-empty money string shows the amount and hides the bonus block.
        if (TextUtils.isEmpty(info.getMoney())) {
            mBinding.recordMoney.setVisibility(GONE);
            mBinding.recordLayoutBonus.setVisibility(VISIBLE);
            mBinding.recordDes.setText(info.getDes());
            String expiredRealTime = DeviceUtils.getRealTime(info.getExpriedTime());
            // The expiry date is formatted before this check but is shown only when the record has
            // not expired yet.
            if (info.isExpired()) {
                mBinding.recordExpierd.setText("expired");
            } else {
                mBinding.recordExpierd.setText("expired on " + expiredRealTime);
            }
        } else {
            mBinding.recordMoney.setVisibility(VISIBLE);
            mBinding.recordLayoutBonus.setVisibility(GONE);
            mBinding.recordMoney.setText(info.getMoney());
        }
        mBinding.recordCoins.setText(info.getCoins());
    }
}
