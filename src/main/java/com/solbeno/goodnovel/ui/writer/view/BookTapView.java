/*
 * Provides a white top bar, 52dp high, with a back image, a title and an optional right-hand area,
 * and passes taps on the image and that area to a BookTapViewListener. Every constructor runs
 * init, which inflates the layout before the listeners are attached, because the listeners reach
 * the views through layoutBinding.
 */
package com.solbeno.goodnovel.ui.writer.view;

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
import com.solbeno.goodnovel.databinding.ViewBookTapBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookTapView extends RelativeLayout {

    /**
     * Null until setContentView runs; the rest of init depends on it.
     */
    private ViewBookTapBinding layoutBinding;
    private BookTapViewListener mBookTapViewListener;

    public BookTapView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookTapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookTapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: initListener reads layoutBinding, which only exists after setContentView.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
        initListener();
    }

    private void setContentView() {
        // Full width and a fixed 52dp height, converted to pixels for the current screen density.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 52)));
        setBackgroundColor(getResources().getColor(R.color.white));
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_book_tap, this, true);
    }

    private void initData() {
    }

    private void initView() {
    }

    public void setTitle(String title) {
        // Empty or null titles keep whatever text the layout or a previous call set.
        if (!TextUtils.isEmpty(title)) {
            layoutBinding.tvTitle.setText(title);
        }
    }

    public void setRightShow(boolean visible) {
        if (visible) {
            layoutBinding.llRightLayout.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the right area takes no space and cannot be tapped.
            layoutBinding.llRightLayout.setVisibility(GONE);
        }
    }

    private void initListener() {
        layoutBinding.imgBack.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is read at click time, so one set after init still receives taps;
                // without one the tap is only tracked.
                if (mBookTapViewListener != null) {
                    mBookTapViewListener.onFinish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        layoutBinding.llRightLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mBookTapViewListener != null) {
                    mBookTapViewListener.onSkip();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnBookTapViewListener(BookTapViewListener mBookTapViewListener) {
        this.mBookTapViewListener = mBookTapViewListener;
    }

    public interface BookTapViewListener {
        void onFinish();

        void onSkip();
    }
}
