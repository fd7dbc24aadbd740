/*
 * Serializable rank-page data: rank item categories, a BookContentInfo with book records, and
 * genre lists for female and male readers. checkSupport edits the content record list in place,
 * dropping entries and setting view types, so the list seen afterwards differs from the one
 * received.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.utils.ListUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

public class RankModel implements Serializable {

    private static final long serialVersionUID = 7251601726716242467L;

    private List<RankItemBean> rankItemInfos;

    private BookContentInfo content;

    /** Genres of the rank page, per gender. */
    private List<GenresInfoModel> genresFemaleInfos;

    private List<GenresInfoModel> genresMaleInfos;

    public List<GenresInfoModel> getGenresFemaleInfos() {
        return genresFemaleInfos;
    }

    public List<GenresInfoModel> getGenresMaleInfos() {
        return genresMaleInfos;
    }

    public List<RankItemBean> getRankCategoryList() {
        return rankItemInfos;
    }

    public void setRankCategoryList(List<RankItemBean> list) {
        this.rankItemInfos = list;
    }

    public BookContentInfo getContent() {
        return content;
    }

    public void setContent(BookContentInfo content) {
        this.content = content;
    }

    /**
     * Does nothing when content is null or has no records; otherwise removes null records and
     * every record whose style is neither RANK_TOP_BOOK nor RANK_TOPIC_IMG. For example, styles
     * [RANK_TOP_BOOK, BANNER, RANK_TOPIC_IMG] leave two records with view types 51 and 50.
     */
    public void checkSupport() {
        if (content == null)
            return;
        if (ListUtils.isEmpty(content.getRecords())) {
            return;
        }
        // Iterator.remove lets records be dropped during the walk; removing through the list
        // itself would throw ConcurrentModificationException. The records list must support
        // removal.
        Iterator<RecordsBean> iterator = content.getRecords().iterator();
        while (iterator.hasNext()) {
            RecordsBean data = iterator.next();
            if (data == null) {
                iterator.remove();
                continue;
            }

            // A record's style must not be null: a switch on a null String throws
            // NullPointerException.
            switch (data.getStyle()) {
                case "RANK_TOP_BOOK":
                    data.setViewType(51);
                    break;
                case "RANK_TOPIC_IMG":
                    data.setViewType(50);
                    break;
                default:
                    iterator.remove();
                    break;

            }

        }
    }
}
