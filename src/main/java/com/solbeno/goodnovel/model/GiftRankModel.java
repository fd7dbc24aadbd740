/*
 * Wraps one page of a ranking of supporters; each record has an avatar, a nickname and a
 * contribution number kept as a String.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class GiftRankModel implements Serializable {
    private GiftRankModel.FansRank fansRank;

    public GiftRankModel.FansRank getFansRank() {
        return fansRank;
    }

    /** One page of the gift (fans) ranking. */
    public static class FansRank implements Serializable {
        private List<RecordsDTO> records;
        /**
         * pages and current default to 0; a page loader can compare them, e.g. current 3 with
         * pages 3 means the last page is loaded.
         */
        private int pages;
        private int current;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public static class RecordsDTO implements Serializable {
            private String avatar;
            private String nickname;
            /**
             * Kept as text, so ordering records by this value needs parsing; the list keeps the
             * order it was received in.
             */
            private String contributionNum;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContributionNum() {
                return contributionNum;
            }
        }
    }
}
