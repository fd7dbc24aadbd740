/*
 * Draws a selectable option for a CreateItemValueModel and reports taps with that model and an
 * index to a BookSexViewListener. init fixes its size, margin and unselected background before
 * inflating the label, setBookInfo supplies the item, and setSelectItem restyles the root
 * background and text color when the caller changes the selection.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterSexItemBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.viewmodels.CreateItemValueModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookSexItemView extends LinearLayout {

    /**
     * Model handed back on click; null until setBookInfo receives a non-null item.
     */
    private CreateItemValueModel mItem;
    private int selectItem = 0;
    private String info = "";
    private ViewWriterSexItemBinding mBinding;
    private BookSexViewListener mBookSexViewListener;

    public BookSexItemView(Context context) {
        this(context, null);
    }

    public BookSexItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookSexItemView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        setOrientation(VERTICAL);//设置垂直布局
        // Wraps its width, is 28dp tall with a 16dp right margin and at least 70dp wide, all
        // converted to pixels for the current density.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(), 28));
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        setMinimumWidth(DimensionPixelUtil.dip2px(getContext(), 70));
        setLayoutParams(layoutParams);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_sex_item, this, true);

        // Clicks anywhere on the root report the current mItem and selectItem; if setBookInfo has
        // not run, the listener gets null and 0.
        setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mBookSexViewListener != null) {
                    mBookSexViewListener.onItemClick(mItem, selectItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setBookInfo(CreateItemValueModel item, int selectItem) {
        if (item == null) {
            return;
        }
        // The item is stored before the value check, so an item with an empty value still becomes
        // what a click reports, while the index and label stay from the previous call.
        this.mItem = item;
        String value = item.getValue();
        if (!TextUtils.isEmpty(value)) {
            this.info = value;
            mBinding.tvMale.setText(value);
            this.selectItem = selectItem;
        }
    }

    public void setSelectItem(boolean isSelect) {
        if (isSelect) {
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            // Unlike the label color, the background is set on this view itself, replacing the one
            // set in init.
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        } else {
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }

    public void setOnBookSexViewListener(BookSexViewListener mBookSexViewListener) {
        this.mBookSexViewListener = mBookSexViewListener;
    }

    public interface BookSexViewListener {
        void onItemClick(CreateItemValueModel item, int selectItem);
    }
}
