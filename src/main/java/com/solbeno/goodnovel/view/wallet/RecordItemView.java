/*
 * A 64 dp high coin-record row showing coins and time, then either a money amount or a bonus block
 * with a description and expiry text. Whether getMoney is empty chooses the mode. Each branch sets
 * the visibility of both the money view and the bonus block, so reused rows stay consistent.
 */
package com.solbeno.goodnovel.view.wallet;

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
import com.solbeno.goodnovel.utils.StringUtil;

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
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 64));
        setLayoutParams(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_coins, this, true);
    }

    public void bindData(RecordInfo info) {
        mBinding.recordCoins.setText(info.getCoins());
        String time = DeviceUtils.getRealTime(info.getTime());
        mBinding.recordTime.setText(time);
        // Null or empty money marks a bonus record, which shows its description and an expiry line
        // instead of an amount.
        if (TextUtils.isEmpty(info.getMoney())) {
            mBinding.recordMoney.setVisibility(GONE);
            mBinding.recordLayoutBonus.setVisibility(VISIBLE);
            mBinding.recordDes.setText(info.getDes());
            // Formatted before the expired check but used only when the record has not expired.
            String expriedTime = DeviceUtils.getRealTime(info.getExpriedTime());
            if (info.isExpired()) {
                mBinding.recordExpierd.setText(StringUtil.getStrWithResId(getContext(), R.string.str_expired));
            } else {
                // When not expired, the line reads the str_expired_on text, a space, then the
                // formatted expiry time.
                mBinding.recordExpierd.setText(StringUtil.getStrWithResId(getContext(), R.string.str_expired_on) + " " + expriedTime);
            }
        } else {
            mBinding.recordMoney.setVisibility(VISIBLE);
            mBinding.recordLayoutBonus.setVisibility(GONE);
            mBinding.recordMoney.setText(info.getMoney());
        }
        mBinding.recordCoins.setText(info.getCoins());
    }
}
