/*
 * Drives a two-axis fling and spring-back animation: one AxisScroller per axis holds position,
 * velocity and a spring solver, and the caller polls computeOffset each frame, then reads getCurrX
 * and getCurrY. fling and the springBack methods set animationMode to SPRING_BACK, so
 * computeOffset asks each unfinished axis to update() from elapsed uptime and calls finish() when
 * that axis reports it is done. Inside an axis, a fling that crosses its min or max turns into an
 * edge bounce, and a bounce that runs past the range plus mOver turns into a spring back onto the
 * edge. The velocity caps and the flywheel flag are static, so every instance shares them.
 */
package com.vivo.unionpay.embedded.pay.core.customview.springkit;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.lang.ref.SoftReference;

public class ReboundOverScroller {

    private static final String TAG = "ReboundOverScroller";
    // 飞轮开关
    private static boolean sUseFlywheel = true;
    // 飞轮状态
    private static boolean sIsFlywheel = false;
    /**
     * Overshoot allowed past each edge during spring backs; startSpringBack stores it in mOver.
     */
    private static final int THRESHOLD_RANGE = 100;
    /**
     * DURATION is 0 and is also used below as a plain zero for positions, durations, ranges and
     * velocities.
     */
    static final int DURATION = 0;
    static final int SPRING_BACK = 1;
    // 边界回弹状态
    static final int TYPE_BOUNCE = 3;
    // 越界插值状态
    static final int TYPE_OVER_FLING = 4;

    /**
     * Cap on fling speed when the flywheel did not add velocities; updateThresholds overwrites it
     * on every construction.
     */
    private static int THRESHOLD_FLING_VELOCITY = 10000;

    // 滑动模式
    private int animationMode;
    // 飞轮
    private final boolean mFlywheel;
    // 使用插值工具
    private Interpolator interpolator;
    // X轴弹性滚动控制
    private final AxisScroller scrollerX;
    // Y轴弹性滚动控制
    private final AxisScroller scrollerY;
    /**
     * Higher cap used once sIsFlywheel is set by an accumulated fling.
     */
    private static int THRESHOLD_FLING_VELOCITY_FLYWHEEL = 30000;
    private static boolean sThresholdEnabled = true;
    /**
     * Passed to the solver as the rest displacement threshold, while mReboundDamping (25) is
     * passed as the rest speed threshold.
     */
    private static int mReboundTension = 5;
    private static int mReboundDamping = 25;
    private SpringListener mListener;
    private SoftReference<Object> mCachedRef;

    public ReboundOverScroller(Context context) {
        this(context, null);
    }

    /**
     * Uses the static sUseFlywheel, true unless changed, as the flywheel switch.
     */
    public ReboundOverScroller(Context context, Interpolator interpolator) {
        this(context, interpolator, sUseFlywheel);
    }

