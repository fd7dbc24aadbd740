/*
 * Records a book-list status for one short ranking id and genre id, and isCurrentRankAndGenres
 * checks it against a given ranking and genre.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShortRankListBookListStatus implements Serializable {

    private static final long serialVersionUID = -6004079541349146388L;

    public long shortRankId;
    public long shortRankGenresId;
    public int bookListStatus;

    public ShortRankListBookListStatus(long shortRankId, long shortRankGenresId, int bookListStatus) {
        this.shortRankId = shortRankId;
        this.shortRankGenresId = shortRankGenresId;
        this.bookListStatus = bookListStatus;
    }

    /**
     * False when either argument is null; otherwise both ids must match, e.g. ids 4 and 9 match
     * only ranking 4 with genre 9.
     */
    public boolean isCurrentRankAndGenres(ShortRankItemInfo rankInfo, ShortRankGenresItemInfo genresInfo) {
        return null != rankInfo && null != genresInfo &&
                rankInfo.getId() == shortRankId && genresInfo.getId() == shortRankGenresId;
    }
}
