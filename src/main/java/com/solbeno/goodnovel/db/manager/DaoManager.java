/*
 * Hands out the app's greenDAO DAOs by reading the DaoMaster and DaoSession that AppContext owns,
 * and keeps the latest ones in static fields. Each DAO getter goes through getDaoSession, so every
 * call reflects AppContext's current session. closeConnection closes the helper first and then
 * clears the cached session. setDebug switches greenDAO's global SQL logging.
 */
package com.solbeno.goodnovel.db.manager;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.db.dao.BookDao;
import com.solbeno.goodnovel.db.dao.BookMarkDao;
import com.solbeno.goodnovel.db.dao.CacheDao;
import com.solbeno.goodnovel.db.dao.ChapterDao;
import com.solbeno.goodnovel.db.dao.DaoMaster;
import com.solbeno.goodnovel.db.dao.DaoSession;
import com.solbeno.goodnovel.db.dao.SearchDao;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * dao管理类
 */
public class DaoManager {
    private static final String TAG = DaoManager.class.getSimpleName();

    private static DaoMaster.DevOpenHelper helper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static volatile DaoManager manager;

    /**
     * Double-checked locking on a volatile field, so only one DaoManager is built even when
     * threads race.
     */
    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    public DaoMaster getDaoMaster() {
        daoMaster = AppContext.getInstance().getDaoMaster();

        return daoMaster;
    }

    public DaoSession getDaoSession() {
        // Overwrites the static field on each call, so a session nulled by closeDaoSession is
        // fetched again here.
        daoSession = AppContext.getInstance().getDaoSession();
        return daoSession;
    }

    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public void closeDaoSession() {
        if (daoSession != null) {
            // Clears the session's cached entities before dropping the reference.
            daoSession.clear();
            daoSession = null;
        }
    }

    /**
     * 设置debug模式开启或关闭
     */
    public void setDebug(Boolean flag) {
        // Both flags are static on greenDAO's QueryBuilder and affect every query in the process.
        if (flag) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        } else {
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
        }
    }


    public BookDao getBookDao() {
        return getDaoSession().getBookDao();
    }

    public ChapterDao getChapterDao() {
        return getDaoSession().getChapterDao();
    }

    public SearchDao getSearchDao() {
        return getDaoSession().getSearchDao();
    }

    public BookMarkDao getBookMarkDao() {
        return getDaoSession().getBookMarkDao();
    }

    public CacheDao getCacheDao() {
        return getDaoSession().getCacheDao();
    }

    public com.solbeno.goodnovel.db.dao.SearchKeyDao getSearchKeyDao() {
        return getDaoSession().getSearchKeyDao();
    }
}