    /**
     * A null interpolator falls back to ViscousInterpolator, which computeOffset uses only in
     * DURATION mode. Each construction re-runs updateThresholds, rewriting the static caps that
     * all instances share.
     */
    public ReboundOverScroller(Context context, Interpolator interpolator, boolean flywheel) {
        DebugLog.log(TAG, "flywheel=" + flywheel);
        if (interpolator == null) {
            this.interpolator = new ViscousInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        this.mFlywheel = flywheel;
        scrollerX = new AxisScroller(context);
        scrollerY = new AxisScroller(context);
        updateThresholds();
    }

    /**
     * True only once both axes have finished; computeOffset returns false from then on.
     */
    public final boolean isFinished2() {
        return scrollerX.finished && scrollerY.finished;
    }

    public float getCurrVelocityX() {
        return scrollerX.currVelocity;
    }

    public float getCurrVelocityY() {
        return scrollerY.currVelocity;
    }

    public final int getCurrX() {
        return scrollerX.mCurrentPosition;
    }

    public final int getCurrY() {
        return scrollerY.mCurrentPosition;
    }

    /**
     * Sets the mode so computeOffset steps this axis through update(); the result is always true
     * because startSpringBack clears finished.
     */
    public boolean springBackX(int startY, int maxY, int velocityY) {
        animationMode = SPRING_BACK;
        return scrollerX.springBack(startY, maxY, velocityY);
    }

    /**
     * Same as springBackX but for the Y axis, also always returning true.
     */
    public boolean springBackY(int startY, int maxY, int velocityY) {
        animationMode = SPRING_BACK;
        return scrollerY.springBack(startY, maxY, velocityY);
    }

    /**
     * Clears and drops the cached soft reference so it is not held after the animation stops.
     */
    public void stopAnimations() {
        SoftReference<Object> cachedRef = mCachedRef;
        if (cachedRef != null) {
            cachedRef.clear();
            mCachedRef = null;
        }
        if (mListener != null) {
            DebugLog.log(TAG, "cancel and removeAllListeners");
            mListener.cancel();
            throw null;
        }
    }

    /**
     * Returns true while any axis still runs, including the frame on which the last axis finishes;
     * only the next call returns false. In SPRING_BACK mode an axis whose update() reports
     * completion is snapped to its end by finish().
     */
    public boolean computeOffset() {
        DebugLog.log("test_log >>", "computeScrollOffset");
        if (isFinished2()) {
            return false;
        }
        int mode = animationMode;
        if (mode != DURATION) {
            if (mode == SPRING_BACK) {
                if (!scrollerX.finished && !scrollerX.update()) {
                    scrollerX.finish();
                }
                if (!scrollerY.finished && !scrollerY.update()) {
                    scrollerY.finish();
                }
            }
        } else {
            // DURATION mode times both axes from scrollerX's start time and duration and feeds the
            // same interpolated progress to each axis. Once elapsed time reaches the duration,
            // immediately if it is 0, both axes are aborted at their end positions.
            long elapsedTime = AnimationUtils.currentAnimationTimeMillis() - scrollerX.startTime;
            int duration = scrollerX.duration;
            if (elapsedTime < duration) {
                float q2 = interpolator.getInterpolation((float) elapsedTime / duration);
                if (!scrollerX.finished) {
                    scrollerX.applyInterpolation(q2);
                }
                if (!scrollerY.finished) {
                    scrollerY.applyInterpolation(q2);
                }
            } else {
                abortAnimation();
            }
        }
        return true;
    }

    /**
     * A plain fling passes 0 as the overshoot, so a bounce started past an edge begins exactly at
     * that edge.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        flingWithRange(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, DURATION, DURATION);
    }

    public void flingWithRange(int startX, int startY, int velocityX, int velocityY,
                               int minX, int maxX, int minY, int maxY, int overx, int overy) {
        // 飞剑时速度是否需要累计变化
        DebugLog.log(TAG, "mFlywheel=" + mFlywheel + " , isFinished()=" + isFinished2());
        // Flywheel: while an animation is still running and each new velocity has the same sign as
        // that axis's current velocity, the two are added, e.g. 3000 on top of a running 4000
        // gives 7000, and the static sIsFlywheel flag lets thresholdVelocity apply the higher
        // flywheel cap. Math.signum returns 0 for 0, so a resting axis matches only a zero new
        // velocity.
        if (mFlywheel && !isFinished2()) {
            // 如果mScrollerX中mVelocity与mScrollerY中mVelocity同向，进行速度累计变化
            float velocityXTemp = scrollerX.velocity;
            float velocityYTemp = scrollerY.velocity;
            DebugLog.log(TAG,
                    "if=" + (Math.signum((float) velocityX) == Math.signum(velocityXTemp) && Math.signum((float) velocityY) == Math.signum(velocityYTemp)));
            if (Math.signum((float) velocityX) == Math.signum(velocityXTemp) && Math.signum((float) velocityY) == Math.signum(velocityYTemp)) {
                sIsFlywheel = true;
                velocityX = (int) ((float) velocityX + velocityXTemp);
                velocityY = (int) ((float) velocityY + velocityYTemp);
            } else {
                sIsFlywheel = false;
            }
        } else {
            sIsFlywheel = false;
        }
        DebugLog.log(TAG, "sIsFlywheel=" + sIsFlywheel);
        // SPRING_BACK mode makes computeOffset step each axis through update() rather than through
        // the interpolator.
        animationMode = SPRING_BACK;
        scrollerX.startFling(startX, velocityX, minX, maxX, overx);
        scrollerY.startFling(startY, velocityY, minY, maxY, overy);
    }

    /**
     * Finishing snaps each axis to its end value before the cached reference is released.
     */
    public void abortAnimation() {
        scrollerX.finish();
        scrollerY.finish();
        stopAnimations();
    }

    /**
     * Animates one axis: state selects between a free fling (DURATION), a spring back onto a
     * target (SPRING_BACK), an edge bounce (TYPE_BOUNCE) and an interpolated over-fling
     * (TYPE_OVER_FLING). The three SpringConfig statics are the spring settings swapped into the
     * solver for bounce, spring back and fling.
     */
    static class AxisScroller {
        // 静态初始化
        static {
            SpringConfig defaultConfig = SpringConfig.defaultConfig;
        }

        // edge虚拟弹簧
        private static SpringConfig edgeConfig = new SpringConfig(140.0, 21.5);
        // 一次回拉参数
        private static SpringConfig springBackConfig = new SpringConfig(250.0, 28.0);
        // Spline虚拟弹簧
        private static SpringConfig flingConfig = new SpringConfig(0.0, 2.2);
        // 速度比例
        private static double velocityScale = 1.0;
        // 当前状态
        private int state = DURATION;
        // Spline方式管理器
        private SpringSolver splineSolver = new SpringSolver();
        // Cubic方式管理器
        private SplineSimulation springSimulation;
        // 缓动结束标识符
        private boolean finished;
        // 偏移最大距离
        private int mOverflingMaxRange = Integer.MAX_VALUE;
        // 偏移最小距离
        private int mOverflingMinRange = DURATION;
        // 起始位置
        private int start;
        // 结束位置
        private int end;
        // 当前偏移位置
        private int mCurrentPosition;
        // 速度
        private float velocity;
        // 当前速度
        private float currVelocity;
        // 开始时间
        private long startTime;
        // 执行时长
        private int duration;
        // 指定超过范围
        private int mOver;
        // 插值器
        private Interpolator mInterpolator = new DecelerateInterpolator();

        /**
         * Starts finished, so computeOffset ignores the axis until a fling or spring back starts
         * it.
         */
        AxisScroller(Context context) {
            // mDeceleration不参与运算
            float ppi = context.getResources().getDisplayMetrics().density * ViewConfiguration.getScrollFriction();
            finished = true;
            // Both start paths replace this threshold with mReboundTension.
            splineSolver.setRestDisplacementThreshold(1.0);
            splineSolver.init(context);
            springSimulation = new SplineSimulation(context);
        }

        /**
         * Aims the solver at end with springBackConfig, starting at start with the capped, scaled
         * velocity, and sets mOver to THRESHOLD_RANGE. duration comes from SplineSimulation
         * configured with the same values; update() steps the solver instead of using that
         * duration.
         */
        private void startSpringBack(int start, int end, int velocity) {
            DebugLog.log(TAG, "start spring back");
            // 对初始速度做阈值控制
            velocity = thresholdVelocity(velocity);
            finished = false;
            this.velocity = velocity;
            currVelocity = velocity;
            state = SPRING_BACK;
            this.start = start;
            this.mCurrentPosition = start;
            this.end = end;
            mOver = THRESHOLD_RANGE;
            startTime = SystemClock.uptimeMillis();
            splineSolver.setSpringConfig(springBackConfig);
            splineSolver.setCurrentValue((double) start);
            // velocityScale is 1.0, so scaling here only truncates to int.
            int scaledVelocity = (int) (velocity * velocityScale);
            splineSolver.setVelocity(scaledVelocity);
            splineSolver.setRestSpeedThreshold(mReboundDamping);
            splineSolver.setRestDisplacementThreshold(mReboundTension);
            splineSolver.setEndValue((double) end);
            springSimulation.configure(start, end, scaledVelocity,
                    springBackConfig, mReboundTension, mReboundDamping);
            duration = (int) springSimulation.getDuration();
        }

        // 从指定位置以指定速度回弹到目标位置
        boolean springBack(int start, int end, int velocity) {
            this.end = start;
            this.start = start;
            currVelocity = velocity;
            duration = 0;
            // startSpringBack overwrites the start, end and velocity fields set above and clears
            // finished, so the method returns true.
            startSpringBack(start, end, velocity);
            return !finished;
        }

        // 通过越界滑动恢复到边缘
        boolean springBackIfOutside(int currentVel, int minVel, int maxVel) {
            // Starts finished so that a position already inside [minVel, maxVel] leaves the axis
            // stopped and returns false; outside, it springs from rest to the crossed bound, e.g.
            // 130 with max 100 springs back to 100.
            finished = true;
            this.start = currentVel;
            this.end = currentVel;
            this.currVelocity = 0.0f;
            duration = DURATION;
            if (currentVel < minVel) {
                startSpringBack(currentVel, minVel, DURATION);
            } else if (currentVel > maxVel) {
                startSpringBack(currentVel, maxVel, DURATION);
            }
            return !finished;
        }

        // 开始飞剑
        void startFling(int start, int velocity, int minVel, int maxVel, int over) {
            DebugLog.log(TAG, "start fling");
            // Caps the speed, then scales it by velocityScale (1.0).
            velocity = (int) ((double) thresholdVelocity(velocity) * velocityScale);
            mOver = over;
            finished = false;
            this.velocity = velocity;
            currVelocity = velocity;
            duration = DURATION;
            this.start = start;
            this.mCurrentPosition = start;
            // Inside the range: a free fling with flingConfig toward the far bound, maxVel unless
            // start already sits at maxVel, and the bounds are kept for later overshoot checks.
            if (start <= maxVel && start >= minVel) {
                mOverflingMaxRange = maxVel;
                mOverflingMinRange = minVel;
                state = DURATION;
                end = start >= maxVel ? minVel : maxVel;
                startTime = SystemClock.uptimeMillis();
                splineSolver.setCurrentValue((double) start);
                splineSolver.setVelocity((double) velocity);
                splineSolver.setSpringConfig(flingConfig);
                splineSolver.setRestSpeedThreshold(mReboundDamping);
                splineSolver.setRestDisplacementThreshold(mReboundTension);
                splineSolver.setEndValue((double) (start >= maxVel ? minVel : maxVel));
            } else {
                // Outside the range the fling becomes a spring back to the nearer edge, e.g. start
                // 620 with range 0..500 springs to 500 carrying the fling velocity.
                if (start > maxVel) {
                    minVel = maxVel;
                }
                startSpringBack(start, minVel, velocity);
            }
        }

        // 当前状态是否越界
        protected boolean isOutOfBounds() {
            // True only when the position passes a bound by more than mOver, e.g. max 500 with
            // mOver 100 allows up to 600.
            return mCurrentPosition > mOverflingMaxRange + mOver ||
                    mCurrentPosition < mOverflingMinRange - mOver;
        }


        private SoftReference<EdgeListener> listenerRef;

        // 通知监听器达到反弹特性
        void notifyEdgeReached(int start, int end, int over) {
            // From a free fling, keeps the solver's current velocity and restarts it from start
            // toward end with edgeConfig, turning the fling into a bounce; in TYPE_OVER_FLING it
            // stops the axis at 0; other states are left unchanged.
            DebugLog.log(TAG, "start notify edge reached");
            // state有DURATION,SPRING_BACK,TYPE_BOUNCE,TYPE_OVER_FLING四种状态可以处理
            if (state == DURATION) {
                state = TYPE_BOUNCE;
                mOver = over;
                float currVelocity = (float) splineSolver.getVelocity();
                splineSolver.setSpringConfig(edgeConfig);
                this.start = start;
                this.startTime = SystemClock.uptimeMillis();
                splineSolver.setCurrentValue((double) start);
                splineSolver.setVelocity(currVelocity);
                splineSolver.setRestSpeedThreshold(ReboundOverScroller.mReboundDamping);
                splineSolver.setRestDisplacementThreshold(ReboundOverScroller.mReboundTension);
                splineSolver.setEndValue((double) end);
                this.end = end;
            } else if (state == TYPE_OVER_FLING) {
                mCurrentPosition = DURATION;
                end = DURATION;
                finished = true;
            }
        }

        boolean update() {
            // 当前对象是否处理完成
            long currentMillis = SystemClock.uptimeMillis();
            // TYPE_OVER_FLING模式按插值器计算位置
            if (state == TYPE_OVER_FLING) {
                // TYPE_OVER_FLING ignores the solver and eases from start to end with
                // DecelerateInterpolator over duration, finishing once the time is used up.
                long elapsedTime = currentMillis - startTime;
                int duration = this.duration;
                if (elapsedTime < duration) {
                    float q = (float) elapsedTime / (float) duration;
                    float q2 = mInterpolator.getInterpolation(q);
                    if (!finished) {
                        applyInterpolation(q2);
                    }
                    return true;
                } else {
                    finish();
                    return false;
                }
            }
            // 更新SpringSolver的时间间隔
            splineSolver.advance((double) (currentMillis - startTime) / 1000.0D);
            // 更新SpringSolver的当前速度
            velocity = (float) splineSolver.getVelocity();
            // startTime is reset to now after each step, so it acts as the last update time and
            // each call advances the solver by the frame gap, e.g. 16 ms gives advance(0.016).
            currVelocity = velocity;
            DebugLog.log("test_log >>", "UPDATE : mVelocity=" + velocity);
            // 更新开始时间,currentMillis
            startTime = currentMillis;
            switch (state) {
                case DURATION:
                    // 更新SpringSolver的当前时间的位置
                    mCurrentPosition = (int) Math.round(splineSolver.getCurrentValue());
                    DebugLog.log("test_log >>", "SPLINE : mCurrentPosition=" + mCurrentPosition);
                    // 当前模式是Spline是否超出范围
                    if (springBackIfOverFling()) {
                        // After an overshoot the axis is now bouncing and end holds the crossed
                        // edge, so the position snaps to that edge for this frame.
                        mCurrentPosition = end;
                    } else if (splineSolver.isAtRest()) {
                        // At rest, end follows the position so a later finish() does not jump.
                        end = mCurrentPosition;
                    }
                    // 返回缓动是否结束
                    return !splineSolver.isAtRest();
                case SPRING_BACK:
                    // 更新SpringSolver的当前时间的位置
                    mCurrentPosition = (int) Math.round(splineSolver.getCurrentValue());
                    DebugLog.log("test_log >>", "CUBIC : mCurrentPosition=" + mCurrentPosition);
                    // 弹簧是否已静止
                    if (splineSolver.isAtRest()) {
                        DebugLog.log(TAG, "case CUBIC : spring is reset");
                        // This 0 is replaced by end when computeOffset reacts to the false result
                        // by calling finish().
                        mCurrentPosition = DURATION;
                        // 弹簧没有rest重置弹簧为rest状态
                        if (!splineSolver.isAtRest()) {
                            splineSolver.setAtRest();
                        }
                        // 结束缓动
                        return false;
                    } else {
                        // 缓动进行中
                        return true;
                    }
                case TYPE_BOUNCE:
                    // 更新SpringSolver的当前时间的位置
                    mCurrentPosition = (int) Math.round(splineSolver.getCurrentValue());
                    DebugLog.log("test_log >>", "BOUNCE : mCurrentPosition=" + mCurrentPosition);
                    // 当前偏移位置是否越出预设范围
                    if (isOutOfBounds()) {
                        DebugLog.log(TAG, "case BOUNCE : current position is too over");
                        // 弹簧没有rest重置弹簧为rest状态
                        if (!splineSolver.isAtRest()) {
                            splineSolver.setAtRest();
                        }
                        if (mCurrentPosition < mOverflingMinRange) {
                            mCurrentPosition = mOverflingMinRange - mOver;
                            // 越界滑动,恢复到边界
                            springBackIfOutside(mCurrentPosition, mOverflingMinRange, mOverflingMaxRange);
                        } else if (mCurrentPosition > mOverflingMaxRange) {
                            mCurrentPosition = mOverflingMaxRange + mOver;
                            // 越界滑动,恢复到边界
                            springBackIfOutside(mCurrentPosition, mOverflingMinRange, mOverflingMaxRange);
                        }
                    }
                    // 当前模式是TYPE_BOUNCE是否结束
                    if (splineSolver.isAtRest()) {
                        DebugLog.log(TAG, "case BOUNCE : spring is reset");
                        // As in SPRING_BACK, finish() later writes end over this 0.
                        mCurrentPosition = DURATION;
                        // 弹簧没有rest重置弹簧为rest状态
                        if (!splineSolver.isAtRest()) {
                            splineSolver.setAtRest();
                        }
                        // 结束缓动
                        return false;
                    } else {
                        // 缓动进行中
                        return true;
                    }
                default:
                    return true;
            }
        }

        // 结束缓动，并且更新SpringSolver的状态
        void finish() {
            // Whatever end holds for the current state becomes the final position.
            mCurrentPosition = end;
            finished = true;
            splineSolver.setAtRest();
        }

        // 设置间隔时间的位置
        void applyInterpolation(float progress) {
            // Linear blend by progress, e.g. start 100, end 300 and progress 0.5 give 200.
            mCurrentPosition = start + Math.round(progress * (end - start));
        }

        // 超出范围检测,state == DURATION
        boolean springBackIfOverFling() {
            // Only free flings are checked. Below min always counts; above max counts only while
            // currVelocity is nonzero.
            if (state != DURATION)
                return false;
            if (mCurrentPosition < mOverflingMinRange || (mCurrentPosition > mOverflingMaxRange && currVelocity != 0.0f)) {
                DebugLog.log(TAG, "over fling need to spring back");
                // The listener is held softly, so a collected listener is skipped.
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onOverFling();
                }
                DebugLog.log(TAG, "mOverflingMinRange=" + mOverflingMinRange + " , mOverflingMaxRange=" + mOverflingMaxRange + " , mCurrentPosition=" + mCurrentPosition + " , mOver=" + mOver);
                // With min 0 and mOver 100, position -150 starts the bounce at -100, while -30
                // starts it at -30.
                if (mCurrentPosition < mOverflingMinRange) {
                    // If the position is already more than mOver past the range, the bounce starts
                    // from min - mOver instead of the raw position.
                    if (mCurrentPosition + mOver < mOverflingMinRange) {
                        notifyEdgeReached(mOverflingMinRange - mOver, mOverflingMinRange, mOver);
                    } else {
                        notifyEdgeReached(mCurrentPosition, mOverflingMinRange, mOver);
                    }
                }
                if (mCurrentPosition > mOverflingMaxRange) {
                    // Mirror of the lower edge, e.g. max 500, mOver 100 and position 650 bounce
                    // from 600.
                    if (mCurrentPosition - mOver > mOverflingMaxRange) {
                        notifyEdgeReached(mOverflingMaxRange + mOver, mOverflingMaxRange, mOver);
                    } else {
                        notifyEdgeReached(mCurrentPosition, mOverflingMaxRange, mOver);
                    }
                }
                return true;
            } else {
                return false;
            }
        }

        // 限制初始速度不超过阈值
        private int thresholdVelocity(int velocity) {
            DebugLog.log(TAG, "sIsFlywheel=" + sIsFlywheel);
            // Keeps the sign and caps the magnitude: 45000 becomes 10000, or 30000 when
            // sIsFlywheel is set, with the default caps. Applying it twice gives the same value.
            if (sIsFlywheel) {
                if (sThresholdEnabled && Math.abs(velocity) > THRESHOLD_FLING_VELOCITY_FLYWHEEL) {
                    velocity = (int) Math.signum((float) velocity) * THRESHOLD_FLING_VELOCITY_FLYWHEEL;
                    DebugLog.log(TAG, "thresholdVelocity >" + THRESHOLD_FLING_VELOCITY_FLYWHEEL);
                }
            } else {
                if (sThresholdEnabled && Math.abs(velocity) > THRESHOLD_FLING_VELOCITY) {
                    velocity = (int) Math.signum((float) velocity) * THRESHOLD_FLING_VELOCITY;
                    DebugLog.log(TAG, "thresholdVelocity >" + THRESHOLD_FLING_VELOCITY);
                }
            }

            DebugLog.log(TAG, "thresholdVelocity velocity=" + velocity);
            return velocity;
        }

        static {
            // 计算结果未被使用
            double l = Math.log(0.78D);
            double ll = Math.log(0.9);
        }
    }

