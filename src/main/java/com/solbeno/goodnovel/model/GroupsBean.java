package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class GroupsBean implements Serializable {
    private int id;
    private String name;
    private List<LabelsBean> labels;
    /** The built-in genres group the tag filter adds in front of the server's groups. */
    private boolean genres;

    public GroupsBean() {
    }

    public GroupsBean(String name, List<LabelsBean> labels, int id, boolean genres) {
        this.name = name;
        this.labels = labels;
        this.id = id;
        this.genres = genres;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }
}
