package com.vivo.unionpay.embedded.pay.core.customview.springkit;

/**
 * Converts design-tool ("origami") spring values into the physical constants of SpringSolver:
 * tension k = (t - 30) * 3.62 + 194, friction c = (f - 8) * 3 + 25; a value of 0 stays 0.
 */
public class SpringConverter {

    public static double convertTension(double origamiTension) {
        return origamiTension == 0 ? 0 : (origamiTension - 30.0) * 3.62 + 194.0;
    }

    public static double convertFriction(double origamiFriction) {
        return origamiFriction == 0 ? 0 : (origamiFriction - 8.0) * 3.0 + 25.0;
    }
}
