/*
 * Wraps a single FollowRecordsBean under data, with a plain getter and setter; the field is null
 * until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CommunityDetailModel implements Serializable {

    private FollowRecordsBean data;

    public FollowRecordsBean getData() {
        return data;
    }

    public void setData(FollowRecordsBean data) {
        this.data = data;
    }
}
