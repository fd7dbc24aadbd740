/*
 * A vertical, horizontally centred layout that inflates the empty-state layout into itself and
 * forwards taps on its button to a listener the owner sets.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterEmptyLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WriterEmptyView extends LinearLayout {

    private ViewWriterEmptyLayoutBinding mBinding;
    private WriterEmptyViewListener mWriterEmptyViewListener;

    public WriterEmptyView(Context context) {
        this(context, null);
    }

    public WriterEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Sets its own parameters to fill the width and wrap its content.
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        // Inflates with attachToParent true, so the layout's views become children of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writer_empty_layout, this, true);
        initListener();
    }

    private void initListener() {
        mBinding.tvEmptyBtn.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap before a listener is set does nothing but is still tracked.
                if (mWriterEmptyViewListener != null) {
                    mWriterEmptyViewListener.onBtnClick();
                }
                // Analytics click tracking runs after the callback on every tap.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnWriterEmptyViewListener(WriterEmptyViewListener writerEmptyViewListener) {
        this.mWriterEmptyViewListener = writerEmptyViewListener;
    }

    public interface WriterEmptyViewListener {
        void onBtnClick();
    }
}
