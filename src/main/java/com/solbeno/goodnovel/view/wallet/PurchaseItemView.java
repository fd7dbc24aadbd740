/*
 * A purchased-book row showing time, book name and cover; tapping it opens the reader for that
 * book. bindData stores the record for the click listener. Until a record is bound, the listener
 * skips navigation but still reports the click to the tracking helper.
 */
package com.solbeno.goodnovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ItemRecordPurchaseBinding;
import com.solbeno.goodnovel.model.RecordInfo;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PurchaseItemView extends RelativeLayout {
    private ItemRecordPurchaseBinding mBinding;
    private RecordInfo info;

    public PurchaseItemView(@NonNull Context context) {
        super(context);
        // initView runs first so mBinding exists before bindData can touch the child views.
        initView();
        setListener();
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListener();
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    private void initView() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 28 dp top margin is set on MarginLayoutParams, so it applies only if the parent
        // keeps these params.
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 28);
        setLayoutParams(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_purchase, this, true);
    }

    private void setListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (info != null) {
                    // The cast requires the view to have been created with a BaseActivity context;
                    // with any other context, a tap throws ClassCastException.
                    JumpPageUtils.openReaderAndKeepGHInfo((BaseActivity) getContext(), info.getBookId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * info must be non-null. The time shown is DeviceUtils.getRealTime applied to the record's
     * time value.
     */
    public void bindData(RecordInfo info) {
        this.info = info;
        String time = DeviceUtils.getRealTime(info.getTime());
        mBinding.time.setText(time);
        mBinding.bookName.setText(info.getBookName());
        ImageLoaderUtils.with(getContext()).displayBookCover(info.getCover(), mBinding.bookCover);
    }
}
