/*
 * Implements the sleep event DAO on a Room database by turning each call into one SQL statement on
 * the sleep_events table. The constructor builds an insertion adapter and three reusable
 * statements, which later calls acquire, bind and release. Each query instead takes a pooled
 * RoomSQLiteQuery per call and maps cursor rows back into SleepEventEntity objects. Every write
 * runs inside a transaction that commits only if the statement finishes without throwing. Session
 * lookups match by equality, so a null session id selects no rows.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.model.SleepEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import db.DbUtils;

public final class SleepEventDao_Impl implements SleepEventDao {
  /**
   * Database behind every statement here; it opens and ends the transaction that each write runs
   * in.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity;

  /**
   * Compiled once and reused across calls; each acquire must be paired with a release, which the
   * finally blocks here ensure.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSyncedBySession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SleepEventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepEventEntity = new EntityInsertionAdapter<SleepEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to SQLite as NULL rather than as key 0. OR REPLACE means a
        // row that clashes on a unique column is replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `sleep_events` (`id`,`sessionId`,`eventType`,`startTimeMs`,`endTimeMs`,`confidence`,`source`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SleepEventEntity entity) {
        // Positions 1 to 8 follow the column list in createQuery, so the two must change together.
        statement.bindLong(1, entity.getId());
        // Each string field is checked first and bound as SQL NULL when absent, which the read
        // path turns back into null.
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        if (entity.getEventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEventType());
        }
        statement.bindLong(4, entity.getStartTimeMs());
        statement.bindLong(5, entity.getEndTimeMs());
        // Confidence is widened to double for binding and read back with getFloat in
        // getBySessionSync.
        statement.bindDouble(6, entity.getConfidence());
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        // The synced state is stored as an integer and read back with getInt.
        statement.bindLong(8, entity.getSynced());
      }
    };
    this.__preparedStmtOfMarkSyncedBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sleep_events SET synced = ? WHERE sessionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_events WHERE sessionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_events";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SleepEventEntity event) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepEventEntity.insert(event);
      // Reached only if the insert did not throw; without this call, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SleepEventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if the third of five rows fails, the first two
      // are rolled back as well.
      __insertionAdapterOfSleepEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SleepEventEntity> getBySessionSync(final String sessionId) {
    // Rows come back in start-time order. A null sessionId is bound as NULL, and since NULL = NULL
    // is not true in SQL, the result is then an empty list.
    final String _sql = "SELECT * FROM sleep_events WHERE sessionId = ? ORDER BY startTimeMs ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtils.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMs");
      final int _cursorIndexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMs");
      final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Presized with the row count; an empty cursor gives an empty list, not null.
      final List<SleepEventEntity> _result = new ArrayList<SleepEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepEventEntity _item = new SleepEventEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.setSessionId(null);
        } else {
          _item.setSessionId(_cursor.getString(_cursorIndexOfSessionId));
        }
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _item.setEventType(null);
        } else {
          _item.setEventType(_cursor.getString(_cursorIndexOfEventType));
        }
        _item.setStartTimeMs(_cursor.getLong(_cursorIndexOfStartTimeMs));
        _item.setEndTimeMs(_cursor.getLong(_cursorIndexOfEndTimeMs));
        _item.setConfidence(_cursor.getFloat(_cursorIndexOfConfidence));
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markSyncedBySession(final String sessionId, final int status) {
    __db.assertNotSuspendingTransaction();
    // Binding order matches the placeholders: the status value first, then the session id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSyncedBySession.acquire();
    _stmt.bindLong(1, status);
    if (sessionId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sessionId);
    }
    // The outer finally returns the shared statement even if beginTransaction or the update
    // throws.
    try {
      __db.beginTransaction();
      try {
        // Every row of the session gets the same synced value; a session with no events changes
        // nothing and does not raise an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkSyncedBySession.release(_stmt);
    }
  }

  @Override
  public void deleteBySession(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    if (sessionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sessionId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes all events of one session, whatever their synced state.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Clears every event regardless of session or sync state.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int countByType(final String sessionId, final String eventType) {
    // For example, if session S1 holds three rows of one type and two of another, asking for the
    // first type returns 3.
    final String _sql = "SELECT COUNT(*) FROM sleep_events WHERE sessionId = ? AND eventType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    if (eventType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, eventType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtils.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, and that row holds 0; the else branch
      // only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
