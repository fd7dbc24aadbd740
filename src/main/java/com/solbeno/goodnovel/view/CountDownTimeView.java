/*
 * Shows a countdown as day, hour, minute and second fields that drop by one second per tick.
 * bindTimeData starts a CountDownTimer from a count of remaining seconds; each tick passes a
 * locally tracked millisecond value to setValue, and onFinish shows zero and calls the registered
 * CountFinishListener. The seconds field is hidden while at least a day remains. The attach and
 * detach overrides only call super, so the timer keeps running until destoryView or another
 * bindTimeData cancels it.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

public class CountDownTimeView extends FrameLayout {

    private TextView mTextViewSec;
    private TextView mTextViewMin;
    private TextView mTextViewHour;
    private TextView tvDayTip;
    private TextView mTextViewDay;
    private TextView mHourTip;
    private TextView mMinisTip;
    private Disposable skipDisposable;
    private CountDownTimer countDownTimer;

    public CountDownTimeView(Context context) {
        super(context);
        initView();
    }

    public CountDownTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CountDownTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_count_time, this);
        mTextViewDay = view.findViewById(R.id.tvDay);
        mTextViewHour = view.findViewById(R.id.tvHour);
        mTextViewMin = view.findViewById(R.id.tvMinis);
        mTextViewSec = view.findViewById(R.id.tvMils);
        tvDayTip = view.findViewById(R.id.tvDayTip);
        mHourTip = view.findViewById(R.id.tvHourTip);
        mMinisTip = view.findViewById(R.id.tvMinisTip);
        // When the current language is Russian, the hour and minute tips get one-letter labels in
        // place of the layout's text.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            mHourTip.setText("Ч");
            mMinisTip.setText("М");
        }
    }

    // diffDate is the remaining time in seconds
    public void bindTimeData(final long diffDate) {
        // Cancelling the previous timer stops two timers from writing to the same text views when
        // the view is bound again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The 900 ms added past the last whole second leaves room for a tick that can show zero
        // before onFinish; for example, diffDate 3 gives a 3900 ms timer.
        countDownTimer = new CountDownTimer(diffDate * 1000 + 900, 1000) {

            // The shown time is counted here in exact 1000 ms steps, not taken from
            // millisUntilFinished, so each tick shows a whole-second value starting at diffDate.
            long nowTime = diffDate * 1000;

            @Override
            public void onTick(long millisUntilFinished) {
                setValue(nowTime);
                nowTime -= 1000;
                LogUtils.d("onTick: " + nowTime);
            }

            @Override
            public void onFinish() {
                // The zero display and the callback both run only when a listener is set; with no
                // listener the fields keep the value from the last tick.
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
        if (skipDisposable != null) {
            skipDisposable.dispose();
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

    private void setTimeViewStatus(int visibility) {
        mTextViewDay.setVisibility(visibility);
        mTextViewSec.setVisibility(visibility);
        mTextViewMin.setVisibility(visibility);
        mTextViewHour.setVisibility(visibility);
    }

    /**
     * Splits the milliseconds by taking off whole days, then hours, then minutes; for example,
     * 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Negative input is shown as zero.
     */
    public void setValue(long millisUntilFinished) {
        if (millisUntilFinished < 0) {
            millisUntilFinished = 0;
        }
        long day = (millisUntilFinished / (1000 * 3600 * 24));
        long hour = (millisUntilFinished - day * (1000 * 3600 * 24)) / (1000 * 3600);
        long minute = (millisUntilFinished - day * (1000 * 3600 * 24) - hour * (1000 * 3600)) / (60 * 1000);
        long second = (millisUntilFinished - day * (1000 * 3600 * 24) - hour * (1000 * 3600) - minute * (60 * 1000)) / 1000;
        // The pattern "00" pads each field to at least two digits, so 5 shows as "05" while 123
        // days stays "123".
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // From one day upward, seconds are hidden and the day field and its tip are shown; below
        // one day this is reversed.
        if (day > 0) {
            mTextViewSec.setVisibility(GONE);
            mTextViewDay.setVisibility(VISIBLE);
            tvDayTip.setVisibility(VISIBLE);
        } else {
            mTextViewSec.setVisibility(VISIBLE);
            mTextViewDay.setVisibility(GONE);
            tvDayTip.setVisibility(GONE);
        }
        mTextViewDay.setText(decimalFormat.format(day));
        mTextViewHour.setText(decimalFormat.format(hour));
        mTextViewMin.setText(decimalFormat.format(minute));
        mTextViewSec.setText(decimalFormat.format(second));
    }


    public interface CountFinishListener {
        void finish();
    }

    private CountFinishListener listener;

    public void setCountFinishListener(CountFinishListener listener) {
        this.listener = listener;
    }
}
