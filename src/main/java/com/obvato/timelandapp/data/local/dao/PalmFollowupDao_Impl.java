/*
 * Stores and reads palm follow-up messages in the palm_followups table of a Room database, turning
 * each PalmFollowupEntity into one row and back. The constructor only defines the SQL for one
 * insertion adapter and three reusable write statements. Each write method borrows one of these,
 * binds its arguments and runs it inside its own transaction. Each read method builds a one-off
 * query, walks the cursor and copies every column into a new entity. Rows are grouped by
 * record_id, and a row counts as pending when its sync_status is set and is not the literal
 * 'SYNCED'. Every DAO method first asserts that it is not running inside a suspending transaction.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.local.entity.PalmFollowupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each instance keeps its statement objects for its whole life; a write method acquires one, binds
 * it and releases it, so the release in each finally block is what lets the next call reuse it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PalmFollowupDao_Impl implements PalmFollowupDao {
  // Room database that all queries and transactions go through; it must be the one holding the
  // palm_followups table.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. A row that clashes on the key is deleted and the
  // new one written in its place, so insert also acts as an upsert.
  private final EntityInsertionAdapter<PalmFollowupEntity> __insertionAdapterOfPalmFollowupEntity;

  // Sets sync_status for one row chosen by its numeric id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Sets sync_status on every row of one record that is not yet 'SYNCED'.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllSyncedByRecordId;

  // Removes every follow-up belonging to one record.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Only stores the SQL text for each statement; nothing runs against the database until a method
  // acquires a statement.
  public PalmFollowupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Example: an entity with id 7 replaces the existing row 7, while an entity with id 0 gets a
    // fresh row id.
    this.__insertionAdapterOfPalmFollowupEntity = new EntityInsertionAdapter<PalmFollowupEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `palm_followups` (`id`,`record_id`,`client_message_id`,`role`,`content`,`timestamp`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PalmFollowupEntity entity) {
        // Bind positions must follow the column order in createQuery: 1 id, 2 record_id, 3
        // client_message_id, 4 role, 5 content, 6 timestamp, 7 sync_status. Reordering the columns
        // means renumbering every bind below.
        statement.bindLong(1, entity.getId());
        // A null field is bound as SQL NULL explicitly instead of being passed to bindString.
        if (entity.getRecordId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecordId());
        }
        if (entity.getClientMessageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClientMessageId());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        // Timestamp is a primitive long, so it is bound directly with no null branch.
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getSyncStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSyncStatus());
        }
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE palm_followups SET sync_status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllSyncedByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because of the != 'SYNCED' filter, repeating the call changes no rows. Rows whose
        // sync_status is NULL are not touched either, since NULL != 'SYNCED' is not true in SQL.
        final String _query = "UPDATE palm_followups SET sync_status = ? WHERE record_id = ? AND sync_status != 'SYNCED'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM palm_followups WHERE record_id = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id SQLite used for the written row: the newly assigned id when the entity's id
  // is 0. If an exception skips setTransactionSuccessful, endTransaction rolls the insert back.
  @Override
  public long insert(final PalmFollowupEntity followup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPalmFollowupEntity.insertAndReturnId(followup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the status to placeholder 1 and the id to placeholder 2. The count of changed rows is
  // discarded, so an unknown id is ignored silently. A null status writes NULL, and the row then
  // drops out of both pending-sync queries.
  @Override
  public void updateSyncStatus(final long followupId, final String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    int _argIndex = 1;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, followupId);
    // The outer finally hands the statement back even when the transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  // Returns pending follow-ups across all records, oldest timestamp first. Rows with a NULL
  // sync_status are left out, because the != test is not true for NULL.
  @Override
  public List<PalmFollowupEntity> getPendingSyncFollowups() {
    final String _sql = "SELECT * FROM palm_followups WHERE sync_status != 'SYNCED' ORDER BY timestamp ASC";
    // Takes a pooled query object with zero bind slots; the finally block must release it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of SELECT *
      // does not matter. A missing column throws at this point instead of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // Sized to the row count up front. The list is empty, never null, when no row matches.
      final List<PalmFollowupEntity> _result = new ArrayList<PalmFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PalmFollowupEntity _item;
        _item = new PalmFollowupEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Each nullable text column is checked with isNull, so a NULL cell becomes a null field on
        // the entity.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.setRecordId(null);
        } else {
          _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
        }
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _item.setClientMessageId(null);
        } else {
          _item.setClientMessageId(_cursor.getString(_cursorIndexOfClientMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.setRole(null);
        } else {
          _item.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.setSyncStatus(null);
        } else {
          _item.setSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes whatever syncStatus is passed, not only 'SYNCED', to all of one record's rows that are
  // not yet 'SYNCED', in a single statement. Example: a record with two unsynced rows and one
  // 'SYNCED' row gets two rows updated. A null recordId binds NULL, and record_id = NULL matches
  // nothing, so nothing changes.
  @Override
  public void markAllSyncedByRecordId(final String recordId, final String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllSyncedByRecordId.acquire();
    int _argIndex = 1;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 2;
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAllSyncedByRecordId.release(_stmt);
    }
  }

  // Returns every follow-up of one record in any sync state, oldest first; rows with equal
  // timestamps have no fixed order. A null recordId matches no rows and gives an empty list.
  @Override
  public List<PalmFollowupEntity> getByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM palm_followups WHERE record_id = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<PalmFollowupEntity> _result = new ArrayList<PalmFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PalmFollowupEntity _item;
        _item = new PalmFollowupEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.setRecordId(null);
        } else {
          _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
        }
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _item.setClientMessageId(null);
        } else {
          _item.setClientMessageId(_cursor.getString(_cursorIndexOfClientMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.setRole(null);
        } else {
          _item.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.setSyncStatus(null);
        } else {
          _item.setSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies both filters at once, record_id and not 'SYNCED', so the result is the part of
  // getByRecordId that is still unsent, in the same timestamp order.
  @Override
  public List<PalmFollowupEntity> getPendingSyncByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM palm_followups WHERE record_id = ? AND sync_status != 'SYNCED' ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<PalmFollowupEntity> _result = new ArrayList<PalmFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PalmFollowupEntity _item;
        _item = new PalmFollowupEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.setRecordId(null);
        } else {
          _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
        }
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _item.setClientMessageId(null);
        } else {
          _item.setClientMessageId(_cursor.getString(_cursorIndexOfClientMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.setRole(null);
        } else {
          _item.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.setSyncStatus(null);
        } else {
          _item.setSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all of one record's follow-ups in one statement; a null recordId deletes nothing.
  @Override
  public void deleteByRecordId(final String recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    int _argIndex = 1;
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }
}
