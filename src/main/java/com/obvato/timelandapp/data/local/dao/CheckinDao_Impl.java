/*
 * Implements check-in storage over the checkin_records table. insert writes one record inside a
 * transaction, using an insertion adapter built in the constructor. Each of the four read methods
 * binds its arguments into a pooled query and returns LiveData whose callable reads rows into
 * CheckinRecord objects by column name. The LiveData re-runs its callable whenever the
 * invalidation tracker reports a change to checkin_records, so an insert here refreshes active
 * observers of all four reads. Each query object is reused across re-runs and released only when
 * its callable is finalized.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvato.timelandapp.data.model.CheckinRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CheckinDao_Impl implements CheckinDao {
  /**
   * This database supplies the transactions, the invalidation tracker and query execution for
   * every method here.
   */
  private final RoomDatabase __db;

  /**
   * The adapter is built once in the constructor and reused. It holds the INSERT text and binds a
   * record's fields into it.
   */
  private final EntityInsertionAdapter<CheckinRecord> __insertionAdapterOfCheckinRecord;

  public CheckinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckinRecord = new EntityInsertionAdapter<CheckinRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so the table assigns a fresh id. A nonzero id such
        // as 42 is written as given, and OR ABORT makes a clash with an existing row fail the
        // insert with an exception.
        return "INSERT OR ABORT INTO `checkin_records` (`id`,`userId`,`productId`,`productName`,`checkinTime`,`consecutiveDays`,`pointsEarned`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CheckinRecord entity) {
        // Bind positions are 1-based and follow the column order in the INSERT text above;
        // reordering either one breaks the mapping.
        statement.bindLong(1, entity.getId());
        // A nullable String field is bound with bindNull when it is null, since bindString does
        // not accept null.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductId());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductName());
        }
        // Time, streak and points are bound as integers with no null check.
        statement.bindLong(5, entity.getCheckinTime());
        statement.bindLong(6, entity.getConsecutiveDays());
        statement.bindLong(7, entity.getPointsEarned());
      }
    };
  }

  @Override
  public void insert(final CheckinRecord record) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, endTransaction runs without setTransactionSuccessful and the write is
    // rolled back; otherwise the write commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckinRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CheckinRecord>> getByUserId(final String userId) {
    // The second argument is the number of ? placeholders. The statement comes from a shared pool
    // and must be released later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkin_records WHERE userId = ? ORDER BY checkinTime DESC", 1);
    // A null userId binds NULL, and "userId = NULL" matches no row in SQL, so the LiveData then
    // yields an empty list.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // Because only checkin_records is observed, changes to other tables never re-run this query.
    // The false argument marks the query as not needing a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"checkin_records"}, false, new Callable<List<CheckinRecord>>() {
      @Override
      @Nullable
      public List<CheckinRecord> call() throws Exception {
        // The cursor is read directly without copying, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
          final int _cursorIndexOfConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDays");
          final int _cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsEarned");
          // The list is sized to the row count. With no rows the method returns an empty list,
          // never null.
          final List<CheckinRecord> _result = new ArrayList<CheckinRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckinRecord _item;
            _item = new CheckinRecord();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUserId;
            // Each nullable text column is checked first so that a NULL stays null rather than
            // being read as a string.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            _item.setCheckinTime(_cursor.getLong(_cursorIndexOfCheckinTime));
            _item.setConsecutiveDays(_cursor.getInt(_cursorIndexOfConsecutiveDays));
            _item.setPointsEarned(_cursor.getInt(_cursorIndexOfPointsEarned));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a failed row read does not leak it.
          _cursor.close();
        }
      }

      // The statement is bound once and reused on every re-run. It is therefore released only when
      // the callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CheckinRecord> getLatest(final String userId) {
    // Rows are sorted newest checkinTime first and cut to one. When several rows share that
    // checkinTime, the query does not fix which one is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkin_records WHERE userId = ? ORDER BY checkinTime DESC LIMIT 1", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"checkin_records"}, false, new Callable<CheckinRecord>() {
      @Override
      @Nullable
      public CheckinRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
          final int _cursorIndexOfConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDays");
          final int _cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsEarned");
          final CheckinRecord _result;
          // With no matching row the result is null, so observers see null for a user with no
          // check-ins.
          if (_cursor.moveToFirst()) {
            _result = new CheckinRecord();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _result.setProductName(_tmpProductName);
            _result.setCheckinTime(_cursor.getLong(_cursorIndexOfCheckinTime));
            _result.setConsecutiveDays(_cursor.getInt(_cursorIndexOfConsecutiveDays));
            _result.setPointsEarned(_cursor.getInt(_cursorIndexOfPointsEarned));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTotalCount(final String userId) {
    // COUNT(*) without GROUP BY returns one row even when nothing matches. A user with no records
    // yields 0, and one with three records yields 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM checkin_records WHERE userId = ?", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"checkin_records"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value is read by position 0 because the count column has no fixed name.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CheckinRecord>> getByDateRange(final String userId, final long startTime,
      final long endTime) {
    // Both bounds are inclusive: with startTime 1000 and endTime 2000, records at exactly 1000 and
    // exactly 2000 are returned. If startTime is greater than endTime, nothing matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkin_records WHERE userId = ? AND checkinTime >= ? AND checkinTime <= ? ORDER BY checkinTime DESC", 3);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // The two time bounds are bound as longs at positions 2 and 3, after userId.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return __db.getInvalidationTracker().createLiveData(new String[] {"checkin_records"}, false, new Callable<List<CheckinRecord>>() {
      @Override
      @Nullable
      public List<CheckinRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTime");
          final int _cursorIndexOfConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDays");
          final int _cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsEarned");
          final List<CheckinRecord> _result = new ArrayList<CheckinRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckinRecord _item;
            _item = new CheckinRecord();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            _item.setCheckinTime(_cursor.getLong(_cursorIndexOfCheckinTime));
            _item.setConsecutiveDays(_cursor.getInt(_cursorIndexOfConsecutiveDays));
            _item.setPointsEarned(_cursor.getInt(_cursorIndexOfPointsEarned));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list of type converters is empty because every column maps directly to a string or a
   * number.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
