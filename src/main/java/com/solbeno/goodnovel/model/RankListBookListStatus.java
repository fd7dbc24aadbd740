/*
 * Records a book-list status for one genre id and type id, and isCurrentRankAndType tells whether
 * that status belongs to a given genre and type.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RankListBookListStatus implements Serializable {
    private static final long serialVersionUID = -8241523918689853304L;

    public long genresId;
    public long typeId;
    public int bookListStatus;

    public RankListBookListStatus(long genresId, long typeId, int bookListStatus) {
        this.genresId = genresId;
        this.typeId = typeId;
        this.bookListStatus = bookListStatus;
    }

    /**
     * Returns false if either argument is null; otherwise both ids must match, e.g. genresId 3 and
     * typeId 5 match only genre 3 with type 5.
     */
    public boolean isCurrentRankAndType(RankGenresModel genresModel, RankTypesModel typesModel) {
        return null != genresModel && null != typesModel &&
                genresModel.getId() == genresId && typesModel.getId() == typeId;
    }
}
