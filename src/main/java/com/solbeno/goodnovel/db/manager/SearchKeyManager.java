/*
 * Keeps a search history capped at 20 terms. Inserting a term either refreshes the time of the
 * existing row with that text or adds a new row, and then deletes the oldest rows beyond 20, all
 * within one session transaction. getSearchHistory returns up to 20 rows, newest first by time.
 * The singleton looks up its DAO from DaoManager on every call instead of caching it.
 */
package com.solbeno.goodnovel.db.manager;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.dao.SearchKeyDao;
import com.solbeno.goodnovel.db.entity.SearchKey;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class SearchKeyManager extends BaseDaoManager<SearchKeyDao> {
    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile SearchKeyManager instance = null;

    @Override
    public SearchKeyDao getEntityDao() {
        return DaoManager.getInstance().getSearchKeyDao();
    }

    public static SearchKeyManager getInstance() {
        if (instance == null) {
            synchronized (SearchKeyManager.class) {
                if (instance == null) {
                    instance = new SearchKeyManager();
                }
            }
        }

        return instance;
    }

    public void clearHistory(){
    getEntityDao().deleteAll();
    }

    public void deleteSearch(List<String> strings){
        // Deletes every row whose text equals any string in the list. Entities already loaded stay
        // in the DAO's identity scope.
        getEntityDao().queryBuilder().where(SearchKeyDao.Properties.SearchKey.in(strings)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 查询历史搜索数据
     */
    public List<SearchKey> getSearchHistory() {
        List<SearchKey> list = getEntityDao().queryBuilder().limit(20)
                .orderDesc(SearchKeyDao.Properties.Time).list();
        return list;
    }
    public void insertSearchHistory(SearchKey historySearch) {
        // Null entries and empty search text are dropped before any work is scheduled.
        if (historySearch == null || TextUtils.isEmpty(historySearch.getSearchKey())) {
            return;
        }

        if (getEntityDao().getSession() == null) {
            return;
        }

        // The insert and the trimming run in one transaction, so the count used for trimming
        // includes the row just written.
        GnSchedulers.child(() -> getEntityDao().getSession().runInTx(() -> {
            insertSearchHistoryIn(historySearch);

            deleteOldSearchs();
        }));
    }
    public void insertSearchHistoryIn(SearchKey historySearch) {
        if (historySearch == null || TextUtils.isEmpty(historySearch.getSearchKey())) {
            return;
        }

        List<SearchKey> searchKeys;
        try {
            //1.前面insert,删除后面溢出
            searchKeys = getEntityDao().queryRaw("where searchKey = ?", historySearch.getSearchKey());
            if (searchKeys == null || searchKeys.isEmpty()) {
                getEntityDao().insertOrReplaceInTx(historySearch);
            } else {
                SearchKey historySearchOld = searchKeys.get(0);
                // A time of 0 or less keeps the stored time, so the term keeps its old place in
                // the ordering.
                if (historySearch.getTime() > 0) {
                    historySearchOld.setTime(historySearch.getTime());
                }
                getEntityDao().updateInTx(historySearchOld);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    private void deleteOldSearchs() {
        long totalCount = getEntityDao().count();
        // For example, with 23 rows the limit is 3, and ascending time order selects the three
        // oldest, leaving 20.
        if (totalCount > 20) {
            List<SearchKey> list = getEntityDao().queryBuilder()
                    .orderAsc(SearchKeyDao.Properties.Time)
                    .limit((int) (totalCount - 20))
                    .list();
            if (ListUtils.isNotEmpty(list)) {
                getEntityDao().deleteInTx(list);
            }
        }
    }
}
