/*
 * Opens the events database at schema version 1 through greenDAO's open helper. A fresh database
 * gets the events table from createAllTables. On a version change, the events table is handed to
 * MigrationHelper along with callbacks that drop and recreate tables through the two static
 * helpers below.
 */
package com.solbeno.goodnovel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.solbeno.goodnovel.db.dao.EventsDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class EventOpenHelper extends DatabaseOpenHelper {
    public EventOpenHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    public EventOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 1);
    }

    @Override
    public void onCreate(Database db) {
        Log.i("greenDAO", "Creating tables for schema version 1");
        // Passing false means a plain CREATE TABLE with no IF NOT EXISTS guard, which works here
        // because onCreate runs only when the database does not exist yet.
        createAllTables(db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // MigrationHelper rebuilds the schema through this class's own create and drop helpers, so
        // adding a table means updating those two methods.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                EventOpenHelper.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                EventOpenHelper.dropAllTables(db, ifExists);
            }
        }, EventsDao.class);
    }

    /**
     * Must stay equal to the version literal 1 passed to super in both constructors, since the
     * helper compares that literal, not this constant, with the stored version.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        EventsDao.createTable(db, ifNotExists);

    }

    public static void dropAllTables(Database db, boolean ifExists) {
        EventsDao.dropTable(db, ifExists);
    }


}
