/*
 * Draws a horizontal loading line that grows outward from the centre and fades as it widens,
 * restarting every 800 ms. onMeasure stores the measured width, and startAnimation animates
 * progress from 0 to that width, invalidating on each step. onDraw turns progress into both the
 * line's length and its alpha. Detaching from the window stops the animator, and setColor changes
 * the RGB part used on the next draw.
 */
package com.cynonor.player.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 抖音顶部加载条
 */
public class DouyinLoadingBarView extends View {

    public final Paint paint;
    /**
     * Set in onMeasure. startAnimation uses it as the animation's end value and onDraw uses it for
     * centring. It stays 0 until the first measure pass.
     */
    public int width;
    /**
     * Current line length in pixels, from 0 up to width.
     */
    public int progress;
    public ValueAnimator animator;
    /**
     * Six hex digits with no leading #, because onDraw puts # and a two-digit alpha in front of
     * it.
     */
    public String colorHex = "ffffff";  // 默认白色


    public DouyinLoadingBarView(Context context) {
        this(context, null);
    }

    public DouyinLoadingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouyinLoadingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(4);
    }


    public final void startAnimation() {
        if (animator != null && animator.isRunning()) {
            stopAnimation();
        }
        // The end value is the width at the time of the call. Starting before the first measure
        // animates from 0 to 0 and draws nothing until the animation is restarted.
        animator = ValueAnimator.ofInt(0, width);
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(800);
        animator.start();
    }

    /**
     * Clearing the listeners and the field stops this animator from calling invalidate and lets
     * startAnimation build a fresh one.
     */
    public final void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.setRepeatCount(0);
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Substituting 1 for a zero width avoids division by zero before measuring.
        int safeWidth = width == 0 ? 1 : width;

        // 透明度：从255递减，最低为130
        int alpha = 255 - (progress * 255 / safeWidth);
        // With width 1000, progress 400 gives 255 - 102 = 153. Progress 600 gives 102, which the
        // next step raises to 130.
        if (alpha > 255) alpha = 255;

        // 使用带透明度的颜色（ARGB）
        alpha = alpha < 130 ? 130 : alpha;
        // Alpha lies between 130 and 255, so the hex string is always two digits. 153 becomes 99,
        // and the default colour parses as #99ffffff.
        int alphaHex = alpha;
        String alphaHexStr = Integer.toHexString(alphaHex); // 转成十六进制

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorHex must be six hex digits.
        int colorInt = Color.parseColor("#" + alphaHexStr + colorHex);
        paint.setColor(colorInt);

        // The line sits 4 pixels from the top and spans progress pixels centred on the middle.
        // With width 1000 and progress 400 it runs from 300 to 700.
        canvas.drawLine(width / 2.0f - progress / 2.0f,
                4,
                width / 2.0f + progress / 2.0f,
                4, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // An unspecified width falls back to 200 pixels, and the height below follows the same
        // rule.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = 200;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = 200;
        }

        setMeasuredDimension(width, height);
    }

    public void setColor(String hex) {
        colorHex = hex;
    }
}
