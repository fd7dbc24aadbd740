/* Stand-in for the unserved library GreenDaoUpgradeHelper (com.github.yuweiguocn): only the members this app calls. */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Upgrades a greenDAO schema without losing rows: the tables of the given DAOs are copied to
 * temporary tables, all tables are dropped and re-created through the listener, and each row is
 * copied back in the columns the old and new table share. A new NOT NULL column without a
 * default gets 0 (numeric types) or '' (text) in the copied rows. Tables that did not exist
 * before start empty.
 */
public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_TEMP_MIGRATION";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(tableName(daoClass));
        }
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            if (tableExists(db, table)) {
                String temp = table + TEMP_SUFFIX;
                db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
                db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
                saved.add(table);
            }
        }
        // A null listener throws a NullPointerException here in this stub, unlike the library,
        // which then drops and re-creates the given DAOs' tables itself through their dropTable
        // and createTable methods.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + TEMP_SUFFIX;
            Map<String, Column> oldColumns = columns(db, temp);
            Map<String, Column> newColumns = columns(db, table);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (Column column : newColumns.values()) {
                String value;
                if (oldColumns.containsKey(column.name)) {
                    value = quote(column.name);
                } else if (column.notNull && column.defaultValue == null) {
                    value = column.isNumeric() ? "0" : "''";
                } else {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append(quote(column.name));
                select.append(value);
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static String tableName(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No TABLENAME in " + daoClass.getName(), e);
        }
    }

    private static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static Map<String, Column> columns(Database db, String table) {
        Map<String, Column> result = new LinkedHashMap<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                Column column = new Column();
                column.name = cursor.getString(nameIndex);
                column.type = cursor.getString(typeIndex);
                column.notNull = cursor.getInt(notNullIndex) != 0;
                column.defaultValue = cursor.isNull(defaultIndex) ? null : cursor.getString(defaultIndex);
                result.put(column.name, column);
            }
        }
        return result;
    }

    private static final class Column {
        String name;
        String type;
        boolean notNull;
        String defaultValue;

        boolean isNumeric() {
            String t = type == null ? "" : type.toUpperCase();
            return t.contains("INT") || t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")
                    || t.contains("NUM") || t.contains("BOOL");
        }
    }
}
