/*
 * Holds one tag: its name, a hot flag, an id and the name of its group.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class LabelsBean implements Serializable {
    private String name;
    private boolean hot;
    /**
     * Boxed Long, so getId returns null when no id was set, and unboxing that null into a long
     * throws NullPointerException; the four-argument constructor always fills it from a primitive.
     */
    private Long id;
    private String labelGroup;

    public LabelsBean() {
    }

    public LabelsBean(long id, String name, String labelGroup, boolean hot) {
        this.id = id;
        this.name = name;
        this.labelGroup = labelGroup;
        this.hot = hot;
    }

    public String getName() {
        return name;
    }

    public boolean isHot() {
        return hot;
    }

    public Long getId() {
        return id;
    }

    public String getLabelGroup() {
        return labelGroup;
    }
}
