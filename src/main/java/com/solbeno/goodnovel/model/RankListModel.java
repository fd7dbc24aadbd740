/*
 * Holds the RankGenresModel list of a ranking, readable through getGenres and with no setter in
 * this class.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜数据
 */
public class RankListModel implements Serializable {
    private static final long serialVersionUID = 8327418650333282788L;

    private List<RankGenresModel> genres;

    public List<RankGenresModel> getGenres() {
        return genres;
    }
}
