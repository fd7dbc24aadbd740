/*
 * Wraps a list of notification records, each holding a type, like, reminder and forward counts, a
 * termination time and an int id; every value is read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class NotifyMessageModel implements Serializable {
    private NotificationsBean notifications;

    public NotificationsBean getNotifications() {
        return notifications;
    }

    public static class NotificationsBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            /** 1: the post was liked / replied to / shared; otherwise it was deleted. */
            private int type;
            /**
             * The counts default to 0 when absent, so a record with only its type set reads zero
             * likes, reminders and forwards.
             */
            private int likeCount;
            private int reminderCount;
            private int forwardCount;
            /**
             * Long timestamp that reads 0 when absent; its unit is not fixed by this class.
             */
            private long terminationTime;

            public int getType() {
                return type;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public int getReminderCount() {
                return reminderCount;
            }

            public int getForwardCount() {
                return forwardCount;
            }

            public long getTerminationTime() {
                return terminationTime;
            }

            /** The notification's id; the newest one is kept for clearing notifications. */
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
