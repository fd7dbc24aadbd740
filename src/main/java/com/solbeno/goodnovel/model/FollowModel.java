/*
 * A page of posts sits in ListBean.records as FollowRecordsBean entries, and recommended users sit
 * in RecommendUserBean.recommendList. The list can be replaced through setList, while
 * recommendUser has only a getter. Each recommended user carries an id, nickname, avatar, a
 * following flag and a followings count; the flag and the count have setters, so they can change
 * in place.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The community follow feed: one page of posts and the recommended users.
 */
public class FollowModel implements Serializable {
    private ListBean list;
    private RecommendUserBean recommendUser;

    public ListBean getList() {
        return list;
    }

    /**
     * Replaces the whole page object and leaves recommendUser as it was.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    public RecommendUserBean getRecommendUser() {
        return recommendUser;
    }

    /** One page of feed posts. */
    public static class ListBean implements Serializable {
        private List<FollowRecordsBean> records;

        public List<FollowRecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecommendUserBean implements Serializable {
        private List<RecommendListBean> recommendList;

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public static class RecommendListBean implements Serializable {
            private String userId;
            /**
             * Read through getFollowingFlag; setting it does not touch followings, because the two
             * are separate fields that callers update on their own.
             */
            private boolean followingFlag;
            private int followings;
            private String nickName;
            private String avatar;

            public String getUserId() {
                return userId;
            }

            public boolean getFollowingFlag() {
                return followingFlag;
            }

            public void setFollowingFlag(boolean followingFlag) {
                this.followingFlag = followingFlag;
            }

            public int getFollowings() {
                return followings;
            }

            public void setFollowings(int followings) {
                this.followings = followings;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
