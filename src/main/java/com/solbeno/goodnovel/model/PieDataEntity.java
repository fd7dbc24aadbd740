package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * One slice of the writer statistics pie chart: its label, value and color.
 */
public class PieDataEntity implements Serializable {
    private String name;
    private float value;
    private int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