    /**
     * Maps 0 to 0 and 1 to 1 along a curve that starts slowly, speeds up until x = 0.125, then
     * decelerates toward 1.
     */
    static class ViscousInterpolator implements Interpolator {
        private final static float normalizer;
        private final static float offset;

        private static float viscousFluid(float x) {
            // Input is stretched by 8; both branches give 0.36787945 at x_temp = 1, so the curve
            // is continuous at x = 0.125.
            float x_temp = 8.0f * x;
            if (x_temp < 1) {
                return x_temp - (1.0f - (float) Math.exp(-x_temp));
            }
            return 0.36787945f + (1.0f - (float) Math.exp(1.0f - x_temp)) * 0.63212055f;
        }

        @Override
        public float getInterpolation(float paramFloat) {
            // viscousFluid(0) is 0, so 0 skips the offset and maps to 0; positive values get the
            // offset, which makes 1 map to normalizer * vf1 + offset = 1.
            float interpolated = normalizer * viscousFluid(paramFloat);
            if (interpolated > 0.0f) {
                interpolated += offset;
            }
            return interpolated;
        }

        public ViscousInterpolator() {
        }

        static {
            // normalizer rescales viscousFluid(1), about 0.9994, to 1, and offset absorbs the
            // float rounding left over.
            float vf1 = viscousFluid(1.0f);
            normalizer = 1.0f / vf1;
            offset = 1.0f - normalizer * vf1;
        }
    }

