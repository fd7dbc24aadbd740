/*
 * Shows a live countdown to an end time in four text boxes for days, hours, minutes and a fourth
 * field, inside an inflated layout. A bind call applies a style for the layout type, stores the
 * end time and starts an Android CountDownTimer. Each one-second tick rewrites the four boxes and
 * reports onFinish(false) to the listener. The final callback reports true and sets the boxes to
 * zero. Start and cancel share one timer field, so each view runs at most one timer at a time.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCountDownTimeBinding;
import com.solbeno.goodnovel.utils.TimeUtils;

public class CountDownTimeView2 extends LinearLayout {

    private ViewCountDownTimeBinding mBinding;

    /**
     * Set only by the three-argument bind; the two-argument bind keeps whatever listener was set
     * before, which may be null.
     */
    private OnCountDownTimeListener countDownTimeListener;

    /**
     * Called with false on every tick and with true once when the countdown ends, so isFinish
     * tells progress apart from completion.
     */
    public interface OnCountDownTimeListener {
        void onFinish(boolean isFinish);
    }

    public CountDownTimeView2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CountDownTimeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Attaches the inflated layout to this view, so both constructors leave the binding ready
     * before any bind call.
     */
    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_count_down_time, this, true);
    }

    public void bandCountDownTimeData(long time, int layoutType, OnCountDownTimeListener listener) {
        this.countDownTimeListener = listener;
        // Unless the view is visible at bind time nothing happens, not even styling or storing the
        // time, so a hidden view keeps its old endTime and timer.
        if (getVisibility() == VISIBLE) {
            setLayoutParams(layoutType);
            endTime = time;
            // A zero or negative time skips the start, and any earlier timer keeps running. A
            // positive time already in the past gives a non-positive duration, and CountDownTimer
            // then finishes at once and shows zeros.
            if (time > 0) {
                startCountDownTime();
            }
        }
    }

    public void bandCountDownTimeData(long time, int layoutType) {
        if (getVisibility() == VISIBLE) {
            setLayoutParams(layoutType);
            endTime = time;
            if (time > 0) {
                startCountDownTime();
            }
        }
    }

    /**
     * Takes an int, so it overloads View's setLayoutParams rather than replacing it. Type 1
     * left-aligns the content and gives labels and digits one dark color and the default typeface,
     * with the bg02 background on the four digit boxes. Any other value only right-aligns the
     * content and leaves colors, typefaces and backgrounds as they were.
     */
    public void setLayoutParams(int layoutType) {
        if (layoutType == 1) {
            //整个布局内容居左
            mBinding.parent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            mBinding.limiteTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));

            mBinding.limiteDayTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            mBinding.limiteHoursTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            mBinding.limiteMilsTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            mBinding.limiteDay.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            mBinding.limiteHours.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            mBinding.limiteMin.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            mBinding.limiteMils.setTextColor(getResources().getColor(R.color.color_100_2E3B48));

            mBinding.limiteDayTip.getPaint().setTypeface(Typeface.DEFAULT);
            mBinding.limiteHoursTip.getPaint().setTypeface(Typeface.DEFAULT);
            mBinding.limiteMilsTip.getPaint().setTypeface(Typeface.DEFAULT);
            mBinding.limiteDay.getPaint().setTypeface(Typeface.DEFAULT);
            mBinding.limiteHours.getPaint().setTypeface(Typeface.DEFAULT);
            mBinding.limiteMin.getPaint().setTypeface(Typeface.DEFAULT);
            mBinding.limiteMils.getPaint().setTypeface(Typeface.DEFAULT);

            mBinding.limiteDay.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            mBinding.limiteHours.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            mBinding.limiteMin.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            mBinding.limiteMils.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
        } else {
            //整个布局内容居右
            mBinding.parent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Replaced on each start; startCountDownTime cancels the old timer before making a new one.
     */
    private CountDownTimer countDownTimer;
    private long endTime;

    /**
     * endTime is the end in epoch milliseconds (a promotion's end time); the timer runs for the
     * time left until then, and ticks fire about every second.
     */
    private void startCountDownTime() {
        // Cancels any running timer first, so a second bind does not leave two timers writing to
        // the same boxes.
        cancelCountDownTime();
        // The duration is computed once, here. For example, an endTime 90,000 ms after now gives a
        // 90-second countdown that ticks at roughly 90 s, 89 s and so on remaining.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long l) {
                String[] timeFormats = TimeUtils.getFormatTimeArrays(l);
                // Skips the text update when the formatter returns null, but the listener is still
                // told about the tick.
                if (timeFormats != null) {
                    mBinding.limiteDay.setText(timeFormats[0]);
                    mBinding.limiteHours.setText(timeFormats[1]);
                    mBinding.limiteMin.setText(timeFormats[2]);
                    mBinding.limiteMils.setText(timeFormats[3]);
                }
                if (countDownTimeListener != null) {
                    countDownTimeListener.onFinish(false);
                }
            }

            @Override
            public void onFinish() {
                cancelCountDownTime();
                if (countDownTimeListener != null) {
                    countDownTimeListener.onFinish(true);
                }
                // Casts the context to Activity and writes the zeros only while that Activity is
                // not finishing.
                if(!((Activity)getContext()).isFinishing()) {
                    mBinding.limiteDay.setText("0");
                    mBinding.limiteHours.setText("00");
                    mBinding.limiteMin.setText("00");
                    mBinding.limiteMils.setText("00");
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Colors only the label TextViews; the digit boxes keep the color set by setLayoutParams or
     * the layout.
     */
    public void setTextThemeColor(int color) {
        mBinding.limiteTip.setTextColor(color);
        mBinding.limiteDayTip.setTextColor(color);
        mBinding.limiteHoursTip.setTextColor(color);
        mBinding.limiteMilsTip.setTextColor(color);
    }

    public void cancelCountDownTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
