package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * One bar (or stack of bars) of the writer statistics bar chart: the x-axis label and the values.
 */
public class BarChartEntity implements Serializable {
    private String xLabel;
    private Float[] yValue;

    public BarChartEntity(String xLabel, Float[] yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    public String getxLabel() {
        return xLabel;
    }

    public Float[] getyValue() {
        return yValue;
    }

    /** The sum of the values. */
    public float getSum() {
        float sum = 0f;
        if (yValue != null) {
            for (Float value : yValue) {
                if (value != null) {
                    sum += value;
                }
            }
        }
        return sum;
    }
}
