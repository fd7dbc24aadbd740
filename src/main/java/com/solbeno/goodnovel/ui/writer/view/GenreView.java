/*
 * Builds a fixed-height form row that shows a detail string on the right and reports taps through
 * GenreViewListener. A tap on the title area calls onTips, and a tap elsewhere on the row calls
 * onShowDialog. Callers set the text with setContent, toggle the tips icon with setTipsShow and
 * register the listener. Until a listener is registered, taps are only tracked.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterGenreLayoutBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenreView extends RelativeLayout {

    public interface GenreViewListener {
        void onTips(); //点击tips

        void onShowDialog();//显示弹窗
    }

    private Context mContext;
    private ViewWriterGenreLayoutBinding mBinding;

    public GenreView(Context context) {
        // Chains through the two- and three-argument constructors, so init runs exactly once
        // whichever constructor is used.
        this(context, null);
        this.mContext = context;
    }

    public GenreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The height is 44dp converted to pixels for the current screen density.
        this.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 44)));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_genre_layout, this, true);
        initListener();
    }

    public void setContent(String detail) {
        // Null or empty text leaves the previous text in place, so this method cannot clear the
        // field.
        if (!TextUtils.isEmpty(detail)) {
            mBinding.tvRightDesc.setText(detail);
        }
    }

    /**
     * 显示或隐藏TIPS
     */
    public void setTipsShow(boolean tipsShow) {
        if (tipsShow) {
            mBinding.imgBookTips.setVisibility(VISIBLE);
        } else {
            mBinding.imgBookTips.setVisibility(GONE);
        }
    }

    private void initListener() {
        // The title area has its own listener, so a tap there calls onTips and does not also
        // trigger the row listener's onShowDialog.
        mBinding.llBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mGenreViewListener != null) {
                    mGenreViewListener.onTips();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mGenreViewListener != null) {
                    mGenreViewListener.onShowDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Stays null until setOnGenreViewListener is called, which is why both click handlers check it
     * first.
     */
    private GenreViewListener mGenreViewListener;

    public void setOnGenreViewListener(GenreViewListener listener) {
        mGenreViewListener = listener;
    }
}
