/*
 * A chapter countdown that turns a target end time into a whole number of remaining seconds and
 * drives a once-per-second ticker on the main thread. The ticker's ticks go to a CountDownConsumer
 * bound to this view. At most one ticker is held in countDownDisposable: it is disposed before a
 * new one starts and again when the view leaves the window.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewChapterCountDownLayoutBinding;

import task.CountDownConsumer;

import java.util.concurrent.TimeUnit;

import util.ViewUtils;

import observable.RxCountDown;

import scheduler.SchedulerProvider;

import disposable.CountDownDisposable;

public class ChapterCountDownView extends RelativeLayout {

    public int remainingSeconds;
    public CountDownDisposable countDownDisposable;
    public final ViewChapterCountDownLayoutBinding binding;

    public ChapterCountDownView(Context context) {
        this(context, null);
    }

    public ChapterCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_chapter_count_down_layout, this, true);
        ViewUtils.setRegularFont(binding.tvCountText);
    }

    public final void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }

    /**
     * endTime is in epoch milliseconds. Zero is ignored, and an end time already reached starts
     * nothing and leaves any running ticker alone.
     */
    public void setCountDownControl(long endTime) {
        // 计算当前时间与endTime的差值，并转换为秒数
        if (endTime == 0)
            return;
        long currentTime = System.currentTimeMillis();
        if (endTime > currentTime) {
            long differenceInMs = endTime - currentTime;
            // Seconds are truncated, so an end 90,500 ms ahead gives 90.
            remainingSeconds = (int) (differenceInMs / 1000);
            cancelCountDown();
            // The first tick arrives after one second, then one arrives every second.
            countDownDisposable = RxCountDown.interval(1, 1, TimeUnit.SECONDS, SchedulerProvider.mainThread()).subscribe(new CountDownConsumer(this, 4));
        }
    }
}
