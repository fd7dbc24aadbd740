/*
 * Builds a fixed-height horizontal title row from view_status_title. Depending on a status code,
 * it shows either a tip icon or a promote text, and each forwards its clicks to a registered
 * listener along with the row's writeUuid. The constructor inflates the row, looks up the three
 * child views and installs default click handlers. bindData later sets the title, records the
 * status and replaces the matching handler. The listener is read at click time, so it may be set
 * before or after bindData.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StatisticsTitle extends LinearLayout {

    private TextView mTextView;
    private TextView mTvTip;
    private ImageView imgTip;
    private StatisticsTitleListener mStatisticsTitleListener;
    /**
     * Status from the last bindData call; only the default imgTip handler reads it.
     */
    private int type;


    public StatisticsTitle(Context context) {
        this(context, null);
    }

    public StatisticsTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        // Default handlers. bindData replaces the imgTip handler for status 2 or 6 and the mTvTip
        // handler for status 4.
        imgTip.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (type == 2) {
                    ToastAlone.showShort(R.string.str_text);
                } else if (type == 6) {
                    ToastAlone.showShort(R.string.str_text);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTvTip.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        // The height comes from the gn_dp_54 dimension, and the row fills the parent's width.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.gn_dp_54)));
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_status_title, this);
        mTvTip = findViewById(R.id.tvTip);
        mTextView = findViewById(R.id.tvTitle);
        imgTip = findViewById(R.id.imgTip);
    }


    public void bindData(String title, int status, String writeUuid) {
        this.type = status;
        TextViewUtils.setText(mTextView, title);
        // Views are only made visible here, never hidden, so a row bound again with another status
        // keeps whatever an earlier call showed, along with that call's handler. Any status other
        // than 2, 4 or 6 only sets the title and type.
        if (status == 2 || status == 6) {
            imgTip.setVisibility(VISIBLE);
            imgTip.setOnClickListener(v -> {
                if (mStatisticsTitleListener != null) mStatisticsTitleListener.onTipsClick(imgTip, writeUuid);
            });
        } else if (status == 4) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setOnClickListener(v -> {
                if (mStatisticsTitleListener != null) mStatisticsTitleListener.onPromoteClick(writeUuid);
            });
        }
    }


    public void setStatisticsTitleListener(StatisticsTitleListener statisticsTitleListener) {
        this.mStatisticsTitleListener = statisticsTitleListener;

    }

    public interface StatisticsTitleListener {
        void onTipsClick(View imgTip, String writeUuid);

        void onPromoteClick(String writeUuid);
    }

}
