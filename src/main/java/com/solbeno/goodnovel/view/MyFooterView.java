/*
 * Acts as the load-more footer of a SmartRefreshLayout and shows progress with a Lottie animation.
 * onMoving holds the animation at a fixed frame while the user drags, onStartAnimator records the
 * layout and loops the animation, and onFinish stops it. The refreshLayout field is only filled in
 * onStartAnimator, so until the first load starts, onMoving treats the state as idle.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solbeno.goodnovel.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 上拉加载底部视图
 */
public class MyFooterView extends FrameLayout implements RefreshFooter {


    public RefreshLayout refreshLayout;
    /**
     * The ivRefresh view from lottie_view, inflated into this frame in the constructor.
     */
    public final LottieAnimationView lottieView;

    public MyFooterView(Context context) {
        this(context, null);
    }

    public MyFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lottieView = View.inflate(context, R.layout.lottie_view, this).findViewById(R.id.ivRefresh);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the list content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Turns on automatic loading when the list reaches its end, so a load can start without a
        // drag.
        kernel.getRefreshLayout().setEnableAutoLoadMore(true);
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // During a drag the animation sits at a fixed 0.7 frame. It is left alone while a refresh
        // or load runs, and also applies before any load, while refreshLayout is null.
        if (refreshLayout == null || (refreshLayout.getState() != RefreshState.Refreshing
                && refreshLayout.getState() != RefreshState.Loading)) {
            lottieView.setProgress(0.7f);
        }
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        MyFooterView.this.refreshLayout = refreshLayout;
        // Loops until onFinish resets the repeat count and cancels the animation.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }

    @Override
    public final int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        lottieView.setRepeatCount(0);
        lottieView.cancelAnimation();
        // A return of 0 asks the layout for no extra delay after the load ends.
        return 0;
    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // false tells the layout that this footer does not handle the no-more-data state.
        return false;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
