/*
 * Static helpers that build and run view animations: property-animator effects such as a shake, a
 * horizontal wobble and an endless rotation, plus tween translations and a scale for sliding
 * panels and menus in and out. Four of the helpers defer their setup with View.post, so the
 * animation is created later from the view's message queue instead of inside the call. The open
 * and close pair also switch the view between VISIBLE and GONE, using the current visibility as a
 * guard so repeated calls do nothing. Tweens with fillAfter keep their last frame drawn without
 * moving the view's real layout position.
 */
package com.solbeno.goodnovel.utils;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimatorUtils {



    /**
     * 抖动
     *
     * @param view
     * @param maxScaleX 抖动时view的放大尺寸
     * @param maxScaleY 抖动时view的放大尺寸
     * @param angle     抖动时view的旋转角度
     * @param duration  抖动周期
     */
    public static void setShakeAnimator(final View view, final float maxScaleX, final float maxScaleY, final float angle, final long duration) {
        // The scale keyframes return to 1 at the start, middle and end of each cycle and reach the
        // given peak values at the quarter and three-quarter points, so the view pulses twice per
        // cycle.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, maxScaleX),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.75f, maxScaleY),
                Keyframe.ofFloat(1.0f, 1f));
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, maxScaleX),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.75f, maxScaleY),
                Keyframe.ofFloat(1.0f, 1f));
        // Rotation flips between -angle and angle every tenth of the cycle, nine swings starting
        // and ending at 0; with angle 5 the view tilts to -5 at 0.1, to 5 at 0.2, and so on back
        // to 0 at 1.0.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.1f, -angle),
                Keyframe.ofFloat(0.2f, angle),
                Keyframe.ofFloat(0.3f, -angle),
                Keyframe.ofFloat(0.4f, angle),
                Keyframe.ofFloat(0.5f, -angle),
                Keyframe.ofFloat(0.6f, angle),
                Keyframe.ofFloat(0.7f, -angle),
                Keyframe.ofFloat(0.8f, angle),
                Keyframe.ofFloat(0.9f, -angle),
                Keyframe.ofFloat(1.0f, 0));


        // All three holders share one animator, so the scale and rotation stay in step on the same
        // timeline.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation);
        // A duration of 0 selects a 1000 ms cycle repeated without end; any other duration plays a
        // single cycle of that length.
        if (duration == 0) {
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        } else {
            animator.setDuration(duration);
        }
        // The 600 ms delay applies once before the first cycle, not between repeats, and the
        // linear interpolator keeps keyframe fractions equal to elapsed time.
        animator.setStartDelay(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }


    /**
     * Scales around the view's centre from full size to scaleX and scaleY, and REVERSE mode makes
     * each repeat run the opposite way; count 1 grows and then shrinks back to 1, while count 2
     * ends scaled and fillAfter keeps it drawn that way. The animation is attached with
     * setAnimation rather than startAnimation.
     */
    public static void setScaleAnimator(View view, long duration, int count, float scaleX, float scaleY) {
        ScaleAnimation mScaleAnim = new ScaleAnimation(1.0f, scaleX, 1.0f, scaleY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnim.setInterpolator(new LinearInterpolator());
        mScaleAnim.setDuration(duration);
        mScaleAnim.setRepeatCount(count);
        mScaleAnim.setRepeatMode(Animation.REVERSE);
        mScaleAnim.setFillAfter(true);
        view.setAnimation(mScaleAnim);
    }


    public static void alphaAnimation(final View rocketFly, final Animation.AnimationListener listener) {
        // Posting runs the setup later on the view's message queue instead of inside this call.
        rocketFly.post(new Runnable() {
            @Override
            public void run() {
                // Slides the view up into place from one of its own heights below (Y delta 1.0)
                // over 1000 ms; the anticipate interpolator first pulls it slightly further down
                // before it rises.
                TranslateAnimation mHiddenAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                mHiddenAction.setDuration(1000);
                mHiddenAction.setRepeatMode(Animation.REVERSE);
                mHiddenAction.setInterpolator(new AnticipateInterpolator());
                mHiddenAction.setFillAfter(true);
                // The listener lets the caller react when the slide starts and ends.
                mHiddenAction.setAnimationListener(listener);
                rocketFly.startAnimation(mHiddenAction);

            }
        });
    }

    public static void transAnimation(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                // The values are pixel offsets; the wobble narrows from 20 to 15 to 6 and settles
                // at 0, all within the 400 ms set on the AnimatorSet.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0, 20, -20, 20, -20, 15, -15, 6, -6, 0);
                //共同执行
                animatorSet.playTogether( translationX);
                animatorSet.setDuration(400);
                animatorSet.start();
            }
        });

    }

    public static void setTransAnimator(View view, long duration) {
        // Moves 15 pixels up and back in legs of the given duration until the animation is cleared.
        TranslateAnimation mPanTransAnim = new TranslateAnimation(0f, 0f, 0f, -15f);
        mPanTransAnim.setDuration(duration);
        mPanTransAnim.setRepeatCount(Animation.INFINITE);
        mPanTransAnim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mPanTransAnim);

    }
    public static void showFilterMenu(final View filterLayout, final Animation.AnimationListener listener) {
        filterLayout.post(new Runnable() {
            @Override
            public void run() {
                // Drops the view into place from one of its own heights above (Y delta -1) in 300
                // ms, speeding up as it goes; repeat count 0 plays it once.
                TranslateAnimation mHiddenAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f);
                mHiddenAction.setDuration(300);
                mHiddenAction.setRepeatMode(Animation.REVERSE);
                mHiddenAction.setInterpolator(new AccelerateInterpolator());
                mHiddenAction.setRepeatCount(0);
                mHiddenAction.setFillAfter(true);
                mHiddenAction.setAnimationListener(listener);
                filterLayout.startAnimation(mHiddenAction);

            }
        });
    }

    public static void hideFilterMenu(final View filterLayout, final  Animation.AnimationListener mListener) {
        filterLayout.post(new Runnable() {
            @Override
            public void run() {
                // Moves the view from its place to one of its own heights above in 300 ms;
                // visibility is not changed, so fillAfter is what keeps it drawn off its place
                // after the end, and the caller's listener can hide it.
                TranslateAnimation mHiddenAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f);
                mHiddenAction.setDuration(300);
                mHiddenAction.setRepeatCount(0);
                mHiddenAction.setRepeatMode(Animation.REVERSE);
                mHiddenAction.setInterpolator(new AccelerateInterpolator());
                mHiddenAction.setFillAfter(true);
                mHiddenAction.setAnimationListener(mListener);
                filterLayout.startAnimation(mHiddenAction);


            }
        });

    }



    public static void openMenu(View targetView, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // A view that is already visible counts as open, so the call is ignored and the slide is
        // not replayed.
        if (targetView.getVisibility() == View.VISIBLE) return;

        // Deltas are fractions of the view's own size; for example, fromYDelta 1 and toYDelta 0
        // slide it up from one height below into place.
        TranslateAnimation animation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        fromXDelta,
                        Animation.RELATIVE_TO_SELF,
                        toXDelta,
                        Animation.RELATIVE_TO_SELF,
                        fromYDelta,
                        Animation.RELATIVE_TO_SELF,
                        toYDelta);

        animation.setDuration(300);
        targetView.startAnimation(animation);
        // Visibility is set right after starting, so the view is shown while the 300 ms slide
        // plays; with no fillAfter it rests at its layout position afterwards.
        targetView.setVisibility(View.VISIBLE);
    }

    public static void closeMenu(final View targetView, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // Only a visible view is closed; a gone or invisible view returns at once.
        if (targetView.getVisibility() != View.VISIBLE) return;

        TranslateAnimation animation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        fromXDelta,
                        Animation.RELATIVE_TO_SELF,
                        toXDelta,
                        Animation.RELATIVE_TO_SELF,
                        fromYDelta,
                        Animation.RELATIVE_TO_SELF,
                        toYDelta);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view becomes GONE only when the slide ends, so it stays visible while moving
                // out rather than vanishing at the start.
                targetView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(animation);
    }

    /**
     * 让view无限循环旋转360度的动画（未启动）
     * @param view
     * @param duration
     */
    public static ObjectAnimator rotateView(View view,int duration){
        // One turn from 0 to 360 degrees per duration milliseconds, repeated without end; RESTART
        // jumps from 360 back to 0, which is the same angle, so the spin looks continuous, and the
        // linear interpolator keeps its speed constant. The caller has to start it and cancel it,
        // since it never ends on its own.
        ObjectAnimator objectAnimator=ObjectAnimator.ofFloat(view,"rotation",0f,360f);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setInterpolator(new LinearInterpolator());
        return objectAnimator;

    }

}
