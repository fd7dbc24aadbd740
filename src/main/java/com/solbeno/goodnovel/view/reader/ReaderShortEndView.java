/*
 * Shows the end-of-short-story view with a continue-reading button and a shadow behind it that
 * pulses in size. Setting the book id reports a view event at once, and reports are limited to one
 * per second.
 */
package com.solbeno.goodnovel.view.reader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.solbeno.goodnovel.databinding.LayoutReaderShortEndViewBinding;

import click.ViewClickHandler;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class ReaderShortEndView extends FrameLayout {

    public LayoutReaderShortEndViewBinding binding;

    public static final int DEFAULT_STATE = 0;

    /**
     * Kept so a new pulse can cancel the old one before starting.
     */
    public AnimatorSet scaleAnimator;

    /**
     * Starts at 0, so the first report passes the one-second check.
     */
    public long lastReportTime = 0L;
    public String bookId;


    public ReaderShortEndView(Context context) {
        super(context);
        initViews();
    }

    public ReaderShortEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReaderShortEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /* 缩放动画 */
    private void setScaleAnimator(View view) {

        // Draws the view with a software layer and puts it at Z -1, below siblings at the default
        // Z of 0.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setZ(-1);//设置 Z轴位置

        //缩放 动画
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 1.05f, 1);//参数1: view  参数2:属性  参数3~: 值
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 1.05f, 1);//参数1: view  参数2:属性  参数3~: 值

        scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(scaleX, scaleY);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        // The set's 1200 ms duration applies to both animators, and their infinite repeat keeps
        // the pulse going until it is cancelled.
        scaleAnimator.setDuration(1200);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.start();
    }

    public final void initViews() {

        binding = LayoutReaderShortEndViewBinding.inflate(LayoutInflater.from(getContext()), this);

        binding.continueReading.setOnClickListener(new ViewClickHandler(this, 20));
    }

    /**
     * 上报埋点，1 秒内只上报一次
     */
    public final void reportAction(String bookId, String type) {
        long currentTime = System.currentTimeMillis();
        // The gap must be more than 1000 ms: after a report at t, a call at t+500 is dropped, and
        // one at t+1200 is sent and becomes the new mark.
        if (currentTime - lastReportTime > 1000) {
            lastReportTime = currentTime;
            ScreenUtils.trackParams("bookId", bookId, "action", type, "dpzzxdyd");
        }
    }

    public final void startShadowAnimation() {
        // Clearing and cancelling first keeps two pulse animations from running on the shadow at
        // the same time.
        binding.shadowBg.clearAnimation();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        setScaleAnimator(binding.shadowBg);
    }


    /**
     * 设置资源id  设置资源id后,手动上报埋点
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        // Every call reports action "1", subject to the one-second limit in reportAction.
        reportAction(this.bookId, "1");
    }


}
