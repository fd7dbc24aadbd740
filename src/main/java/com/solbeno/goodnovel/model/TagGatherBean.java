/*
 * Serializable read-only holder for a list of GroupsBean groups, which may be null.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class TagGatherBean implements Serializable {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }
}
