/*
 * A date-and-time wheel picker that keeps the chosen time as a string and hands it to a click
 * listener when the done button is tapped. Every constructor only inflates the layout;
 * initWheelTime must then be called to build a WheelTimeHelper over the timepicker view, seed it,
 * style it, and keep timerStr updated through a change listener. setTimerDoneListenher reads
 * timerStr at tap time, so it reports the latest wheel value.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTimerPickerBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.wheelview.WheelTimeHelper;
import com.solbeno.goodnovel.view.wheelview.listener.OnTimerChangelistener;

import java.util.Calendar;

public class TimerPickerView extends ConstraintLayout {
    private ViewTimerPickerBinding mBinding;
    /**
     * Text from WheelTimeHelper.getTime; it is null until initWheelTime runs.
     */
    private String timerStr;

    public TimerPickerView(Context context) {
        super(context);
        initView();
    }

    public TimerPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimerPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * prefTimerTime is epoch milliseconds; zero or a negative value keeps the Calendar at the
     * current moment in the default time zone. Calendar.MONTH is zero-based (January is 0) and is
     * passed to setPicker unchanged.
     */
    public void initWheelTime(long prefTimerTime) {
        final WheelTimeHelper wheelTime = new WheelTimeHelper(mBinding.timepicker, Gravity.CENTER);

        Calendar calendar = Calendar.getInstance();
        if (prefTimerTime > 0) {
            calendar.setTimeInMillis(prefTimerTime);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        wheelTime.setPicker(year, month, day, hour, minute, second);
        // Taking the first value here means the done button reports a time even if the user never
        // moves a wheel.
        timerStr = wheelTime.getTime();
        wheelTime.setLineSpacingMultiplier(4);
        // 这里可以单独设置颜色了
        wheelTime.setTextColorOut(0x2B18050F);
        wheelTime.setTextColorCenter(0xFF18050F);
        wheelTime.setDividerColor(0);
        // 这里可以让两边文字颜色渐变
        wheelTime.setAlphaGradient(true);
        // 依次对应年、月、日、时、分、秒的可见性
        wheelTime.setTimerVisbility(0, 0, 0, 0,
                0, 8);
        wheelTime.setItemsVisible(3);
        // Each wheel change refreshes timerStr; if getTime throws, the exception is caught and
        // timerStr keeps its previous value.
        wheelTime.setOnTimerChangelistener(new OnTimerChangelistener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void setOnTimerChangelistener() {
                try {
                    timerStr = wheelTime.getTime();
                    LogUtils.e(">>>>>>>>>>>>>" + timerStr);
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * The listener is called on every tap without a null check, so it must not be null; a tap
     * before initWheelTime passes a null string.
     */
    public void setTimerDoneListenher(GNClickListener listener) {
        mBinding.timerDone.setOnClickListener(v -> listener.click(v, timerStr));
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_timer_picker, this, true);
    }
}
