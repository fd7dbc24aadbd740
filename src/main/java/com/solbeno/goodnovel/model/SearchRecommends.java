/*
 * Serializable holder for search-page suggestions: hot words, a recommended section, and a rank
 * response with its genre and type ids. The nested V4RankResponse repeats those last three fields
 * as a separate shape. hotWordsInfo and recommendInfo are public, so they can be assigned directly
 * as well as read through their getters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SearchRecommends implements Serializable {
    private String rankV4SearchResponse;
    public HotWordsInfo hotWordsInfo;
    public SectionInfo recommendInfo;
    private int genreId;
    private String typeId;

    public String getRankV4SearchResponse() {
        return rankV4SearchResponse;
    }

    public HotWordsInfo getHotWordsInfo() {
        return hotWordsInfo;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }

    public int getGenreId() {
        return genreId;
    }

    public String getTypeId() {
        return typeId;
    }

    public static class V4RankResponse implements Serializable {
        private int genreId;
        private String typeId;
        private String rankV4SearchResponse;

        public int getGenreId() {
            return genreId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getRankV4SearchResponse() {
            return rankV4SearchResponse;
        }
    }
}
