/*
 * A countdown display showing hours, minutes and seconds as two-digit text; the day fields are
 * always hidden. bindTimeData cancels any running timer and starts a new one that updates the
 * display once per second. Each tick shows its own counter, which starts at the given time and
 * drops by 1000, rather than the timer's remaining time. onFinish shows zero and calls the
 * listener only when one is set. destoryView cancels the timer, and changeStyle restyles the
 * digits and labels.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.text.DecimalFormat;

/**
 * 充值界面中的倒计时
 */
public class RechargeCountDownView extends FrameLayout {

    private TextView mTextViewDay;
    private TextView mTextViewHour;
    private TextView mTextViewMin;
    private TextView mTextViewSec;
    /**
     * Holds at most one timer, because bindTimeData cancels the previous one before creating the
     * next.
     */
    private CountDownTimer countDownTimer;
    private TextView tvDayTip;
    private TextView mHourTip;
    private TextView mMinisTip;
    private CountFinishListener listener;

    public RechargeCountDownView(Context context) {
        super(context);
        initView();
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_countdown_view, this);
        mTextViewDay = view.findViewById(R.id.tvDay);
        mTextViewHour = view.findViewById(R.id.tvHour);
        mTextViewMin = view.findViewById(R.id.tvMinis);
        mTextViewSec = view.findViewById(R.id.tvMils);
        tvDayTip = view.findViewById(R.id.tvDayTip);
        mHourTip = view.findViewById(R.id.tvHourTip);
        mMinisTip = view.findViewById(R.id.tvMinisTip);

        TextViewUtils.setDinMediumStyle(mTextViewHour);
        TextViewUtils.setDinMediumStyle(mTextViewMin);
        TextViewUtils.setDinMediumStyle(mTextViewSec);
    }

    public void bindTimeData(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs 900 ms longer than time. nowTime sets what is displayed. For example,
        // time 3000 shows 00:00:03 on the first tick, then 02, then 01, as nowTime drops by 1000
        // per tick.
        countDownTimer = new CountDownTimer(time + 900, 1000) {
            long nowTime = time;

            @Override
            public void onTick(long millisUntilFinished) {
                setValue(nowTime);
                nowTime -= 1000;
                LogUtils.d("onTick: " + nowTime);
            }

            @Override
            public void onFinish() {
                // Zero is displayed only when a listener is set; without one, the display keeps
                // its last tick value.
                if (listener != null) {
                    setValue(0);
                    listener.finish();
                    LogUtils.d("onFinish: " + 0);
                }
            }
        };
        countDownTimer.start();
    }

    public void destoryView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Style 1 removes the digit backgrounds and padding and colours both digits and labels. Style
     * 2 changes only the digit colour. Style 4 and any other value also make the labels white and
     * set the digit size to 10. Nothing is reset first, so the effects of earlier calls remain,
     * and the day label is never changed.
     */
    public void changeStyle(int style) {
        if (style == 1) {
            mTextViewSec.setBackground(null);
            mTextViewMin.setBackground(null);
            mTextViewHour.setBackground(null);
            mTextViewSec.setPadding(0, 0, 0, 0);
            mTextViewMin.setPadding(0, 0, 0, 0);
            mTextViewHour.setPadding(0, 0, 0, 0);

            mHourTip.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            mMinisTip.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));

            mTextViewSec.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            mTextViewMin.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            mTextViewHour.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
        } else if (style == 2) {
            mTextViewSec.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            mTextViewMin.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            mTextViewHour.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        } else if (style == 4) {
            mTextViewSec.setTextColor(getResources().getColor(R.color.color_EE3799));
            mTextViewMin.setTextColor(getResources().getColor(R.color.color_EE3799));
            mTextViewHour.setTextColor(getResources().getColor(R.color.color_EE3799));

            mHourTip.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mMinisTip.setTextColor(getResources().getColor(R.color.color_100_ffffff));

            TextViewUtils.setTextSize(mTextViewSec, 10);
            TextViewUtils.setTextSize(mTextViewMin, 10);
            TextViewUtils.setTextSize(mTextViewHour, 10);
        } else {
            mTextViewSec.setTextColor(getResources().getColor(R.color.color_100_F65A2F));
            mTextViewMin.setTextColor(getResources().getColor(R.color.color_100_F65A2F));
            mTextViewHour.setTextColor(getResources().getColor(R.color.color_100_F65A2F));

            mHourTip.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mMinisTip.setTextColor(getResources().getColor(R.color.color_100_ffffff));

            TextViewUtils.setTextSize(mTextViewSec, 10);
            TextViewUtils.setTextSize(mTextViewMin, 10);
            TextViewUtils.setTextSize(mTextViewHour, 10);
        }
    }

    /**
     * Negative values are treated as 0. day stays 0, so hours are not capped at 24. For example,
     * 90061000 ms gives 25 h, 1 min and 1 s, shown as "25", "01", "01".
     */
    public void setValue(long milSecond) {
        if (milSecond < 0) {
            milSecond = 0;
        }

        long day = 0;
        long hour = milSecond / (60 * 60 * 1000);
        long min = (milSecond - (hour * (60 * 60 * 1000))) / (60 * 1000);
        // Leftover milliseconds are truncated, so 1999 ms shows 01 seconds.
        long sec = (milSecond - (hour * (60 * 60 * 1000)) - (min * (60 * 1000))) / 1000;

        // The "00" pattern pads to two digits but allows more, so 100 hours prints as "100".
        DecimalFormat decimalFormat = new DecimalFormat("00");

        mTextViewSec.setVisibility(View.VISIBLE);
        mTextViewDay.setVisibility(View.GONE);
        tvDayTip.setVisibility(View.GONE);

        mTextViewDay.setText(decimalFormat.format(day));
        mTextViewHour.setText(decimalFormat.format(hour));
        mTextViewMin.setText(decimalFormat.format(min));
        mTextViewSec.setText(decimalFormat.format(sec));
    }

    public interface CountFinishListener {
        void finish();
    }

    public void setCountFinishListener(CountFinishListener listener) {
        this.listener = listener;
    }
}
