/*
 * Implements the sleep stage DAO on a Room database against the sleep_stages table, following the
 * same pattern as the event DAO but without a sync column or an update. The constructor prepares
 * an insertion adapter and two reusable delete statements. Each read acquires a pooled query and
 * maps every row to a SleepStageEntity. Inserts and deletes each run in a transaction that commits
 * only if the statement does not throw. Session matching uses equality, so a null session id
 * selects nothing.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.model.SleepStageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import db.DbUtils;

public final class SleepStageDao_Impl implements SleepStageDao {
  /**
   * Database whose transactions wrap every insert and delete here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepStageEntity> __insertionAdapterOfSleepStageEntity;

  /**
   * Reusable compiled delete; deleteBySession binds it anew on each call and releases it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SleepStageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepStageEntity = new EntityInsertionAdapter<SleepStageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than as key 0. A row that clashes on a
        // unique column, for example inserting id 12 when id 12 already exists, is replaced
        // instead of failing.
        return "INSERT OR REPLACE INTO `sleep_stages` (`id`,`sessionId`,`stageType`,`startTimeMs`,`endTimeMs`,`confidence`,`modelVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SleepStageEntity entity) {
        // Placeholder positions 1 to 7 follow the column list above, with modelVersion last at
        // position 7.
        statement.bindLong(1, entity.getId());
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        // Absent string fields are bound as SQL NULL, and the read path turns them back into null.
        if (entity.getStageType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStageType());
        }
        statement.bindLong(4, entity.getStartTimeMs());
        statement.bindLong(5, entity.getEndTimeMs());
        // Confidence is bound as a double and read back with getFloat in getBySessionSync.
        statement.bindDouble(6, entity.getConfidence());
        if (entity.getModelVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModelVersion());
        }
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_stages WHERE sessionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_stages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SleepStageEntity stage) {
    __db.assertNotSuspendingTransaction();
    // The commit is marked only after the insert succeeds; otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepStageEntity.insert(stage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SleepStageEntity> stages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any row undoes every row inserted
      // before it in this call.
      __insertionAdapterOfSleepStageEntity.insert(stages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SleepStageEntity> getBySessionSync(final String sessionId) {
    // Ordered by start time so stages come back in sequence; a null session id is bound as NULL
    // and matches no row.
    final String _sql = "SELECT * FROM sleep_stages WHERE sessionId = ? ORDER BY startTimeMs ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtils.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfStageType = CursorUtil.getColumnIndexOrThrow(_cursor, "stageType");
      final int _cursorIndexOfStartTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMs");
      final int _cursorIndexOfEndTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMs");
      final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
      final int _cursorIndexOfModelVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modelVersion");
      // Sized from the row count; with no matching rows the list is empty rather than null.
      final List<SleepStageEntity> _result = new ArrayList<SleepStageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepStageEntity _item = new SleepStageEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.setSessionId(null);
        } else {
          _item.setSessionId(_cursor.getString(_cursorIndexOfSessionId));
        }
        if (_cursor.isNull(_cursorIndexOfStageType)) {
          _item.setStageType(null);
        } else {
          _item.setStageType(_cursor.getString(_cursorIndexOfStageType));
        }
        _item.setStartTimeMs(_cursor.getLong(_cursorIndexOfStartTimeMs));
        _item.setEndTimeMs(_cursor.getLong(_cursorIndexOfEndTimeMs));
        _item.setConfidence(_cursor.getFloat(_cursorIndexOfConfidence));
        // modelVersion may be NULL in the table and is carried through as null.
        if (_cursor.isNull(_cursorIndexOfModelVersion)) {
          _item.setModelVersion(null);
        } else {
          _item.setModelVersion(_cursor.getString(_cursorIndexOfModelVersion));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteBySession(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction begins; the outer finally returns the statement even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    if (sessionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sessionId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes all stages of one session; if there are none, it changes nothing and does not
        // raise an error.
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
        // Clears the whole table in one statement, for every session.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Tells Room that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
