/*
 * Carries a page of followed-account records plus a long lastNoticeId; each record has an avatar,
 * nickname, id and a follow flag that can be flipped in place.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class FollowingListModel implements Serializable {
    private NoticesBean notices;
    /**
     * Long id returned alongside the page; it reads 0 when absent, the default for a long field.
     */
    private long lastNoticeId;

    public NoticesBean getNotices() {
        return notices;
    }

    public long getLastNoticeId() {
        return lastNoticeId;
    }

    public static class NoticesBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            private String avatar;
            private String nickname;
            private boolean follow;
            private String id;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean getFollow() {
                return follow;
            }

            /**
             * The only writable record field; flipping it leaves the other fields untouched.
             */
            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public String getId() {
                return id;
            }
        }
    }
}
