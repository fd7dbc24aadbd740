/*
 * Wraps a single text view from an inflated layout as a button. Its text and color can be set and
 * its text read back. Its clicks are forwarded to a listener and also reported to Sensors Data
 * analytics.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTextBtnBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DzTextviewBtn extends LinearLayout {

    private ViewTextBtnBinding mBinding;

    /**
     * Each constructor chains to the three-argument one, so the layout is inflated exactly once,
     * whichever constructor is used.
     */
    public DzTextviewBtn(Context context) {
        this(context, null);
    }

    public DzTextviewBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzTextviewBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_text_btn, this, true);
    }

    public void setBtnText(String name) {
        TextViewUtils.setText(mBinding.tvName, name);
    }

    /**
     * Returns the text currently shown, converted to a String.
     */
    public String getBtnText() {
        return mBinding.tvName.getText().toString();
    }

    public void setBtnColor(@ColorRes int colorId) {
        TextViewUtils.setTextColor(mBinding.tvName, colorId);
    }

    /**
     * Each call replaces the earlier click listener on the text view. A null listener is allowed,
     * and clicks still reach the analytics tracker.
     */
    public void setOnBtnClickListener(final OnBtnClickListener listener) {
        mBinding.tvName.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Tracking runs after the callback, whether or not a listener was given.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnBtnClickListener {
        void onClick(View v);
    }
}
