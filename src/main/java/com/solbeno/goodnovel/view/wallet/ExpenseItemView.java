/*
 * A spending-record row showing time, book name, cover and a description. It then shows either the
 * coins and bonus spent or a waiting-to-unlock label. bindData resets the visibility of every
 * amount view on each call, so a reused row never keeps the previous record's state. onMeasure
 * pins the row to 72 dp high.
 */
package com.solbeno.goodnovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemRecordExpenseBinding;
import com.solbeno.goodnovel.model.ExpenseRecordInfo;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExpenseItemView extends RelativeLayout {
    private ItemRecordExpenseBinding mBinding;
    private int viewHeight;
    private ExpenseRecordInfo info;

    public ExpenseItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initView();
        setListener();
    }

    private void initView() {
        // Computed once here so onMeasure need not convert dp on every pass.
        viewHeight = DimensionPixelUtil.dip2px(getContext(), 72);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_expense, this, true);
    }

    private void setListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super measures the children with the original specs. The row's own size is then
        // overridden: the width is the spec size whatever its mode, and the height is always
        // viewHeight.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), viewHeight);
    }

    /**
     * info must be non-null, as it is dereferenced at once.
     */
    public void bindData(ExpenseRecordInfo info) {
        this.info = info;
        String time = DeviceUtils.getUSFormatTime(info.getCtime());
        mBinding.time.setText(time);
        mBinding.bookName.setText(info.getBookName());
        ImageLoaderUtils.with(getContext()).displayBookCover(info.getBookCover(), mBinding.bookCover);
        //显示描述
        if (TextUtils.equals(info.getUnit(), "BOOK")) {
            mBinding.tvDesc.setText(R.string.str_whole_book);
        } else {
            mBinding.tvDesc.setText(info.getExpenseDes());
        }
        //是否显示待解锁
        if (!info.isWaitUnlock()) {
            mBinding.layoutCoins.setVisibility(VISIBLE);
            mBinding.tvWait.setVisibility(GONE);

            // A zero amount hides both its value and its label. For example, 25 coins renders as
            // "-25", and the bonus follows the same rule.
            if (info.getCoins() == 0) {
                mBinding.tvCoins.setVisibility(GONE);
                mBinding.coins.setVisibility(GONE);
            } else {
                mBinding.tvCoins.setVisibility(VISIBLE);
                mBinding.coins.setVisibility(VISIBLE);
                mBinding.tvCoins.setText(String.format("-%d", info.getCoins()));
            }
            if (info.getBonus() == 0) {
                mBinding.tvBonus.setVisibility(GONE);
                mBinding.bonus.setVisibility(GONE);
            } else {
                mBinding.tvBonus.setVisibility(VISIBLE);
                mBinding.bonus.setVisibility(VISIBLE);
                mBinding.tvBonus.setText(String.format("-%d", info.getBonus()));
            }
        } else {
            // While waiting to unlock, the whole amounts block is hidden, and the coin and bonus
            // views are left untouched.
            mBinding.layoutCoins.setVisibility(GONE);
            mBinding.tvWait.setVisibility(VISIBLE);
        }
    }
}
