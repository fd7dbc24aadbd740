/*
 * A pull-down refresh header that plays a looping Lottie animation while the refresh runs. The
 * constructor inflates the animation layout and fills the header with it. onStartAnimator keeps
 * the layout in rl and starts the loop; onFinish stops it. The other callbacks do nothing.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyHeadView extends FrameLayout implements RefreshHeader {
    public RefreshLayout rl;
    public final LottieAnimationView lottieView;
    public MyHeadView(@NonNull Context context) {
        this(context, null);
    }

    public MyHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated from the application context with no parent, then added at full width and
        // height.
        LayoutInflater mLayoutInflater = LayoutInflater.from(AppContext.getInstance());
        View moreView = mLayoutInflater.inflate(R.layout.lottie_view, null);
        lottieView = moreView.findViewById(R.id.ivRefresh);
        addView(moreView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale style makes the layout resize the header as it is dragged.
        return SpinnerStyle.Scale;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        this.rl=layout;
        // Loops without end until onFinish resets the count and cancels.
        lottieView.setRepeatCount(ValueAnimator.INFINITE);
        lottieView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The repeat count is reset before cancelling, so a later playAnimation call runs only
        // once.
        lottieView.setRepeatCount(0);
        lottieView.cancelAnimation();
        // 返回成功时的动画延迟时间。
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
