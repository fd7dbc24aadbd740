/*
 * Keeps a search history of books in the SearchDao table, one row per bookId. insertSearchHistory
 * merges a repeated search into the existing row, getSearchHistory reads the newest entries, and
 * clearHistory empties the table.
 */
package com.solbeno.goodnovel.db.manager;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.dao.SearchDao;
import com.solbeno.goodnovel.db.entity.Search;

import java.util.List;

/**
 * 管理搜索
 */
public class SearchManager extends BaseDaoManager<SearchDao> {

    private static volatile SearchManager instance;

    public static SearchManager getInstance() {
        if (instance == null) {
            synchronized (SearchManager.class) {
                if (instance == null) {
                    instance = new SearchManager();
                }
            }
        }
        return instance;
    }

    @Override
    protected SearchDao getEntityDao() {
        return DaoManager.getInstance().getSearchDao();
    }

    public void insertSearchHistory(Search search) {
        // A null search or one without a bookId is ignored.
        if (search != null && !TextUtils.isEmpty(search.getBookId())) {
            List<Search> list = getEntityDao().queryRaw("where bookId = ?", search.getBookId());
            // The existing row keeps its old value wherever the new search has an empty field or a
            // time of zero or less; only supplied values overwrite it.
            if (list != null && list.size() > 0) {
                Search history = list.get(0);
                if (!TextUtils.isEmpty(search.getAuther())) {
                    history.auther = search.getAuther();
                }
                if (!TextUtils.isEmpty(search.getBookId())) {
                    history.bookId = search.getBookId();
                }
                if (!TextUtils.isEmpty(search.getBookName())) {
                    history.bookName = search.getBookName();
                }
                if (!TextUtils.isEmpty(search.getCover())) {
                    history.cover = search.getCover();
                }
                if (search.time > 0L) {
                    history.time = search.getTime();
                }
                getEntityDao().updateInTx(history);
            } else {
                // No row exists for this bookId yet, so the search is stored as a new entry.
                getEntityDao().insertOrReplaceInTx(search);
            }
        }
    }

    public List<Search> getSearchHistory() {
        // At most six entries, most recent time first.
        List<Search> data = getEntityDao().queryBuilder().limit(6).orderDesc(SearchDao.Properties.Time).list();
        return data;
    }

    public void clearHistory() {
        getEntityDao().deleteAll();
    }

}
