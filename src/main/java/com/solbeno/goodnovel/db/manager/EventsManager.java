/*
 * Stores and reads queued log events through the events DAO, treating them as three buckets by
 * type: 104, 106, and everything else. insertData rejects events with an empty log and stamps
 * createTime. generateDataString returns the ids and parsed logs of the oldest batch in a bucket,
 * and cleanupEvents deletes given ids and returns what remains in that bucket. clearOldData
 * removes events older than three days and, when the remaining row count is estimated past 64 MB,
 * deletes up to 5000 of the oldest rows, then detaches cached entities.
 */
package com.solbeno.goodnovel.db.manager;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.dao.EventsDao;
import com.solbeno.goodnovel.db.entity.Events;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.nio.charset.StandardCharsets;
import java.util.List;

import util.DensityUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppHolder;
import logging.LogUtils;

public class EventsManager extends BaseDaoManager<EventsDao> {


    private static final String TAG = "[NRGroupLog] ";
    /**
     * Quoted names are needed for the raw SQL in cleanOldestEvents, which bypasses the query
     * builder.
     */
    private static final String EVENTS_TABLE = quote("events");
    private static final String ID_COLUMN = quote(EventsDao.Properties.Id.columnName);

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile EventsManager instance = null;

    public static EventsManager getInstance() {
        if (instance == null) {
            synchronized (EventsManager.class) {
                if (instance == null) {
                    instance = new EventsManager();
                }
            }
        }
        return instance;
    }

    @Override
    public EventsDao getEntityDao() {
        // The DAO is looked up from DaoManager on every call rather than cached in this class.
        return DaoManager.getInstance().getEventsDao();
    }

    /**
     * Same checks as insertData, but any exception is logged and swallowed, so the caller learns
     * nothing of failure.
     */
    public void onlySaveEvents(Events events) {
        try {
            if (events == null || TextUtils.isEmpty(events.getLog())) {
                return;
            }
            insertData(events);
        } catch (Exception e) {
            LogUtils.error(e, new StringBuilder("[NRGroupLog] "));
        }
    }


