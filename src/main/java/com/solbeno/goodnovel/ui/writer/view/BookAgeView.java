/*
 * Shows one selectable text option inside a vertical layout and reports taps on the whole view to
 * a BookAgeViewListener. setBookInfo stores the text and an index that the click handler hands
 * back, and setSelectItem switches between highlighted and plain text color and background; the
 * caller decides which instance is selected.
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
import com.solbeno.goodnovel.databinding.ViewWriterAgeItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookAgeView extends LinearLayout {
    /**
     * Index passed back on click; stays 0 until setBookInfo is given non-empty text.
     */
    private int selectItem = 0;
    /**
     * Text passed back on click; starts empty.
     */
    private String info = "";
    private ViewWriterAgeItemBinding mBinding;
    private BookAgeViewListener mBookAgeViewListener;

    public BookAgeView(Context context) {
        this(context, null);
    }

    public BookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookAgeView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        setOrientation(VERTICAL);//设置垂直布局

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_age_item, this, true);

        // The listener sits on the root, so a tap anywhere in the inflated item counts; with no
        // listener set the tap is only tracked for analytics.
        setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mBookAgeViewListener != null) {
                    mBookAgeViewListener.onItemClick(info, selectItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setBookInfo(String text, int selectItem) {
        // Null or empty text leaves the shown text, stored info and stored index all unchanged, so
        // a later click still reports the previous pair.
        if (!TextUtils.isEmpty(text)) {
            this.info = text;
            mBinding.tvMale.setText(text);
            this.selectItem = selectItem;
        }
    }

    public void setSelectItem(boolean isSelect) {
        if (isSelect) {
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            // The background goes on the inner llAgeView, not on this view.
            mBinding.llAgeView.setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        } else {
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            mBinding.llAgeView.setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }

    public void setOnBookAgeViewListener(BookAgeViewListener mBookAgeViewListener) {
        this.mBookAgeViewListener = mBookAgeViewListener;
    }

    public interface BookAgeViewListener {
        void onItemClick(String info, int selectItem);
    }
}
