/*
 * Builds one set of DAOs per session. Each DAO's config is cloned from the master's map and given
 * its own identity scope of the chosen type. The DAO is built from that config and this session,
 * then registered under its entity class. Because of the cloning, sessions never share cached
 * entities, and clear empties only this session's caches.
 */
package com.solbeno.goodnovel.db.dao;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.db.entity.SearchKey;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned clones, kept so that clear can reach each DAO's identity scope.
     */
    private final DaoConfig bookDaoConfig;
    private final DaoConfig bookMarkDaoConfig;
    private final DaoConfig cacheDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig searchDaoConfig;
    private final DaoConfig searchKeyDaoConfig;

    private final BookDao bookDao;
    private final BookMarkDao bookMarkDao;
    private final CacheDao cacheDao;
    private final ChapterDao chapterDao;
    private final SearchDao searchDao;
    private final SearchKeyDao searchKeyDao;

    /**
     * daoConfigMap needs an entry for each of the six DAO classes, or the clone call on the
     * missing entry throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        // Each config is cloned and scoped before its DAO is built, because the DAO takes its
        // identity scope from the config when it is constructed.
        bookDaoConfig.initIdentityScope(type);

        bookMarkDaoConfig = daoConfigMap.get(BookMarkDao.class).clone();
        bookMarkDaoConfig.initIdentityScope(type);

        cacheDaoConfig = daoConfigMap.get(CacheDao.class).clone();
        cacheDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        searchKeyDaoConfig = daoConfigMap.get(SearchKeyDao.class).clone();
        searchKeyDaoConfig.initIdentityScope(type);

        bookDao = new BookDao(bookDaoConfig, this);
        bookMarkDao = new BookMarkDao(bookMarkDaoConfig, this);
        cacheDao = new CacheDao(cacheDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);
        searchKeyDao = new SearchKeyDao(searchKeyDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // find the right DAO from an entity's type.
        registerDao(Book.class, bookDao);
        registerDao(BookMark.class, bookMarkDao);
        registerDao(Cache.class, cacheDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(Search.class, searchDao);
        registerDao(SearchKey.class, searchKeyDao);
    }

    /**
     * Drops cached entity objects only; database rows are untouched, and later loads build fresh
     * objects from them.
     */
    public void clear() {
        bookDaoConfig.clearIdentityScope();
        bookMarkDaoConfig.clearIdentityScope();
        cacheDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        searchDaoConfig.clearIdentityScope();
        searchKeyDaoConfig.clearIdentityScope();
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public BookMarkDao getBookMarkDao() {
        return bookMarkDao;
    }

    public CacheDao getCacheDao() {
        return cacheDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

    public SearchKeyDao getSearchKeyDao() {
        return searchKeyDao;
    }

}
