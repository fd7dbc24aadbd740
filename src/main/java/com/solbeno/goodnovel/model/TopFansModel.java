/*
 * Serializable fans ranking view: the gem rank page of RecordsBean entries, plus the current
 * user's ranking and vote count.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class TopFansModel implements Serializable {
    private GemRankBean gemRank;
    /**
     * Ints that read zero when never set.
     */
    private int userRanking;
    private int userVoteCount;

    public GemRankBean getGemRank() {
        return gemRank;
    }

    public int getUserRanking() {
        return userRanking;
    }

    public int getUserVoteCount() {
        return userVoteCount;
    }

    /**
     * A ranked fan with an avatar, a nickname and a vote count. voteCount is a string, so callers
     * get display text, and only nickname can be changed after the object is filled.
     */
    public static class RecordsBean implements Serializable {
        private String avatar;
        private String nickname;
        private String voteCount;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getVoteCount() {
            return voteCount;
        }
    }

    /** One page of the gem (fans) ranking. */
    public static class GemRankBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }
}
