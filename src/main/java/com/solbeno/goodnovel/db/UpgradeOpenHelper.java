package com.solbeno.goodnovel.db;

import android.content.Context;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.solbeno.goodnovel.db.dao.BookDao;
import com.solbeno.goodnovel.db.dao.BookMarkDao;
import com.solbeno.goodnovel.db.dao.CacheDao;
import com.solbeno.goodnovel.db.dao.ChapterDao;
import com.solbeno.goodnovel.db.dao.DaoMaster;
import com.solbeno.goodnovel.db.dao.SearchDao;
import com.solbeno.goodnovel.db.dao.SearchKeyDao;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. On a schema upgrade the tables are re-created and the rows of every
 * DAO listed here are carried over, instead of the generator's drop-all.
 */
public class UpgradeOpenHelper extends DaoMaster.OpenHelper {

    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, BookDao.class, ChapterDao.class, BookMarkDao.class, SearchDao.class, SearchKeyDao.class, CacheDao.class);
    }
}
