/*
 * Provides a full-screen guide screen: a background image over an inflated layout with a styled
 * title. It has three tappable areas for a skip action and two selection choices. Each tap is
 * forwarded to a SettingClickListener and then reported to analytics.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewGuideBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GuideView extends RelativeLayout {

    private ViewGuideBinding mBinding;
    private long lastDetailTime = 0;
    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }


    /**
     * Forces match-parent size in both directions, so the guide covers its whole container.
     */
    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.login));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_guide, this, true);
        // Title text comes from a string resource and is set through TextViewUtils.setTextWithSTIX
        // rather than directly on the view.
        TextViewUtils.setTextWithSTIX(mBinding.chooseYour,getResources().getString(R.string.choose_your));
    }

    /**
     * Each call replaces all three click handlers. With a null listener, taps still reach the
     * analytics tracker but trigger nothing else.
     */
    public void setOnSetting(SettingClickListener listener) {
        mBinding.reJump.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectSkip(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.guideSelectMan.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectBoy(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.guideSelectGril.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectGirl(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Callbacks receive the view that was tapped: reJump maps to skip, guideSelectMan to boy, and
     * guideSelectGril to girl.
     */
    public interface SettingClickListener {

        void onSelectBoy(View view);

        void onSelectGirl(View view);

        void onSelectSkip(View view);
    }
}
