/*
 * Maps SleepSessionEntity objects to and from rows of the sleep_sessions table through Room and
 * its SQLite statements. The constructor builds one insert adapter, one update adapter and three
 * reusable delete statements over the shared RoomDatabase, and each write method runs one of them
 * inside a transaction. The read methods bind their arguments to a pooled RoomSQLiteQuery, walk
 * the cursor and copy the 20 columns, found by name, into new entities. Two reads return LiveData
 * that keeps its bound query and reruns it whenever Room reports a change to sleep_sessions, so
 * writes made here reach those observers after their transaction ends.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.model.SleepSessionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state of its own besides the database and the five statement holders built in the
 * constructor, all final, so one instance can serve repeated calls while the holders decide when
 * their compiled statements are reused.
 */
public final class SleepSessionDao_Impl implements SleepSessionDao {
    /**
     * Every read and write goes through this database: the transactions, the cursor queries and
     * the invalidation tracker that feeds the LiveData reads all come from it.
     */
    private final RoomDatabase __db;
    /**
     * Used only by insert(); it binds all 20 entity fields into the INSERT OR REPLACE statement
     * built below.
     */
    private final EntityInsertionAdapter<SleepSessionEntity> __insertionAdapterOfSleepSessionEntity;
    /**
     * Holds the DELETE with no WHERE clause; deleteAll acquires it and releases it in a finally
     * block so the cached statement can be used again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Used by deleteBySessionId; its single parameter is bound again on every call, so a binding
     * left from an earlier call is overwritten before execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBySessionId;
    /**
     * Used by deleteByUser with the same rebinding pattern, but its WHERE clause can match any
     * number of rows sharing one userId.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;
    /**
     * Used only by update(); its bind writes 21 parameters, the 20 column values plus the key a
     * second time for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<SleepSessionEntity> __updateAdapterOfSleepSessionEntity;

    /**
     * Only wires up statement holders; none of them runs SQL here, and each asks for its query
     * string through createQuery when its statement is first needed.
     */
    public SleepSessionDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Placeholders are numbered in the order of the column list, so bind below must use that
        // same order: position 1 is sessionId and position 20 is quality. Adding a column means
        // changing the column list, the count of ? in VALUES and bind together.
        this.__insertionAdapterOfSleepSessionEntity = new EntityInsertionAdapter<SleepSessionEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a conflict on a unique or primary key deletes the old row and
                // inserts this one. All 20 columns are overwritten, createdAtMs included, so an
                // entity built with a fresh createdAtMs replaces the stored value.
                return "INSERT OR REPLACE INTO `sleep_sessions` (`sessionId`,`userId`,`startTimeMs`,`endTimeMs`,`totalSleepMinutes`,`deepSleepMinutes`,`qualityScore`,`awakeningCount`,`snoreCount`,`bruxismCount`,`sleepTalkCount`,`turnoverCount`,`explanation`,`stageSummaryJson`,`modelVersion`,`syncStatus`,`createdAtMs`,`updatedAtMs`,`notes`,`quality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Text fields are null-checked and sent to bindNull or bindString, since a null string
            // cannot go to bindString; the numeric getters go straight to bindLong with no null
            // check.
            @Override
            public void bind(SupportSQLiteStatement statement, SleepSessionEntity sleepSessionEntity) {
                if (sleepSessionEntity.getSessionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sleepSessionEntity.getSessionId());
                }
                if (sleepSessionEntity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sleepSessionEntity.getUserId());
                }
                // The start and end times go in unchanged; the queries below sort and pick by
                // startTimeMs, so this value decides where a session lands in the latest, recent
                // and pending results.
                statement.bindLong(3, sleepSessionEntity.getStartTimeMs());
                statement.bindLong(4, sleepSessionEntity.getEndTimeMs());
                statement.bindLong(5, sleepSessionEntity.getTotalSleepMinutes());
                statement.bindLong(6, sleepSessionEntity.getDeepSleepMinutes());
                statement.bindLong(7, sleepSessionEntity.getQualityScore());
                statement.bindLong(8, sleepSessionEntity.getAwakeningCount());
                statement.bindLong(9, sleepSessionEntity.getSnoreCount());
                statement.bindLong(10, sleepSessionEntity.getBruxismCount());
                statement.bindLong(11, sleepSessionEntity.getSleepTalkCount());
                statement.bindLong(12, sleepSessionEntity.getTurnoverCount());
                if (sleepSessionEntity.getExplanation() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, sleepSessionEntity.getExplanation());
                }
                if (sleepSessionEntity.getStageSummaryJson() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, sleepSessionEntity.getStageSummaryJson());
                }
                if (sleepSessionEntity.getModelVersion() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, sleepSessionEntity.getModelVersion());
                }
                // syncStatus is stored as a plain integer; getPendingSync selects rows whose value
                // is 0 or 2, so the value written here decides whether that method returns the
                // row.
                statement.bindLong(16, sleepSessionEntity.getSyncStatus());
                statement.bindLong(17, sleepSessionEntity.getCreatedAtMs());
                statement.bindLong(18, sleepSessionEntity.getUpdatedAtMs());
                if (sleepSessionEntity.getNotes() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, sleepSessionEntity.getNotes());
                }
                if (sleepSessionEntity.getQuality() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, sleepSessionEntity.getQuality());
                }
            }
        };
        // Room's EntityDeletionOrUpdateAdapter runs this statement for one entity and reports how
        // many rows changed, a count that update() below discards.
        this.__updateAdapterOfSleepSessionEntity = new EntityDeletionOrUpdateAdapter<SleepSessionEntity>(database) {
            @Override
            public String createQuery() {
                // The key is bound twice from the same getter, at position 1 in SET and at
                // position 21 in WHERE. An update therefore never changes sessionId and can only
                // rewrite the other columns of the row found by that key. If no row has that key,
                // nothing changes and no error is raised. OR ABORT undoes only this statement on a
                // constraint violation and reports it.
                return "UPDATE OR ABORT `sleep_sessions` SET `sessionId` = ?,`userId` = ?,`startTimeMs` = ?,`endTimeMs` = ?,`totalSleepMinutes` = ?,`deepSleepMinutes` = ?,`qualityScore` = ?,`awakeningCount` = ?,`snoreCount` = ?,`bruxismCount` = ?,`sleepTalkCount` = ?,`turnoverCount` = ?,`explanation` = ?,`stageSummaryJson` = ?,`modelVersion` = ?,`syncStatus` = ?,`createdAtMs` = ?,`updatedAtMs` = ?,`notes` = ?,`quality` = ? WHERE `sessionId` = ?";
            }

            // Positions 1 to 20 follow the SET list in the same order and with the same null
            // handling as the insert bind, and position 21 feeds the WHERE clause. For an entity
            // whose sessionId is s1, both position 1 and position 21 receive s1, so the row keyed
            // s1 is rewritten in place.
            @Override
            public void bind(SupportSQLiteStatement statement, SleepSessionEntity sleepSessionEntity) {
                if (sleepSessionEntity.getSessionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sleepSessionEntity.getSessionId());
                }
                if (sleepSessionEntity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sleepSessionEntity.getUserId());
                }
                statement.bindLong(3, sleepSessionEntity.getStartTimeMs());
                statement.bindLong(4, sleepSessionEntity.getEndTimeMs());
                statement.bindLong(5, sleepSessionEntity.getTotalSleepMinutes());
                statement.bindLong(6, sleepSessionEntity.getDeepSleepMinutes());
                statement.bindLong(7, sleepSessionEntity.getQualityScore());
                statement.bindLong(8, sleepSessionEntity.getAwakeningCount());
                statement.bindLong(9, sleepSessionEntity.getSnoreCount());
                statement.bindLong(10, sleepSessionEntity.getBruxismCount());
                statement.bindLong(11, sleepSessionEntity.getSleepTalkCount());
                statement.bindLong(12, sleepSessionEntity.getTurnoverCount());
                if (sleepSessionEntity.getExplanation() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, sleepSessionEntity.getExplanation());
                }
                if (sleepSessionEntity.getStageSummaryJson() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, sleepSessionEntity.getStageSummaryJson());
                }
                if (sleepSessionEntity.getModelVersion() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, sleepSessionEntity.getModelVersion());
                }
                statement.bindLong(16, sleepSessionEntity.getSyncStatus());
                statement.bindLong(17, sleepSessionEntity.getCreatedAtMs());
                statement.bindLong(18, sleepSessionEntity.getUpdatedAtMs());
                if (sleepSessionEntity.getNotes() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, sleepSessionEntity.getNotes());
                }
                if (sleepSessionEntity.getQuality() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, sleepSessionEntity.getQuality());
                }
                // WHERE clause key
                if (sleepSessionEntity.getSessionId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, sleepSessionEntity.getSessionId());
                }
            }
        };
        // Reused across deleteBySessionId calls; only its ? changes from call to call.
        this.__preparedStmtOfDeleteBySessionId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sleep_sessions WHERE sessionId = ?";
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sleep_sessions WHERE userId = ?";
            }
        };
        // With no WHERE clause this empties the table for every user at once; deleteByUser is the
        // form limited to one user.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sleep_sessions";
            }
        };
    }

    /**
     * Returns an empty, immutable list because every entity field maps straight to a TEXT or
     * INTEGER column with no type converter. The raw EMPTY_LIST is unchecked against
     * List<Class<?>>, but since it holds nothing, no element can have the wrong type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Removes all rows in one DELETE inside a transaction; any observed LiveData from
     * getLatestByUser then yields null and any from getRecentByUser yields an empty list.
     */
    @Override
    public void deleteAll() {
        // Room's check that this blocking call is not made from a coroutine context inherited from
        // a suspending transaction; it throws before any statement is acquired.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when no other caller holds it and a
        // fresh one otherwise, so concurrent calls do not share bindings.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        try {
            // Ending this transaction is where Room looks for changed tables, which is what makes
            // the LiveData readers below rerun after the delete.
            this.__db.beginTransaction();
            try {
                // executes the delete statement
                statement.executeUpdateDelete();
                // Marks the work to be kept; if executeUpdateDelete throws, this line is skipped
                // and endTransaction rolls the delete back.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement returns to its holder even when
            // the delete or the transaction throws; otherwise every later call would compile a new
            // statement.
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    /**
     * Deletes the rows whose sessionId equals the argument; the row count from executeUpdateDelete
     * is dropped, so a caller cannot tell whether anything matched.
     */
    @Override
    public void deleteBySessionId(String sessionId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteBySessionId.acquire();
        // A null id binds SQL NULL, and sessionId = NULL is never true, so a null argument deletes
        // nothing rather than rows with a null key.
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteBySessionId.release(statement);
        }
    }

    /**
     * Removes all of one user's session rows in a single statement and transaction, so either all
     * of them go or, on failure, none do.
     */
    @Override
    public void deleteByUser(String userId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByUser.acquire();
        // As in deleteBySessionId, NULL matches no row, so rows stored with a null userId are not
        // removed by passing null here.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByUser.release(statement);
        }
    }

    /**
     * Blocking lookup by key on the caller's thread: binds the id, reads at most one row and
     * returns a new entity, or null when no row matches. The query object comes from Room's shared
     * pool and goes back to it in the finally block.
     */
    @Override
    public SleepSessionEntity getByIdSync(String sessionId) {
        SleepSessionEntity sleepSessionEntity;
        // The second argument, 1, is the number of ? parameters and must match the SQL; LIMIT 1
        // stops SQLite after the first matching row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sleep_sessions WHERE sessionId = ? LIMIT 1", 1);
        // Binding NULL matches nothing, so getByIdSync(null) returns null.
        if (sessionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sessionId);
        }
        this.__db.assertNotSuspendingTransaction();
        // runs the query against the database
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // column indices by name
            int indexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            // The indices are found once per query rather than per row; if the result lacks any of
            // these 20 columns, the lookup throws and no entity is built.
            int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int indexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMs");
            int indexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMs");
            int indexOfTotalSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "totalSleepMinutes");
            int indexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "deepSleepMinutes");
            int indexOfQualityScore = CursorUtil.getColumnIndexOrThrow(cursor, "qualityScore");
            int indexOfAwakeningCount = CursorUtil.getColumnIndexOrThrow(cursor, "awakeningCount");
            int indexOfSnoreCount = CursorUtil.getColumnIndexOrThrow(cursor, "snoreCount");
            int indexOfBruxismCount = CursorUtil.getColumnIndexOrThrow(cursor, "bruxismCount");
            int indexOfSleepTalkCount = CursorUtil.getColumnIndexOrThrow(cursor, "sleepTalkCount");
            int indexOfTurnoverCount = CursorUtil.getColumnIndexOrThrow(cursor, "turnoverCount");
            int indexOfExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int indexOfStageSummaryJson = CursorUtil.getColumnIndexOrThrow(cursor, "stageSummaryJson");
            int indexOfModelVersion = CursorUtil.getColumnIndexOrThrow(cursor, "modelVersion");
            int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int indexOfCreatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMs");
            int indexOfUpdatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
            int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int indexOfQuality = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            // Only the seven text columns are checked for NULL. The numeric columns have no null
            // path and go straight into primitive setters.
            if (cursor.moveToFirst()) {
                sleepSessionEntity = new SleepSessionEntity();
                sleepSessionEntity.setSessionId(cursor.isNull(indexOfSessionId) ? null : cursor.getString(indexOfSessionId));
                sleepSessionEntity.setUserId(cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId));
                sleepSessionEntity.setStartTimeMs(cursor.getLong(indexOfStartTimeMs));
                sleepSessionEntity.setEndTimeMs(cursor.getLong(indexOfEndTimeMs));
                sleepSessionEntity.setTotalSleepMinutes(cursor.getInt(indexOfTotalSleepMinutes));
                sleepSessionEntity.setDeepSleepMinutes(cursor.getInt(indexOfDeepSleepMinutes));
                sleepSessionEntity.setQualityScore(cursor.getInt(indexOfQualityScore));
                sleepSessionEntity.setAwakeningCount(cursor.getInt(indexOfAwakeningCount));
                sleepSessionEntity.setSnoreCount(cursor.getInt(indexOfSnoreCount));
                sleepSessionEntity.setBruxismCount(cursor.getInt(indexOfBruxismCount));
                sleepSessionEntity.setSleepTalkCount(cursor.getInt(indexOfSleepTalkCount));
                sleepSessionEntity.setTurnoverCount(cursor.getInt(indexOfTurnoverCount));
                sleepSessionEntity.setExplanation(cursor.isNull(indexOfExplanation) ? null : cursor.getString(indexOfExplanation));
                sleepSessionEntity.setStageSummaryJson(cursor.isNull(indexOfStageSummaryJson) ? null : cursor.getString(indexOfStageSummaryJson));
                sleepSessionEntity.setModelVersion(cursor.isNull(indexOfModelVersion) ? null : cursor.getString(indexOfModelVersion));
                sleepSessionEntity.setSyncStatus(cursor.getInt(indexOfSyncStatus));
                sleepSessionEntity.setCreatedAtMs(cursor.getLong(indexOfCreatedAtMs));
                sleepSessionEntity.setUpdatedAtMs(cursor.getLong(indexOfUpdatedAtMs));
                sleepSessionEntity.setNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                sleepSessionEntity.setQuality(cursor.isNull(indexOfQuality) ? null : cursor.getString(indexOfQuality));
            } else {
                // moveToFirst is false for an empty result, and that is the one path on which this
                // method returns null.
                sleepSessionEntity = null;
            }
            return sleepSessionEntity;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even
            // when a column lookup throws, so a failed mapping leaks neither.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns LiveData holding the user's session with the largest startTimeMs, or null when the
     * user has none. The query is bound once here, and Room runs it when the LiveData becomes
     * active and again after each committed change to sleep_sessions, whichever row changed.
     */
    @Override
    public LiveData<SleepSessionEntity> getLatestByUser(String userId) {
        // DESC with LIMIT 1 keeps only the newest start: for sessions starting at 100, 300 and
        // 200, the row with 300 is returned. Rows sharing the same startTimeMs have no fixed
        // order, so either may come back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sleep_sessions WHERE userId = ? ORDER BY startTimeMs DESC LIMIT 1", 1);
        // The user id is fixed when this method is called; following another user needs a new call
        // and a new LiveData.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // The table list tells the invalidation tracker which table to watch, and false means the
        // callable is not run inside a transaction. The callable captures the bound query and
        // reads through the outer instance's database.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"sleep_sessions"}, false, new Callable<SleepSessionEntity>() {
            @Override
            public void finalize() {
                // The query must stay bound for every rerun of call, so it goes back to the pool
                // only when the garbage collector finalizes this callable, not after each run.
                query.release();
            }

            // Runs on Room's query executor, off the main thread, each time the active LiveData is
            // invalidated; the value it returns, possibly null, becomes the LiveData's value.
            @Override
            public SleepSessionEntity call() throws Exception {
                SleepSessionEntity sleepSessionEntity;
                // false asks DBUtil not to copy the cursor into memory first, and null passes no
                // cancellation signal.
                Cursor cursor = DBUtil.query(SleepSessionDao_Impl.this.__db, query, false, null);
                try {
                    int indexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int indexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMs");
                    int indexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMs");
                    int indexOfTotalSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "totalSleepMinutes");
                    int indexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "deepSleepMinutes");
                    int indexOfQualityScore = CursorUtil.getColumnIndexOrThrow(cursor, "qualityScore");
                    int indexOfAwakeningCount = CursorUtil.getColumnIndexOrThrow(cursor, "awakeningCount");
                    int indexOfSnoreCount = CursorUtil.getColumnIndexOrThrow(cursor, "snoreCount");
                    int indexOfBruxismCount = CursorUtil.getColumnIndexOrThrow(cursor, "bruxismCount");
                    int indexOfSleepTalkCount = CursorUtil.getColumnIndexOrThrow(cursor, "sleepTalkCount");
                    int indexOfTurnoverCount = CursorUtil.getColumnIndexOrThrow(cursor, "turnoverCount");
                    int indexOfExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                    int indexOfStageSummaryJson = CursorUtil.getColumnIndexOrThrow(cursor, "stageSummaryJson");
                    int indexOfModelVersion = CursorUtil.getColumnIndexOrThrow(cursor, "modelVersion");
                    int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                    int indexOfCreatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMs");
                    int indexOfUpdatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
                    int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int indexOfQuality = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                    if (cursor.moveToFirst()) {
                        SleepSessionEntity loaded = new SleepSessionEntity();
                        loaded.setSessionId(cursor.isNull(indexOfSessionId) ? null : cursor.getString(indexOfSessionId));
                        loaded.setUserId(cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId));
                        loaded.setStartTimeMs(cursor.getLong(indexOfStartTimeMs));
                        loaded.setEndTimeMs(cursor.getLong(indexOfEndTimeMs));
                        loaded.setTotalSleepMinutes(cursor.getInt(indexOfTotalSleepMinutes));
                        loaded.setDeepSleepMinutes(cursor.getInt(indexOfDeepSleepMinutes));
                        loaded.setQualityScore(cursor.getInt(indexOfQualityScore));
                        loaded.setAwakeningCount(cursor.getInt(indexOfAwakeningCount));
                        loaded.setSnoreCount(cursor.getInt(indexOfSnoreCount));
                        loaded.setBruxismCount(cursor.getInt(indexOfBruxismCount));
                        loaded.setSleepTalkCount(cursor.getInt(indexOfSleepTalkCount));
                        loaded.setTurnoverCount(cursor.getInt(indexOfTurnoverCount));
                        loaded.setExplanation(cursor.isNull(indexOfExplanation) ? null : cursor.getString(indexOfExplanation));
                        loaded.setStageSummaryJson(cursor.isNull(indexOfStageSummaryJson) ? null : cursor.getString(indexOfStageSummaryJson));
                        loaded.setModelVersion(cursor.isNull(indexOfModelVersion) ? null : cursor.getString(indexOfModelVersion));
                        loaded.setSyncStatus(cursor.getInt(indexOfSyncStatus));
                        loaded.setCreatedAtMs(cursor.getLong(indexOfCreatedAtMs));
                        loaded.setUpdatedAtMs(cursor.getLong(indexOfUpdatedAtMs));
                        loaded.setNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                        loaded.setQuality(cursor.isNull(indexOfQuality) ? null : cursor.getString(indexOfQuality));
                        sleepSessionEntity = loaded;
                    } else {
                        // An empty result, such as a user with no sessions or one just cleared by
                        // deleteByUser, makes the LiveData emit null, so observers must handle a
                        // null value.
                        sleepSessionEntity = null;
                    }
                    return sleepSessionEntity;
                } finally {
                    // Only the cursor is closed here; the query stays bound for the next rerun.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Blocking read of at most limit rows whose syncStatus is 0 or 2, earliest startTimeMs first,
     * returned as a new list that is empty when none qualify.
     */
    @Override
    public List<SleepSessionEntity> getPendingSync(int limit) {
        // The filter and the ascending sort apply before LIMIT. With limit 3 and rows A (start
        // 300, status 0), B (100, 2), C (200, 1) and D (50, 0), C is filtered out and the result
        // is D, B, A.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sleep_sessions WHERE syncStatus IN (0, 2) ORDER BY startTimeMs ASC LIMIT ?", 1);
        // The limit is bound as a long; SQLite treats a negative LIMIT as no upper bound, and 0
        // gives an empty result.
        query.bindLong(1, limit);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int indexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMs");
            int indexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMs");
            int indexOfTotalSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "totalSleepMinutes");
            int indexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "deepSleepMinutes");
            int indexOfQualityScore = CursorUtil.getColumnIndexOrThrow(cursor, "qualityScore");
            int indexOfAwakeningCount = CursorUtil.getColumnIndexOrThrow(cursor, "awakeningCount");
            int indexOfSnoreCount = CursorUtil.getColumnIndexOrThrow(cursor, "snoreCount");
            int indexOfBruxismCount = CursorUtil.getColumnIndexOrThrow(cursor, "bruxismCount");
            int indexOfSleepTalkCount = CursorUtil.getColumnIndexOrThrow(cursor, "sleepTalkCount");
            int indexOfTurnoverCount = CursorUtil.getColumnIndexOrThrow(cursor, "turnoverCount");
            int indexOfExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int indexOfStageSummaryJson = CursorUtil.getColumnIndexOrThrow(cursor, "stageSummaryJson");
            int indexOfModelVersion = CursorUtil.getColumnIndexOrThrow(cursor, "modelVersion");
            int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int indexOfCreatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMs");
            int indexOfUpdatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
            int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int indexOfQuality = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            // getCount gives the row total up front, so the list is sized once; with limit 3 that
            // total is at most 3.
            ArrayList<SleepSessionEntity> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once in ORDER
            // BY order and the list keeps that order.
            while (cursor.moveToNext()) {
                SleepSessionEntity sleepSessionEntity = new SleepSessionEntity();
                sleepSessionEntity.setSessionId(cursor.isNull(indexOfSessionId) ? null : cursor.getString(indexOfSessionId));
                sleepSessionEntity.setUserId(cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId));
                sleepSessionEntity.setStartTimeMs(cursor.getLong(indexOfStartTimeMs));
                sleepSessionEntity.setEndTimeMs(cursor.getLong(indexOfEndTimeMs));
                sleepSessionEntity.setTotalSleepMinutes(cursor.getInt(indexOfTotalSleepMinutes));
                sleepSessionEntity.setDeepSleepMinutes(cursor.getInt(indexOfDeepSleepMinutes));
                sleepSessionEntity.setQualityScore(cursor.getInt(indexOfQualityScore));
                sleepSessionEntity.setAwakeningCount(cursor.getInt(indexOfAwakeningCount));
                sleepSessionEntity.setSnoreCount(cursor.getInt(indexOfSnoreCount));
                sleepSessionEntity.setBruxismCount(cursor.getInt(indexOfBruxismCount));
                sleepSessionEntity.setSleepTalkCount(cursor.getInt(indexOfSleepTalkCount));
                sleepSessionEntity.setTurnoverCount(cursor.getInt(indexOfTurnoverCount));
                sleepSessionEntity.setExplanation(cursor.isNull(indexOfExplanation) ? null : cursor.getString(indexOfExplanation));
                sleepSessionEntity.setStageSummaryJson(cursor.isNull(indexOfStageSummaryJson) ? null : cursor.getString(indexOfStageSummaryJson));
                sleepSessionEntity.setModelVersion(cursor.isNull(indexOfModelVersion) ? null : cursor.getString(indexOfModelVersion));
                sleepSessionEntity.setSyncStatus(cursor.getInt(indexOfSyncStatus));
                sleepSessionEntity.setCreatedAtMs(cursor.getLong(indexOfCreatedAtMs));
                sleepSessionEntity.setUpdatedAtMs(cursor.getLong(indexOfUpdatedAtMs));
                sleepSessionEntity.setNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                sleepSessionEntity.setQuality(cursor.isNull(indexOfQuality) ? null : cursor.getString(indexOfQuality));
                arrayList.add(sleepSessionEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query goes back to the pool only after the cursor is closed, in the same order
            // as getByIdSync.
            query.release();
        }
    }

    /**
     * LiveData form of getRecentByUserSync: up to limit sessions for the user, newest start first,
     * computed again after each committed change to sleep_sessions. Both arguments are bound once,
     * so a different user or limit needs a new call.
     */
    @Override
    public LiveData<List<SleepSessionEntity>> getRecentByUser(String userId, int limit) {
        // Two parameters: position 1 is the user id and position 2 the LIMIT. With limit 2 and
        // starts of 100, 300 and 200, the list holds the 300 row and then the 200 row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sleep_sessions WHERE userId = ? ORDER BY startTimeMs DESC LIMIT ?", 2);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // The limit is bound after the user id; a negative value lifts the cap, so all of that
        // user's sessions are returned.
        query.bindLong(2, limit);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"sleep_sessions"}, false, new Callable<List<SleepSessionEntity>>() {
            @Override
            public void finalize() {
                // Released only when this callable is finalized, because each rerun of call reuses
                // the bound parameters.
                query.release();
            }

            @Override
            public List<SleepSessionEntity> call() throws Exception {
                // Each rerun opens a fresh cursor over the same bound query and builds a new list,
                // so observers get a new list object on every change rather than an edited old
                // one.
                Cursor cursor = DBUtil.query(SleepSessionDao_Impl.this.__db, query, false, null);
                try {
                    int indexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int indexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMs");
                    int indexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMs");
                    int indexOfTotalSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "totalSleepMinutes");
                    int indexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "deepSleepMinutes");
                    int indexOfQualityScore = CursorUtil.getColumnIndexOrThrow(cursor, "qualityScore");
                    int indexOfAwakeningCount = CursorUtil.getColumnIndexOrThrow(cursor, "awakeningCount");
                    int indexOfSnoreCount = CursorUtil.getColumnIndexOrThrow(cursor, "snoreCount");
                    int indexOfBruxismCount = CursorUtil.getColumnIndexOrThrow(cursor, "bruxismCount");
                    int indexOfSleepTalkCount = CursorUtil.getColumnIndexOrThrow(cursor, "sleepTalkCount");
                    int indexOfTurnoverCount = CursorUtil.getColumnIndexOrThrow(cursor, "turnoverCount");
                    int indexOfExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                    int indexOfStageSummaryJson = CursorUtil.getColumnIndexOrThrow(cursor, "stageSummaryJson");
                    int indexOfModelVersion = CursorUtil.getColumnIndexOrThrow(cursor, "modelVersion");
                    int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                    int indexOfCreatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMs");
                    int indexOfUpdatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
                    int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int indexOfQuality = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                    ArrayList<SleepSessionEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SleepSessionEntity sleepSessionEntity = new SleepSessionEntity();
                        sleepSessionEntity.setSessionId(cursor.isNull(indexOfSessionId) ? null : cursor.getString(indexOfSessionId));
                        sleepSessionEntity.setUserId(cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId));
                        sleepSessionEntity.setStartTimeMs(cursor.getLong(indexOfStartTimeMs));
                        sleepSessionEntity.setEndTimeMs(cursor.getLong(indexOfEndTimeMs));
                        sleepSessionEntity.setTotalSleepMinutes(cursor.getInt(indexOfTotalSleepMinutes));
                        sleepSessionEntity.setDeepSleepMinutes(cursor.getInt(indexOfDeepSleepMinutes));
                        sleepSessionEntity.setQualityScore(cursor.getInt(indexOfQualityScore));
                        sleepSessionEntity.setAwakeningCount(cursor.getInt(indexOfAwakeningCount));
                        sleepSessionEntity.setSnoreCount(cursor.getInt(indexOfSnoreCount));
                        sleepSessionEntity.setBruxismCount(cursor.getInt(indexOfBruxismCount));
                        sleepSessionEntity.setSleepTalkCount(cursor.getInt(indexOfSleepTalkCount));
                        sleepSessionEntity.setTurnoverCount(cursor.getInt(indexOfTurnoverCount));
                        sleepSessionEntity.setExplanation(cursor.isNull(indexOfExplanation) ? null : cursor.getString(indexOfExplanation));
                        sleepSessionEntity.setStageSummaryJson(cursor.isNull(indexOfStageSummaryJson) ? null : cursor.getString(indexOfStageSummaryJson));
                        sleepSessionEntity.setModelVersion(cursor.isNull(indexOfModelVersion) ? null : cursor.getString(indexOfModelVersion));
                        sleepSessionEntity.setSyncStatus(cursor.getInt(indexOfSyncStatus));
                        sleepSessionEntity.setCreatedAtMs(cursor.getLong(indexOfCreatedAtMs));
                        sleepSessionEntity.setUpdatedAtMs(cursor.getLong(indexOfUpdatedAtMs));
                        sleepSessionEntity.setNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                        sleepSessionEntity.setQuality(cursor.isNull(indexOfQuality) ? null : cursor.getString(indexOfQuality));
                        arrayList.add(sleepSessionEntity);
                    }
                    // An empty result gives an empty list, not null, unlike getLatestByUser.
                    return arrayList;
                } finally {
                    // Closing only the cursor keeps the query bound for later reruns.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Blocking form of getRecentByUser with the same SQL and bindings; it runs once and returns
     * the list directly instead of tracking changes.
     */
    @Override
    public List<SleepSessionEntity> getRecentByUserSync(String userId, int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sleep_sessions WHERE userId = ? ORDER BY startTimeMs DESC LIMIT ?", 2);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        query.bindLong(2, limit);
        // Unlike the LiveData form, nothing here moves the work off the caller's thread.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int indexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMs");
            int indexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMs");
            int indexOfTotalSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "totalSleepMinutes");
            int indexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "deepSleepMinutes");
            int indexOfQualityScore = CursorUtil.getColumnIndexOrThrow(cursor, "qualityScore");
            int indexOfAwakeningCount = CursorUtil.getColumnIndexOrThrow(cursor, "awakeningCount");
            int indexOfSnoreCount = CursorUtil.getColumnIndexOrThrow(cursor, "snoreCount");
            int indexOfBruxismCount = CursorUtil.getColumnIndexOrThrow(cursor, "bruxismCount");
            int indexOfSleepTalkCount = CursorUtil.getColumnIndexOrThrow(cursor, "sleepTalkCount");
            int indexOfTurnoverCount = CursorUtil.getColumnIndexOrThrow(cursor, "turnoverCount");
            int indexOfExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int indexOfStageSummaryJson = CursorUtil.getColumnIndexOrThrow(cursor, "stageSummaryJson");
            int indexOfModelVersion = CursorUtil.getColumnIndexOrThrow(cursor, "modelVersion");
            int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int indexOfCreatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMs");
            int indexOfUpdatedAtMs = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMs");
            int indexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int indexOfQuality = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            // Each row becomes a new entity, appended in descending start order; for a user with
            // no rows the loop never runs and an empty list comes back.
            ArrayList<SleepSessionEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SleepSessionEntity sleepSessionEntity = new SleepSessionEntity();
                sleepSessionEntity.setSessionId(cursor.isNull(indexOfSessionId) ? null : cursor.getString(indexOfSessionId));
                sleepSessionEntity.setUserId(cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId));
                sleepSessionEntity.setStartTimeMs(cursor.getLong(indexOfStartTimeMs));
                sleepSessionEntity.setEndTimeMs(cursor.getLong(indexOfEndTimeMs));
                sleepSessionEntity.setTotalSleepMinutes(cursor.getInt(indexOfTotalSleepMinutes));
                sleepSessionEntity.setDeepSleepMinutes(cursor.getInt(indexOfDeepSleepMinutes));
                sleepSessionEntity.setQualityScore(cursor.getInt(indexOfQualityScore));
                sleepSessionEntity.setAwakeningCount(cursor.getInt(indexOfAwakeningCount));
                sleepSessionEntity.setSnoreCount(cursor.getInt(indexOfSnoreCount));
                sleepSessionEntity.setBruxismCount(cursor.getInt(indexOfBruxismCount));
                sleepSessionEntity.setSleepTalkCount(cursor.getInt(indexOfSleepTalkCount));
                sleepSessionEntity.setTurnoverCount(cursor.getInt(indexOfTurnoverCount));
                sleepSessionEntity.setExplanation(cursor.isNull(indexOfExplanation) ? null : cursor.getString(indexOfExplanation));
                sleepSessionEntity.setStageSummaryJson(cursor.isNull(indexOfStageSummaryJson) ? null : cursor.getString(indexOfStageSummaryJson));
                sleepSessionEntity.setModelVersion(cursor.isNull(indexOfModelVersion) ? null : cursor.getString(indexOfModelVersion));
                sleepSessionEntity.setSyncStatus(cursor.getInt(indexOfSyncStatus));
                sleepSessionEntity.setCreatedAtMs(cursor.getLong(indexOfCreatedAtMs));
                sleepSessionEntity.setUpdatedAtMs(cursor.getLong(indexOfUpdatedAtMs));
                sleepSessionEntity.setNotes(cursor.isNull(indexOfNotes) ? null : cursor.getString(indexOfNotes));
                sleepSessionEntity.setQuality(cursor.isNull(indexOfQuality) ? null : cursor.getString(indexOfQuality));
                arrayList.add(sleepSessionEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            // Returning the query to the pool after the cursor closes lets a later acquire reuse
            // it.
            query.release();
        }
    }

    /**
     * Writes one entity through the INSERT OR REPLACE adapter inside a transaction; a row with the
     * same key is replaced rather than duplicated, and no row id is returned.
     */
    @Override
    public void insert(SleepSessionEntity sleepSessionEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires its compiled statement, binds the 20 fields, executes the
            // insert and releases the statement itself.
            this.__insertionAdapterOfSleepSessionEntity.insert(sleepSessionEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction commits the row, or rolls it back if the insert threw, and
            // lets Room notify the LiveData readers of sleep_sessions.
            this.__db.endTransaction();
        }
    }

    /**
     * Because the count from handle is discarded and this method returns void, a caller cannot
     * tell an update that matched a row from one that matched none.
     */
    @Override
    public void update(SleepSessionEntity sleepSessionEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the entity, runs the UPDATE and returns the number of rows changed, a
            // number ignored here.
            this.__updateAdapterOfSleepSessionEntity.handle(sleepSessionEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            // A constraint failure makes the UPDATE OR ABORT throw before
            // setTransactionSuccessful, so this endTransaction rolls the transaction back and the
            // exception reaches the caller.
            this.__db.endTransaction();
        }
    }
}
