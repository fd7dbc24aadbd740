/*
 * Counts down to an absolute expiry timestamp, showing four time fields from TimeUtils about once
 * a second. Either bind method stores the expiry and, if it lies in the future, restarts a
 * one-second CountDownTimer. An optional listener hears false on every tick and true when the
 * timer finishes.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCountDownTimeFreeBookBinding;
import com.solbeno.goodnovel.utils.TimeUtils;

public class CountDownTimeFreeBookView extends LinearLayout {

    private ViewCountDownTimeFreeBookBinding mBinding;
    private CountDownTimer countDownTimer;
    private OnCountDownTimeListener countDownTimeListener;
    /**
     * Holds an absolute millisecond timestamp until startCountDownTime turns it in place into the
     * remaining milliseconds.
     */
    private long endTime;

    public CountDownTimeFreeBookView(Context context) {
        super(context);
        init(context);
    }

    public CountDownTimeFreeBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_count_down_time_free_book, this, true);
    }

    /**
     * Replaces the listener even when no timer starts; an expiry of zero or in the past leaves any
     * running timer untouched.
     */
    public void bandCountDownTimeData(long expireTime, int bookPurchased,
                                      OnCountDownTimeListener listener) {
        countDownTimeListener = listener;
        endTime = expireTime;
        if (endTime > 0 && endTime > System.currentTimeMillis()) {
            startCountDownTime();
        }
    }

    /**
     * Unlike the listener overload, does nothing unless the view is visible, and keeps the earlier
     * listener.
     */
    public void bandCountDownTimeData(long expireTime, int bookPurchased) {
        if (getVisibility()==View.VISIBLE) {
            endTime = expireTime;
            if (endTime > 0 && endTime > System.currentTimeMillis()) {
                startCountDownTime();
            }
        }
    }

    private void startCountDownTime() {
        // Cancelling first means repeated binds never leave two timers writing the same text
        // fields.
        cancelCountDownTime();
        // endTime now holds the remaining time
        endTime -= System.currentTimeMillis();
        // For example, an expiry 90,000 ms ahead gives a 90-second timer ticking roughly every
        // 1,000 ms.
        countDownTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String[] items = TimeUtils.getFormatTimeArrays(millisUntilFinished);
                // When the formatter returns null the fields keep their last text, but the
                // listener is still told false.
                if (null != items) {
                    mBinding.limiteDay.setText(items[0]);
                    mBinding.limiteHours.setText(items[1]);
                    mBinding.limiteMin.setText(items[2]);
                    mBinding.limiteMils.setText(items[3]);
                }
                if (null != countDownTimeListener) {
                    countDownTimeListener.onFinish(false);
                }
            }

            @Override
            public void onFinish() {
                cancelCountDownTime();
                if (null != countDownTimeListener) {
                    countDownTimeListener.onFinish(true);
                }
                // Casts the context to Activity; the listener has already been told true, so it
                // hears completion even while the activity closes.
                if (((Activity) getContext()).isFinishing()) {
                    return;
                }
                // The final tick arrives before zero, so the zero display is written here.
                mBinding.limiteDay.setText("0");
                mBinding.limiteHours.setText("00");
                mBinding.limiteMin.setText("00");
                mBinding.limiteMils.setText("00");
            }
        }.start();
    }

    public void cancelCountDownTime() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    public interface OnCountDownTimeListener {
        void onFinish(boolean over);
    }
}
