/*
 * A SmartRefreshLayout header that shows a Lottie animation from view_refresh_lottie_layout. When
 * the header is initialized it turns off auto load-more on the owning layout. While the user
 * pulls, the animation is held at frame 0. onStartAnimator saves the layout and loops the
 * animation until onFinish stops it. The header translates with the content and ignores horizontal
 * drags.
 */
package com.solbeno.goodnovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solbeno.goodnovel.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class RefreshHeaderView extends FrameLayout implements RefreshHeader {
    public final LottieAnimationView lottieView;
    /**
     * Null until the first onStartAnimator; onMoving treats null as "not refreshing".
     */
    public RefreshLayout refreshLayout;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_refresh_lottie_layout, this);
        lottieView = this.findViewById(R.id.ivRefresh_head);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // Changes a setting on the owning refresh layout, not on this header.
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Resets to the first frame while pulling, but leaves the looping animation alone while a
        // refresh is running.
        if (refreshLayout == null || refreshLayout.getState() != RefreshState.Refreshing) {
            lottieView.setProgress(0);
        }
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        refreshLayout = layout;
        // Loops until onFinish resets the repeat count and cancels the animation.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }

    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        lottieView.setRepeatCount(0);
        lottieView.cancelAnimation();
        // The return value is the extra delay in milliseconds before the header closes; 0 closes
        // it right away.
        return 0;
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        // Returning false means the layout does not feed horizontal drags to this header.
        return false;
    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
