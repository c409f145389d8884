/*
 * Saves and reads follow-up message rows in medicine_followups through Room's RoomDatabase, each
 * tied to a record id. Inserts go through an adapter that lets SQLite choose the id when the
 * entity's id is 0 and return the resulting rowid; three reusable statements change sync_status
 * for one id or a whole record, or delete a record's rows. Reads copy every cursor row into a new
 * MedicineFollowupEntity. id and timestamp are handled as longs with no null checks, every other
 * column as a nullable string, and each write runs in its own transaction.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.local.entity.MedicineFollowupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicineFollowupDao_Impl implements MedicineFollowupDao {
  // Database shared by the adapter, the three reusable statements and every query below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MedicineFollowupEntity> __insertionAdapterOfMedicineFollowupEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Compiled once and shared; acquire and release must pair, as in each method that uses these
  // statements.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllSyncedByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  public MedicineFollowupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineFollowupEntity = new EntityInsertionAdapter<MedicineFollowupEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which for an integer primary key lets SQLite
        // assign a new rowid; any other id is written as given and, with OR REPLACE, replaces a
        // row that already holds that key.
        return "INSERT OR REPLACE INTO `medicine_followups` (`id`,`record_id`,`role`,`content`,`citations_json`,`timestamp`,`client_message_id`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MedicineFollowupEntity entity) {
        // id and timestamp are primitive longs, bound with bindLong and never null; the other six
        // columns become SQL NULL when their getter returns null, because Android's bindString
        // rejects null.
        statement.bindLong(1, entity.getId());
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
        if (entity.getCitationsJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCitationsJson());
        }
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getClientMessageId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClientMessageId());
        }
        if (entity.getSyncStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSyncStatus());
        }
      }
    };
    // Targets a single row by its numeric id.
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE medicine_followups SET sync_status = ? WHERE id = ?";
        return _query;
      }
    };
    // Targets every row sharing one record id.
    this.__preparedStmtOfMarkAllSyncedByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE medicine_followups SET sync_status = ? WHERE record_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM medicine_followups WHERE record_id = ?";
        return _query;
      }
    };
  }

  // Returns what insertAndReturnId reports for the written row, so a caller that inserted with id
  // 0 learns the id SQLite chose. The insert runs in a transaction that commits only after
  // setTransactionSuccessful and rolls back if the adapter throws.
  @Override
  public long insert(final MedicineFollowupEntity followup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicineFollowupEntity.insertAndReturnId(followup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Changes sync_status on the row with this id; an id matching no row leaves the table unchanged
  // and raises no error.
  @Override
  public void updateSyncStatus(final long id, final String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    int _argIndex = 1;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 2;
    // The id is a primitive, so it is bound with bindLong at position 2 without a null branch,
    // after the status at position 1.
    _stmt.bindLong(_argIndex, id);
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

  // Writes the status argument as given to every row of the record, whatever each row held before.
  // A null recordId binds NULL, and record_id = NULL matches no row, so nothing changes.
  @Override
  public void markAllSyncedByRecordId(final String recordId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllSyncedByRecordId.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    // The outer finally returns the statement for reuse; the inner finally ends the transaction,
    // committing only if setTransactionSuccessful was reached.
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

  // Deletes all of a record's follow-ups in one transaction, so a failure partway leaves every row
  // in place.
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

  // Returns a record's messages in ascending timestamp order; rows with equal timestamps come back
  // in no order the query fixes. An unknown or null record id gives an empty list.
  @Override
  public List<MedicineFollowupEntity> getByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM medicine_followups WHERE record_id = ? ORDER BY timestamp ASC";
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
      // Column positions are resolved by name once before the loop; a missing column throws here
      // instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCitationsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "citations_json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<MedicineFollowupEntity> _result = new ArrayList<MedicineFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineFollowupEntity _item = new MedicineFollowupEntity();
        final long _tmpId;
        // id and timestamp map to primitive longs, so they are read with getLong and have no
        // isNull branch, unlike the string columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpCitationsJson;
        if (_cursor.isNull(_cursorIndexOfCitationsJson)) {
          _tmpCitationsJson = null;
        } else {
          _tmpCitationsJson = _cursor.getString(_cursorIndexOfCitationsJson);
        }
        _item.setCitationsJson(_tmpCitationsJson);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _item.setClientMessageId(_tmpClientMessageId);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every unsynced message across all records, oldest timestamp first; the comparison is
  // case-sensitive, so a status such as 'synced' still counts as pending, while a NULL status is
  // excluded because NULL != 'SYNCED' is not true.
  @Override
  public List<MedicineFollowupEntity> getPendingSyncFollowups() {
    final String _sql = "SELECT * FROM medicine_followups WHERE sync_status != 'SYNCED' ORDER BY timestamp ASC";
    // Declared with zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCitationsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "citations_json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<MedicineFollowupEntity> _result = new ArrayList<MedicineFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineFollowupEntity _item = new MedicineFollowupEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpCitationsJson;
        if (_cursor.isNull(_cursorIndexOfCitationsJson)) {
          _tmpCitationsJson = null;
        } else {
          _tmpCitationsJson = _cursor.getString(_cursorIndexOfCitationsJson);
        }
        _item.setCitationsJson(_tmpCitationsJson);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _item.setClientMessageId(_tmpClientMessageId);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows getPendingSyncFollowups to one record; both conditions must hold, so a record with
  // rows PENDING, SYNCED and PENDING returns only the two PENDING rows, in timestamp order.
  @Override
  public List<MedicineFollowupEntity> getPendingSyncByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM medicine_followups WHERE record_id = ? AND sync_status != 'SYNCED' ORDER BY timestamp ASC";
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
      final int _cursorIndexOfCitationsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "citations_json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_message_id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<MedicineFollowupEntity> _result = new ArrayList<MedicineFollowupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineFollowupEntity _item = new MedicineFollowupEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpCitationsJson;
        if (_cursor.isNull(_cursorIndexOfCitationsJson)) {
          _tmpCitationsJson = null;
        } else {
          _tmpCitationsJson = _cursor.getString(_cursorIndexOfCitationsJson);
        }
        _item.setCitationsJson(_tmpCitationsJson);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _item.setClientMessageId(_tmpClientMessageId);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query mirrors the other reads, and both happen
      // even on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the entity's fields are Strings and longs, which need no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
