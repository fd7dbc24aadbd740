package com.solbeno.goodnovel.view.discretescrollview.transform;

import android.view.View;

/**
 * The point of an item a transformation is applied around, on one axis.
 */
public class Pivot {

    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;

    public final int axis;

    public Pivot(int axis) {
        this.axis = axis;
    }

    /**
     * Sets the pivot of the view to its center on this axis.
     */
    public void applyTo(View view) {
        if (axis == AXIS_X) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(AXIS_X);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(AXIS_Y);
        }
    }
}