    public void deleteEvents(long uid) {
        try {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(EventsDao.Properties.Id.eq(uid));
            // Id is the primary key, so at most one row matches, and unique() returns null when
            // none does.
            Events events = (Events) builder.build().unique();
            if (events != null) {
                getEntityDao().delete(events);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * deleteByKeyInTx removes all listed keys in one transaction; a failure is only logged.
     */
    public void deleteData(List<Long> ids) {
        try {
            if (DensityUtils.debug)
                DensityUtils.logDebug("[NRGroupLog] deleteData ids = " + ids);
            getEntityDao().deleteByKeyInTx(ids);
        } catch (Exception e) {
            LogUtils.error(e, new StringBuilder("[NRGroupLog] "));
        }
    }

    /**
     * Unlike onlySaveEvents, DAO errors propagate here. insertOrReplace overwrites the row when
     * the event's id already exists and assigns a new id when it is null. Any createTime the
     * caller set is replaced with now.
     */
    public boolean insertData(Events event) {
        if (event == null || TextUtils.isEmpty(event.getLog())) {
            return false;
        }
        event.setCreateTime(System.currentTimeMillis());
        getEntityDao().insertOrReplace(event);
        if (AppHolder.isDebug() && DensityUtils.debug)
            DensityUtils.logDebug("[NRGroupLog] insertData log = " + event.getLog());
        return true;
    }

    /**
     * With null or empty ids, no delete happens and only the bucket count is returned; if the
     * delete throws, the result is 0 rather than the count.
     */
    public int cleanupEvents(List<Long> ids, int type) {
        if (ids != null && !ids.isEmpty()) {
            try {
                getEntityDao().deleteByKeyInTx(ids);
                if (AppHolder.isDebug())
                    DensityUtils.logDebug("[NRGroupLog] cleanupEvents idsArray = " + ids.toString() + ",  type = " + type);
                return queryDataCount(type);
            } catch (Exception e) {
                LogUtils.error(e, new StringBuilder("[NRGroupLog] cleanupEvents error: "));
                return 0;
            }
        }
        return queryDataCount(type);
    }

    public void cleanExpiredData() {
        // keep events of the last three days
        long time = System.currentTimeMillis() - 259200000L;
        try {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(new WhereCondition.PropertyCondition(EventsDao.Properties.CreateTime, "<?", time));
            // The bulk delete leaves deleted entities in the DAO's identity cache, which is why
            // clearOldData calls detachCache afterwards.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
            if (DensityUtils.debug)
                DensityUtils.logInfo(TAG + "cleanExpiredData CreateTime: " + time);
        } catch (Exception e) {
            if (DensityUtils.debug)
                LogUtils.error(e, new StringBuilder(TAG + "cleanExpiredData error: "));
        }

    }

    /**
     * Clearing the identity scope makes later queries build fresh entities from the database.
     */
    public void detachCache() {
        getEntityDao().detachAll();
    }

    /**
     * Types other than 104 and 106 share one bucket: passing 5 counts every row whose type is
     * neither 104 nor 106, not just type 5. The two conditions in that branch are combined with
     * AND.
     */
    public int queryDataCount(int type) {
        long count = 0;
        if (type == 104) {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(EventsDao.Properties.Type.eq(type));
            count = builder.count();
        } else if (type == 106) {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(EventsDao.Properties.Type.eq(type));
            count = builder.count();
        } else {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(new WhereCondition.PropertyCondition(EventsDao.Properties.Type, "<>?", 104),
                    new WhereCondition.PropertyCondition(EventsDao.Properties.Type, "<>?", 106));
            count = builder.count();
        }
        if (AppHolder.isDebug())
            DensityUtils.logDebug("[NRGroupLog] queryDataCount count = " + count + ", type = " + type);
        return (int) count;
    }

    /**
     * Counts all rows regardless of type.
     */
    public int queryTotalCount() {
        QueryBuilder builder = getEntityDao().queryBuilder();
        long count = builder.count();
        if (DensityUtils.debug)
            DensityUtils.logDebug("[NRGroupLog] queryDataCount count = " + count);
        return (int) count;
    }

    /**
     * Returns null for an empty bucket. Otherwise it returns three strings: a JSON array of ids, a
     * JSON array of parsed log objects, and the number of parsed objects, taken oldest first by id
     * and up to count rows.
     */
    public String[] generateDataString(int type, int count) {
        List<Events> list;
        if (type == 104) {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(EventsDao.Properties.Type.eq(type));
            builder.orderAsc(EventsDao.Properties.Id);
            builder.limit(count);
            list = builder.build().list();
        } else if (type == 106) {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(EventsDao.Properties.Type.eq(type));
            builder.orderAsc(EventsDao.Properties.Id);
            builder.limit(count);
            list = builder.build().list();
        } else {
            QueryBuilder builder = getEntityDao().queryBuilder();
            builder.where(new WhereCondition.PropertyCondition(EventsDao.Properties.Type, "<>?", 104),
                    new WhereCondition.PropertyCondition(EventsDao.Properties.Type, "<>?", 106));
            builder.orderAsc(EventsDao.Properties.Id);
            builder.limit(count);
            list = builder.build().list();
        }
        if (list == null || list.isEmpty()) {
            return null;
        }

        JSONArray resultArray = new JSONArray();
        JSONArray idsArray = new JSONArray();
        // Each id is added in finally even when its log is not valid JSON, so deleting by these
        // ids also clears unparseable rows. For example, three rows with one bad log give three
        // ids but a count of "2".
        for (Events events : list) {
            try {
                resultArray.put(new JSONObject(events.getLog()));
            } catch (Exception ignore) {
            } finally {
                idsArray.put(events.getId());
            }
        }
        if (AppHolder.isDebug())
            DensityUtils.logDebug("[NRGroupLog] generateDataString idsArray = " + idsArray.toString());

        return new String[]{idsArray.toString(), resultArray.toString(), String.valueOf(resultArray.length())};
    }

    public void deleteAllEvents() {
        getEntityDao().deleteAll();
    }

    /**
     * Deletes the rows with the lowest ids, at most 5000. With 1200 rows, toDelete is 1200 and the
     * table empties; with 0 rows, no SQL runs.
     */
    private void cleanOldestEvents() {
        try {
            long count = getEntityDao().queryBuilder().count();
            long toDelete = Math.min(count, 5000);
            if (toDelete > 0) {
                Database db = getEntityDao().getDatabase();
                // The subquery picks the oldest ids by ascending id; raw SQL skips the DAO cache,
                // which clearOldData detaches afterwards.
                String sql = "DELETE FROM " + EVENTS_TABLE + " WHERE " + ID_COLUMN + " IN (SELECT " + ID_COLUMN + " FROM " + EVENTS_TABLE +
                        " ORDER BY " + ID_COLUMN + " ASC LIMIT " + toDelete + ")";
                db.execSQL(sql);
                if (DensityUtils.debug)
                    DensityUtils.logInfo(TAG + "Cleaned oldest events: " + toDelete);
            }
        } catch (Exception e) {
            if (DensityUtils.debug)
                DensityUtils.logInfo(TAG + "Error cleaning oldest events:: ".concat(e + ""));
        }
    }

    /**
     * Estimates 64 bytes of overhead plus the log's UTF-8 byte length plus 16, so a null log gives
     * 80 and the log "abc" gives 83. If an error occurs, it returns 16.
     */
    private int calculateEventSize(Events events) {
        int baseSize = 64;
        int logSize;
        try {
            logSize = events.getLog() == null ? 16 : events.getLog().getBytes(StandardCharsets.UTF_8).length + 16;
        } catch (Exception e) {
            if (DensityUtils.debug)
                LogUtils.error(e, new StringBuilder(TAG + " calculateEventSize error: "));
            return 16; // Default size if error
        }
        return baseSize + logSize;
    }

    /**
     * Double quotes make the name an SQL identifier.
     */
    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private boolean isOversize(long count) {
        // estimated size limit of 64 MB
        boolean needClean = count * 30 * 60 > 67108864L;
        if (DensityUtils.debug)
            DensityUtils.logInfo(TAG + "isTableOversize needClean: " + needClean);
        return needClean;
    }

    /**
     * Returns the row count measured after the expiry cleanup but before any oldest-row trimming.
     * The finally block detaches the cache even if the count query throws, and that exception
     * still reaches the caller.
     */
    public long clearOldData() {
        long count = 0;
        try {
            cleanExpiredData();
            count = getEntityDao().queryBuilder().count();
            if (isOversize(count)) {
                cleanOldestEvents();
            }
        } finally {
            detachCache();
        }
        return count;
    }

    /**
     * Joins ids with commas and drops the trailing one: [3,7] gives "3,7", and null or empty gives
     * "".
     */
    private String buildIds(JSONArray ids) throws JSONException {
        StringBuilder idsString = new StringBuilder();
        if (ids != null && ids.length() > 0) {
            for (int i = 0; i < ids.length(); i++) {
                idsString.append(ids.get(i)).append(",");
            }
            idsString.replace(idsString.length() - 1, idsString.length(), "");
        }
        return idsString.toString();
    }

    /**
     * Type is set to the priority value, so the event's bucket follows its priority number. This
     * createTime is overwritten again if the event goes through insertData.
     */
    private Events createEvent(int priority, String log) {
        Events events = new Events();
        events.setPriority(priority);
        events.setType(priority);
        events.setLog(log);
        events.setCreateTime(System.currentTimeMillis());
        return events;
    }
}
