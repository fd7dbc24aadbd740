/*
 * Wraps one followers response: a followers object whose records list holds elements of a class
 * with no fields, so each record carries no data of its own.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class FollowersListModel implements Serializable {
    private FollowersListModel.FollowersBean followers;

    public FollowersListModel.FollowersBean getFollowers() {
        return followers;
    }

    /** One page of followers. */
    public static class FollowersBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
        }
    }
}
