/*
 * Holds a spring's tension and friction for the solver: the constructor stores the numbers as
 * given, while fromTensionAndFriction first converts both through SpringConverter.
 */
package com.vivo.unionpay.embedded.pay.core.customview.springkit;

public class SpringConfig {
    public double damping;
    public double friction;
    public double stiffness;
    public double tension;
    /**
     * Built through the converting factory from 40 and 7, unlike direct constructor calls.
     */
    public static SpringConfig defaultConfig = fromTensionAndFriction(40.0d, 7.0d);

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig fromTensionAndFriction(double tension, double friction) {
        return new SpringConfig(SpringConverter.convertTension(tension), SpringConverter.convertFriction(friction));
    }

    @Override
    public String toString() {
        return "tension,friction=[" + this.tension + "," + this.friction + "]stiffness,damping=[" + this.stiffness + "," + this.damping + "]";
    }
}