    /**
     * The non-flywheel cap defaults to 10000 while the static sUseFlywheel is true and to 30000
     * otherwise; the flywheel cap defaults to 30000. The property strings go through
     * Integer.valueOf, so a non-numeric value throws NumberFormatException. Results go to statics
     * shared by all instances.
     */
    void updateThresholds() {
        String fling_velocity = sUseFlywheel ?
                SystemPropertyReader.get("persist.debug.threshold_fling_velocity", String.valueOf(10000)) :
                SystemPropertyReader.get("persist.debug.threshold_fling_velocity", String.valueOf(30000));
        THRESHOLD_FLING_VELOCITY = Integer.valueOf(fling_velocity);
        DebugLog.log(TAG, "THRESHOLD_FLING_VELOCITY=" + THRESHOLD_FLING_VELOCITY);
        fling_velocity = SystemPropertyReader.get("persist.debug.threshold_fling_velocity_flywheel",
                String.valueOf(30000));
        THRESHOLD_FLING_VELOCITY_FLYWHEEL = Integer.valueOf(fling_velocity);
        DebugLog.log(TAG, "THRESHOLD_FLING_VELOCITY_FLYWHEEL=" + THRESHOLD_FLING_VELOCITY_FLYWHEEL);
        sThresholdEnabled = true;
    }
}
