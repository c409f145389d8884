/*
 * Stores and reads medicine dose log rows in the medicine_dose_logs table through Room's
 * RoomDatabase. The constructor builds one insertion adapter and three reusable update or delete
 * statements, held in final fields and shared by every call on this instance. Each write opens its
 * own transaction, while each list read runs a bound query and copies every cursor row into a new
 * MedicineDoseLogEntity. Every column is handled as a nullable string, so a null field is written
 * as SQL NULL and read back as null. One read returns LiveData that reruns its query when the
 * table changes, and one read reduces the rows to a single adherence fraction.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicineDoseLogDao_Impl implements MedicineDoseLogDao {
  // Database that every statement, transaction and query of this DAO goes through; the shared
  // statements below are built against this same instance.
  private final RoomDatabase __db;

  // Writes a whole entity in one statement; built once in the constructor and reused by every
  // insert call.
  private final EntityInsertionAdapter<MedicineDoseLogEntity> __insertionAdapterOfMedicineDoseLogEntity;

  // Reusable compiled statements: acquire hands one out and release hands it back, so each method
  // releases in a finally block, or later acquires would keep compiling fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfMarkDose;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByReminderId;

  public MedicineDoseLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineDoseLogEntity = new EntityInsertionAdapter<MedicineDoseLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key is deleted and replaced
        // by this one instead of the insert failing; the seven placeholders are filled by bind
        // below in this column order.
        return "INSERT OR REPLACE INTO `medicine_dose_logs` (`log_id`,`reminder_id`,`scheduled_time`,`actual_time`,`status`,`sync_status`,`created_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MedicineDoseLogEntity entity) {
        // Positions 1 to 7 follow the column list in createQuery; each getter is checked first
        // because Android's bindString rejects null, so a null field is bound as SQL NULL instead.
        if (entity.getLogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLogId());
        }
        if (entity.getReminderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReminderId());
        }
        if (entity.getScheduledTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScheduledTime());
        }
        if (entity.getActualTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActualTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getSyncStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSyncStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
      }
    };
    // The SQL strings below are compiled only when a statement is first needed, then kept for
    // reuse.
    this.__preparedStmtOfMarkDose = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets status and actual_time together for one log id.
        final String _query = "UPDATE medicine_dose_logs SET status = ?, actual_time = ? WHERE log_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE medicine_dose_logs SET sync_status = ? WHERE log_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReminderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null reminder id binds NULL, and reminder_id = NULL is never true in SQL, so that call
        // deletes nothing.
        final String _query = "DELETE FROM medicine_dose_logs WHERE reminder_id = ?";
        return _query;
      }
    };
  }

  // Runs the adapter insert inside a transaction: the write is committed only once
  // setTransactionSuccessful is reached, and if the insert throws, endTransaction in the finally
  // block rolls it back.
  @Override
  public void insert(final MedicineDoseLogEntity log) {
    // Room check that this blocking call is not made while a suspending Room transaction is open;
    // the same check opens every method that touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicineDoseLogEntity.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates at most the rows whose log_id equals logId; the changed-row count from
  // executeUpdateDelete is discarded, so an unknown id changes nothing and raises no error.
  @Override
  public void markDose(final String logId, final String status, final String actualTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDose.acquire();
    // Binding follows the placeholder order in the SQL, not the argument order: status is 1,
    // actualTime 2 and logId 3, although logId is the first parameter. Swapping them would write
    // the id into status and match on the wrong value.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (actualTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, actualTime);
    }
    _argIndex = 3;
    if (logId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logId);
    }
    // The outer finally returns the statement for reuse even when the update throws; the inner
    // finally ends the transaction, which commits only if setTransactionSuccessful was reached.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkDose.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release order as markDose, with sync_status at position 1
  // and logId at 2; the status value is written as given.
  @Override
  public void updateSyncStatus(final String logId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (logId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logId);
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
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  // Removes every dose log of one reminder in a single transaction, so either all matching rows go
  // or, if the statement throws, none do.
  @Override
  public void deleteByReminderId(final String reminderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReminderId.acquire();
    int _argIndex = 1;
    if (reminderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reminderId);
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
      __preparedStmtOfDeleteByReminderId.release(_stmt);
    }
  }

  // Returns every log of one reminder sorted ascending by scheduled_time, using SQLite's
  // comparison of the stored values, which for strings is text order. An unknown or null id gives
  // an empty list rather than null.
  @Override
  public List<MedicineDoseLogEntity> getByReminderId(final String reminderId) {
    final String _sql = "SELECT * FROM medicine_dose_logs WHERE reminder_id = ? ORDER BY scheduled_time ASC";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument;
    // release in the finally returns it, so it must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    __db.assertNotSuspendingTransaction();
    // false reads through the cursor SQLite returns without copying it into memory first; null
    // gives no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a column missing from the
      // result throws instead of filling the wrong field.
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_time");
      final int _cursorIndexOfActualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<MedicineDoseLogEntity> _result = new ArrayList<MedicineDoseLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineDoseLogEntity _item = new MedicineDoseLogEntity();
        final String _tmpLogId;
        // Each column is checked with isNull before getString, so a SQL NULL is mapped explicitly
        // to a null field.
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _tmpLogId = null;
        } else {
          _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
        }
        _item.setLogId(_tmpLogId);
        final String _tmpReminderId;
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
        final String _tmpScheduledTime;
        if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
          _tmpScheduledTime = null;
        } else {
          _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
        }
        _item.setScheduledTime(_tmpScheduledTime);
        final String _tmpActualTime;
        if (_cursor.isNull(_cursorIndexOfActualTime)) {
          _tmpActualTime = null;
        } else {
          _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        }
        _item.setActualTime(_tmpActualTime);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the reminder id once and gives the query to Room's invalidation tracker; the LiveData
  // runs call when it becomes active and again whenever medicine_dose_logs is reported changed,
  // each run producing a new list in the same order as getByReminderId.
  @Override
  public LiveData<List<MedicineDoseLogEntity>> getByReminderIdLive(final String reminderId) {
    final String _sql = "SELECT * FROM medicine_dose_logs WHERE reminder_id = ? ORDER BY scheduled_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    // false means each run is not wrapped in a transaction; the table array names the only table
    // whose changes trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"medicine_dose_logs"}, false, new Callable<List<MedicineDoseLogEntity>>() {
      @Override
      @Nullable
      public List<MedicineDoseLogEntity> call() throws Exception {
        // The query is not released after this run, since the same bound statement is used by the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_time");
          final int _cursorIndexOfActualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<MedicineDoseLogEntity> _result = new ArrayList<MedicineDoseLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicineDoseLogEntity _item = new MedicineDoseLogEntity();
            final String _tmpLogId;
            if (_cursor.isNull(_cursorIndexOfLogId)) {
              _tmpLogId = null;
            } else {
              _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
            }
            _item.setLogId(_tmpLogId);
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            _item.setReminderId(_tmpReminderId);
            final String _tmpScheduledTime;
            if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
              _tmpScheduledTime = null;
            } else {
              _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
            }
            _item.setScheduledTime(_tmpScheduledTime);
            final String _tmpActualTime;
            if (_cursor.isNull(_cursorIndexOfActualTime)) {
              _tmpActualTime = null;
            } else {
              _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
            }
            _item.setActualTime(_tmpActualTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every run of this callable, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows whose sync_status is not 'SYNCED', oldest created_at first. The comparison is
  // case-sensitive, and a NULL sync_status is left out because NULL != 'SYNCED' is not true in
  // SQL: for rows PENDING, SYNCED, NULL and synced, the PENDING and synced rows return.
  @Override
  public List<MedicineDoseLogEntity> getPendingSyncLogs() {
    final String _sql = "SELECT * FROM medicine_dose_logs WHERE sync_status != 'SYNCED' ORDER BY created_at ASC";
    // Declared with zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_time");
      final int _cursorIndexOfActualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<MedicineDoseLogEntity> _result = new ArrayList<MedicineDoseLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineDoseLogEntity _item = new MedicineDoseLogEntity();
        final String _tmpLogId;
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _tmpLogId = null;
        } else {
          _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
        }
        _item.setLogId(_tmpLogId);
        final String _tmpReminderId;
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
        final String _tmpScheduledTime;
        if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
          _tmpScheduledTime = null;
        } else {
          _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
        }
        _item.setScheduledTime(_tmpScheduledTime);
        final String _tmpActualTime;
        if (_cursor.isNull(_cursorIndexOfActualTime)) {
          _tmpActualTime = null;
        } else {
          _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        }
        _item.setActualTime(_tmpActualTime);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fraction of a reminder's non-pending logs whose status is exactly 'taken'. For logs taken,
  // taken, taken, missed and two pending, the pending rows are filtered out, SUM gives 3 and COUNT
  // gives 4, so the result is 0.75. Both CASTs make the division real, since 3 / 4 in integers
  // would be 0. Rows with NULL status fail status != 'pending' and are not counted.
  @Override
  public float getAdherenceRate(final String reminderId) {
    final String _sql = "SELECT CAST(SUM(CASE WHEN status = 'taken' THEN 1 ELSE 0 END) AS FLOAT) / CAST(COUNT(*) AS FLOAT) FROM medicine_dose_logs WHERE reminder_id = ? AND status != 'pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // An aggregate with no GROUP BY returns one row, read from its first column; when no row
      // matches, SUM is NULL and COUNT is 0, so that row holds NULL rather than a number.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field this DAO maps is a String, so no type converter is required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
