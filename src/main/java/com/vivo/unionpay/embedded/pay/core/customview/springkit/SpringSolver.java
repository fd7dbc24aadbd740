package com.vivo.unionpay.embedded.pay.core.customview.springkit;

import android.content.Context;

/**
 * Damped spring moving a value towards an end value: acceleration = tension * (end - x) -
 * friction * v (SpringConfig), integrated with fourth-order Runge-Kutta in 1 ms steps. The spring
 * is at rest once |v| <= restSpeedThreshold and |end - x| <= restDisplacementThreshold (or it has
 * no tension); it then snaps to the end value.
 */
public class SpringSolver {

    private static final double SOLVER_TIMESTEP_SEC = 0.001;
    private static final double MAX_DELTA_TIME_SEC = 0.064;

    private SpringConfig springConfig = SpringConfig.defaultConfig;
    private double currentValue;
    private double velocity;
    private double endValue;
    private double restSpeedThreshold = 0.005;
    private double restDisplacementThreshold = 0.005;
    private boolean atRest = true;
    private double timeAccumulator;

    /** Resets the motion: at rest at 0 (the thresholds and config are kept). */
    public void init(Context context) {
        currentValue = 0;
        velocity = 0;
        endValue = 0;
        timeAccumulator = 0;
        atRest = true;
    }

    public void setSpringConfig(SpringConfig config) {
        if (config != null) {
            springConfig = config;
        }
    }

    public void setCurrentValue(double value) {
        currentValue = value;
        timeAccumulator = 0;
        atRest = false;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
        atRest = false;
    }

    public double getVelocity() {
        return velocity;
    }

    public void setEndValue(double endValue) {
        this.endValue = endValue;
        atRest = false;
    }

    public void setRestSpeedThreshold(double threshold) {
        restSpeedThreshold = threshold;
    }

    public void setRestDisplacementThreshold(double threshold) {
        restDisplacementThreshold = threshold;
    }

    public boolean isAtRest() {
        return atRest;
    }

    /** Stops the spring where it is. */
    public void setAtRest() {
        velocity = 0;
        timeAccumulator = 0;
        atRest = true;
    }

    private double acceleration(double x, double v) {
        return springConfig.tension * (endValue - x) - springConfig.friction * v;
    }

    /** Moves the spring forward by deltaSeconds (at most 64 ms per call). */
    public void advance(double deltaSeconds) {
        if (atRest) {
            return;
        }
        timeAccumulator += Math.min(Math.max(deltaSeconds, 0), MAX_DELTA_TIME_SEC);
        double x = currentValue;
        double v = velocity;
        double dt = SOLVER_TIMESTEP_SEC;
        while (timeAccumulator >= dt) {
            timeAccumulator -= dt;
            double aV = v;
            double aA = acceleration(x, v);
            double bX = x + aV * dt * 0.5, bV = v + aA * dt * 0.5;
            double bA = acceleration(bX, bV);
            double cX = x + bV * dt * 0.5, cV = v + bA * dt * 0.5;
            double cA = acceleration(cX, cV);
            double dX = x + cV * dt, dV = v + cA * dt;
            double dA = acceleration(dX, dV);
            x += (aV + 2.0 * (bV + cV) + dV) / 6.0 * dt;
            v += (aA + 2.0 * (bA + cA) + dA) / 6.0 * dt;
        }
        currentValue = x;
        velocity = v;
        boolean slow = Math.abs(velocity) <= restSpeedThreshold;
        boolean near = Math.abs(endValue - currentValue) <= restDisplacementThreshold || springConfig.tension == 0;
        if (slow && near) {
            if (springConfig.tension > 0) {
                currentValue = endValue;
            }
            setAtRest();
        }
    }
}
