package com.vivo.unionpay.embedded.pay.core.customview.springkit;

import android.content.Context;

/**
 * Works out how long a spring-back takes: runs a SpringSolver with the same start, end, velocity,
 * config and rest thresholds in 1/60 s frames until it rests (at most 10 s).
 */
public class SplineSimulation {

    private static final double FRAME_SEC = 1.0 / 60.0;
    private static final long MAX_DURATION_MS = 10_000;

    private final Context context;
    private long duration;

    public SplineSimulation(Context context) {
        this.context = context;
    }

    public void configure(int start, int end, int velocity, SpringConfig config,
                          double restDisplacementThreshold, double restSpeedThreshold) {
        SpringSolver solver = new SpringSolver();
        solver.init(context);
        solver.setSpringConfig(config);
        solver.setRestDisplacementThreshold(restDisplacementThreshold);
        solver.setRestSpeedThreshold(restSpeedThreshold);
        solver.setCurrentValue(start);
        solver.setVelocity(velocity);
        solver.setEndValue(end);
        double elapsed = 0;
        while (!solver.isAtRest() && elapsed * 1000 < MAX_DURATION_MS) {
            solver.advance(FRAME_SEC);
            elapsed += FRAME_SEC;
        }
        duration = Math.min(MAX_DURATION_MS, Math.round(elapsed * 1000));
    }

    /** Duration of the last configured spring-back, in ms. */
    public long getDuration() {
        return duration;
    }
}
