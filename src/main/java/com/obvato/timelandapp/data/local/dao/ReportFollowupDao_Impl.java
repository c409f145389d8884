/*
 * Persists report follow-up messages in the report_followups table, converting each
 * ReportFollowupEntity to a row and back. The constructor defines one insert adapter and three
 * shared write statements. Writes borrow a statement, bind it, run it in their own transaction and
 * return it. Reads acquire a pooled query, map each cursor row to a fresh entity and release both
 * cursor and query. Pending rows are those whose sync_status is set and is not 'SYNCED'; other
 * code uses this to select what still needs sending and then marks it.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.local.entity.ReportFollowupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Statement objects live as long as the instance; every acquire is paired with a release in a
 * finally block so the next caller can reuse the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportFollowupDao_Impl implements ReportFollowupDao {
  // Database handle used for every query and transaction in this class.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so an entity whose key already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<ReportFollowupEntity> __insertionAdapterOfReportFollowupEntity;

  // Changes the status of one follow-up selected by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Bulk status change limited to one record's unsynced rows.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllSyncedByRecordId;

  // Deletes one record's follow-ups.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Nothing touches the database here; each anonymous class only supplies its SQL text.
  public ReportFollowupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Example: saving an entity with id 0 appends a row with a new id, while saving one with id 12
    // rewrites row 12 if it exists.
    this.__insertionAdapterOfReportFollowupEntity = new EntityInsertionAdapter<ReportFollowupEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `report_followups` (`id`,`record_id`,`role`,`content`,`timestamp`,`client_message_id`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ReportFollowupEntity entity) {
        // Column order here differs from the palm table: 1 id, 2 record_id, 3 role, 4 content, 5
        // timestamp, 6 client_message_id, 7 sync_status. The bind indices must follow the
        // createQuery list exactly.
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL rather than handed to bindString.
        if (entity.getRecordId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecordId());
        }
        if (entity.getRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRole());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        // Timestamp is a primitive long, so it is always bound as a number.
        statement.bindLong(5, entity.getTimestamp());
        if (entity.getClientMessageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getClientMessageId());
        }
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
        final String _query = "UPDATE report_followups SET sync_status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllSyncedByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves already 'SYNCED' rows alone, and also skips rows whose status is NULL, because
        // the != comparison with NULL is not true in SQL.
        final String _query = "UPDATE report_followups SET sync_status = ? WHERE record_id = ? AND sync_status != 'SYNCED'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_followups WHERE record_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because all mapped fields are plain strings and longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id written, which is SQLite's new id when the entity's id was 0. An exception
  // before setTransactionSuccessful makes endTransaction roll back.
  @Override
  public long insert(final ReportFollowupEntity followup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReportFollowupEntity.insertAndReturnId(followup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Placeholder 1 takes the status and placeholder 2 the id. A missing id updates zero rows, and
  // the count is not returned. A null status stores NULL and hides the row from the pending
  // queries.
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
    // The statement is released in the outer finally even when the transaction fails.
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

  // Lists unsynced follow-ups from every record, earliest timestamp first. Rows with a NULL
  // sync_status are excluded.
  @Override
  public List<ReportFollowupEntity> getPendingSyncFollowups() {
    final String _sql = "SELECT * FROM report_followups WHERE sync_status != 'SYNCED' ORDER BY timestamp ASC";
    // Zero bind arguments; the pooled query must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads through a live cursor (no in-memory copy) with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name before iterating, and getColumnIndexOrThrow fails fast if
      // a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // Presized from the cursor count; with no matches it returns an empty list.
      final List<ReportFollowupEntity> _result = new ArrayList<ReportFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportFollowupEntity _item;
        _item = new ReportFollowupEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // A NULL cell becomes a null field; a value becomes the string.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.setRecordId(null);
        } else {
          _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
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
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _item.setClientMessageId(null);
        } else {
          _item.setClientMessageId(_cursor.getString(_cursorIndexOfClientMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.setSyncStatus(null);
        } else {
          _item.setSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run in the finally block so a mapping error cannot leak the cursor or
      // the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets the passed status on one record's rows that are not 'SYNCED'. Example: for rows with
  // statuses 'SYNCED', 'SYNCED' and another value, only the third changes. A null recordId matches
  // no row.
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

  // All follow-ups for one record, in any status, in ascending timestamp order; equal timestamps
  // come back in no fixed order. A null recordId yields an empty list.
  @Override
  public List<ReportFollowupEntity> getByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM report_followups WHERE record_id = ? ORDER BY timestamp ASC";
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
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<ReportFollowupEntity> _result = new ArrayList<ReportFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportFollowupEntity _item;
        _item = new ReportFollowupEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.setRecordId(null);
        } else {
          _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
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
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _item.setClientMessageId(null);
        } else {
          _item.setClientMessageId(_cursor.getString(_cursorIndexOfClientMessageId));
        }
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

  // Unsynced follow-ups of one record, oldest first; the same rows as getByRecordId minus those
  // marked 'SYNCED' or with a NULL status.
  @Override
  public List<ReportFollowupEntity> getPendingSyncByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM report_followups WHERE record_id = ? AND sync_status != 'SYNCED' ORDER BY timestamp ASC";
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
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<ReportFollowupEntity> _result = new ArrayList<ReportFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportFollowupEntity _item;
        _item = new ReportFollowupEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.setRecordId(null);
        } else {
          _item.setRecordId(_cursor.getString(_cursorIndexOfRecordId));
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
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _item.setClientMessageId(null);
        } else {
          _item.setClientMessageId(_cursor.getString(_cursorIndexOfClientMessageId));
        }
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

  // Removes every follow-up with the given record_id in one transaction; null removes nothing.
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
