/*
 * Stores and reads HealthProfile rows in the Room table health_profiles. The constructor builds
 * two statements once and reuses them: an insert-or-replace adapter and a shared delete statement.
 * Writes run in a transaction on the calling thread. Each of the three reads binds the user id
 * into a pooled query and wraps it in LiveData, which the invalidation tracker re-runs after any
 * write to health_profiles. Every read maps rows to HealthProfile objects column by column, newest
 * testDate first, keeping SQL NULL in text columns as Java null.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.obvato.timelandapp.data.model.HealthProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each method is tied to the RoomDatabase given to the constructor; the statements it holds are
 * compiled against that database and must not be shared with another.
 */
public final class HealthProfileDao_Impl implements HealthProfileDao {
  /**
   * Database every statement runs against; its invalidation tracker also decides when the LiveData
   * reads re-query.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement so repeated insert calls skip re-preparing the
   * SQL.
   */
  private final EntityInsertionAdapter<HealthProfile> __insertionAdapterOfHealthProfile;

  /**
   * Single reusable DELETE statement; every acquire must be matched by a release, or later callers
   * cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public HealthProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthProfile = new EntityInsertionAdapter<HealthProfile>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new profile with id 0 is stored with a
        // NULL id and the table assigns one. A nonzero id that clashes with a unique key replaces
        // the old row instead of failing.
        return "INSERT OR REPLACE INTO `health_profiles` (`id`,`userId`,`bioAge`,`energyScore`,`skinScore`,`sleepScore`,`metabolismScore`,`overallScore`,`coreIssue`,`sleepDuration`,`exerciseFrequency`,`stressLevel`,`testDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final HealthProfile entity) {
        // Bind positions 1 to 13 follow the column order in the INSERT above; reordering either
        // side without the other silently puts values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable text fields go through bindNull rather than being handed to bindString, so a
        // missing userId is stored as SQL NULL.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // The int score fields are widened to long for binding, because SQLite integer binding
        // takes a long.
        statement.bindLong(3, entity.getBioAge());
        statement.bindLong(4, entity.getEnergyScore());
        statement.bindLong(5, entity.getSkinScore());
        statement.bindLong(6, entity.getSleepScore());
        statement.bindLong(7, entity.getMetabolismScore());
        statement.bindLong(8, entity.getOverallScore());
        if (entity.getCoreIssue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoreIssue());
        }
        if (entity.getSleepDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSleepDuration());
        }
        if (entity.getExerciseFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExerciseFrequency());
        }
        if (entity.getStressLevel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStressLevel());
        }
        // testDate is stored as a long; all three reads sort by it descending, so its scale must
        // match across rows for ordering to make sense.
        statement.bindLong(13, entity.getTestDate());
      }
    };
    // Built once and reused across deleteByUserId calls; the single placeholder is rebound on each
    // call.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM health_profiles WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HealthProfile profile) {
    // Room check that throws if this blocking call is made inside a suspending transaction, where
    // it could deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHealthProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is held from here until the outer finally releases it, even when execution or
    // the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    // A null userId binds NULL, and "userId = NULL" is never true in SQL, so a null argument
    // deletes nothing rather than removing every row.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; deleting for a user with no profiles is a silent
        // no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HealthProfile>> getByUserId(final String userId) {
    final String _sql = "SELECT * FROM health_profiles WHERE userId = ? ORDER BY testDate DESC";
    // The pooled query has one argument slot and is bound once here. Every later re-run of the
    // LiveData therefore uses the userId passed to this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // The Callable runs when the LiveData becomes active and again whenever health_profiles is
    // written, for example by insert or deleteByUserId. Observers receive a fresh list each time.
    // With inTransaction false, the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"health_profiles"}, false, new Callable<List<HealthProfile>>() {
      @Override
      public List<HealthProfile> call() throws Exception {
        // The query runs without a cancellation signal; the cursor is closed in the finally block
        // below even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, so the mapping does not depend on
          // the column order of SELECT *. A missing column throws instead of reading a wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBioAge = CursorUtil.getColumnIndexOrThrow(_cursor, "bioAge");
          final int _cursorIndexOfEnergyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "energyScore");
          final int _cursorIndexOfSkinScore = CursorUtil.getColumnIndexOrThrow(_cursor, "skinScore");
          final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
          final int _cursorIndexOfMetabolismScore = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolismScore");
          final int _cursorIndexOfOverallScore = CursorUtil.getColumnIndexOrThrow(_cursor, "overallScore");
          final int _cursorIndexOfCoreIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "coreIssue");
          final int _cursorIndexOfSleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDuration");
          final int _cursorIndexOfExerciseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFrequency");
          final int _cursorIndexOfStressLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLevel");
          final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testDate");
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<HealthProfile> _result = new ArrayList<HealthProfile>(_cursor.getCount());
          // Rows arrive newest testDate first. Rows with equal testDate have no order fixed by the
          // query and may come back in any order.
          while (_cursor.moveToNext()) {
            final HealthProfile _item;
            _item = new HealthProfile();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUserId;
            // isNull is checked before getString so a stored NULL reaches the entity as Java null.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            // Score columns are read with getInt; a NULL stored there would come back as 0,
            // because only the text columns are null-checked.
            _item.setBioAge(_cursor.getInt(_cursorIndexOfBioAge));
            _item.setEnergyScore(_cursor.getInt(_cursorIndexOfEnergyScore));
            _item.setSkinScore(_cursor.getInt(_cursorIndexOfSkinScore));
            _item.setSleepScore(_cursor.getInt(_cursorIndexOfSleepScore));
            _item.setMetabolismScore(_cursor.getInt(_cursorIndexOfMetabolismScore));
            _item.setOverallScore(_cursor.getInt(_cursorIndexOfOverallScore));
            final String _tmpCoreIssue;
            if (_cursor.isNull(_cursorIndexOfCoreIssue)) {
              _tmpCoreIssue = null;
            } else {
              _tmpCoreIssue = _cursor.getString(_cursorIndexOfCoreIssue);
            }
            _item.setCoreIssue(_tmpCoreIssue);
            final String _tmpSleepDuration;
            if (_cursor.isNull(_cursorIndexOfSleepDuration)) {
              _tmpSleepDuration = null;
            } else {
              _tmpSleepDuration = _cursor.getString(_cursorIndexOfSleepDuration);
            }
            _item.setSleepDuration(_tmpSleepDuration);
            final String _tmpExerciseFrequency;
            if (_cursor.isNull(_cursorIndexOfExerciseFrequency)) {
              _tmpExerciseFrequency = null;
            } else {
              _tmpExerciseFrequency = _cursor.getString(_cursorIndexOfExerciseFrequency);
            }
            _item.setExerciseFrequency(_tmpExerciseFrequency);
            final String _tmpStressLevel;
            if (_cursor.isNull(_cursorIndexOfStressLevel)) {
              _tmpStressLevel = null;
            } else {
              _tmpStressLevel = _cursor.getString(_cursorIndexOfStressLevel);
            }
            _item.setStressLevel(_tmpStressLevel);
            // testDate is read back as a long, matching how insert bound it.
            _item.setTestDate(_cursor.getLong(_cursorIndexOfTestDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor on every run, which matters because the tracker may call
          // this Callable many times.
          _cursor.close();
        }
      }

      // The pooled query stays bound for the whole life of the LiveData; it is returned to the
      // pool only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HealthProfile>> getRecent(final String userId, final int limit) {
    // Same as getByUserId, but capped by LIMIT. With limit 5 and 12 stored profiles, the five
    // newest are returned. SQLite treats a negative limit as no cap.
    final String _sql = "SELECT * FROM health_profiles WHERE userId = ? ORDER BY testDate DESC LIMIT ?";
    // The pooled query has two slots: userId at position 1 and limit at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // limit is fixed at call time; a caller needing a different count must request a new LiveData.
    _statement.bindLong(2, limit);
    return __db.getInvalidationTracker().createLiveData(new String[] {"health_profiles"}, false, new Callable<List<HealthProfile>>() {
      @Override
      public List<HealthProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBioAge = CursorUtil.getColumnIndexOrThrow(_cursor, "bioAge");
          final int _cursorIndexOfEnergyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "energyScore");
          final int _cursorIndexOfSkinScore = CursorUtil.getColumnIndexOrThrow(_cursor, "skinScore");
          final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
          final int _cursorIndexOfMetabolismScore = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolismScore");
          final int _cursorIndexOfOverallScore = CursorUtil.getColumnIndexOrThrow(_cursor, "overallScore");
          final int _cursorIndexOfCoreIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "coreIssue");
          final int _cursorIndexOfSleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDuration");
          final int _cursorIndexOfExerciseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFrequency");
          final int _cursorIndexOfStressLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLevel");
          final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testDate");
          // The list has at most limit entries, or fewer if the user has fewer profiles.
          final List<HealthProfile> _result = new ArrayList<HealthProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HealthProfile _item;
            _item = new HealthProfile();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _item.setBioAge(_cursor.getInt(_cursorIndexOfBioAge));
            _item.setEnergyScore(_cursor.getInt(_cursorIndexOfEnergyScore));
            _item.setSkinScore(_cursor.getInt(_cursorIndexOfSkinScore));
            _item.setSleepScore(_cursor.getInt(_cursorIndexOfSleepScore));
            _item.setMetabolismScore(_cursor.getInt(_cursorIndexOfMetabolismScore));
            _item.setOverallScore(_cursor.getInt(_cursorIndexOfOverallScore));
            final String _tmpCoreIssue;
            if (_cursor.isNull(_cursorIndexOfCoreIssue)) {
              _tmpCoreIssue = null;
            } else {
              _tmpCoreIssue = _cursor.getString(_cursorIndexOfCoreIssue);
            }
            _item.setCoreIssue(_tmpCoreIssue);
            final String _tmpSleepDuration;
            if (_cursor.isNull(_cursorIndexOfSleepDuration)) {
              _tmpSleepDuration = null;
            } else {
              _tmpSleepDuration = _cursor.getString(_cursorIndexOfSleepDuration);
            }
            _item.setSleepDuration(_tmpSleepDuration);
            final String _tmpExerciseFrequency;
            if (_cursor.isNull(_cursorIndexOfExerciseFrequency)) {
              _tmpExerciseFrequency = null;
            } else {
              _tmpExerciseFrequency = _cursor.getString(_cursorIndexOfExerciseFrequency);
            }
            _item.setExerciseFrequency(_tmpExerciseFrequency);
            final String _tmpStressLevel;
            if (_cursor.isNull(_cursorIndexOfStressLevel)) {
              _tmpStressLevel = null;
            } else {
              _tmpStressLevel = _cursor.getString(_cursorIndexOfStressLevel);
            }
            _item.setStressLevel(_tmpStressLevel);
            _item.setTestDate(_cursor.getLong(_cursorIndexOfTestDate));
            // Each row becomes a new HealthProfile, so entries in the list never share an
            // instance.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-query release as in getByUserId, tied to garbage collection of this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<HealthProfile> getLatest(final String userId) {
    // LIMIT 1 combined with the descending sort returns only the single newest profile for the
    // user.
    final String _sql = "SELECT * FROM health_profiles WHERE userId = ? ORDER BY testDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"health_profiles"}, false, new Callable<HealthProfile>() {
      @Override
      public HealthProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBioAge = CursorUtil.getColumnIndexOrThrow(_cursor, "bioAge");
          final int _cursorIndexOfEnergyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "energyScore");
          final int _cursorIndexOfSkinScore = CursorUtil.getColumnIndexOrThrow(_cursor, "skinScore");
          final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
          final int _cursorIndexOfMetabolismScore = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolismScore");
          final int _cursorIndexOfOverallScore = CursorUtil.getColumnIndexOrThrow(_cursor, "overallScore");
          final int _cursorIndexOfCoreIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "coreIssue");
          final int _cursorIndexOfSleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDuration");
          final int _cursorIndexOfExerciseFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFrequency");
          final int _cursorIndexOfStressLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLevel");
          final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testDate");
          final HealthProfile _result;
          // moveToFirst is false when the user has no rows. The LiveData then emits null, so
          // observers must handle a null value.
          if (_cursor.moveToFirst()) {
            _result = new HealthProfile();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            _result.setBioAge(_cursor.getInt(_cursorIndexOfBioAge));
            _result.setEnergyScore(_cursor.getInt(_cursorIndexOfEnergyScore));
            _result.setSkinScore(_cursor.getInt(_cursorIndexOfSkinScore));
            _result.setSleepScore(_cursor.getInt(_cursorIndexOfSleepScore));
            _result.setMetabolismScore(_cursor.getInt(_cursorIndexOfMetabolismScore));
            _result.setOverallScore(_cursor.getInt(_cursorIndexOfOverallScore));
            final String _tmpCoreIssue;
            if (_cursor.isNull(_cursorIndexOfCoreIssue)) {
              _tmpCoreIssue = null;
            } else {
              _tmpCoreIssue = _cursor.getString(_cursorIndexOfCoreIssue);
            }
            _result.setCoreIssue(_tmpCoreIssue);
            final String _tmpSleepDuration;
            if (_cursor.isNull(_cursorIndexOfSleepDuration)) {
              _tmpSleepDuration = null;
            } else {
              _tmpSleepDuration = _cursor.getString(_cursorIndexOfSleepDuration);
            }
            _result.setSleepDuration(_tmpSleepDuration);
            final String _tmpExerciseFrequency;
            if (_cursor.isNull(_cursorIndexOfExerciseFrequency)) {
              _tmpExerciseFrequency = null;
            } else {
              _tmpExerciseFrequency = _cursor.getString(_cursorIndexOfExerciseFrequency);
            }
            _result.setExerciseFrequency(_tmpExerciseFrequency);
            final String _tmpStressLevel;
            if (_cursor.isNull(_cursorIndexOfStressLevel)) {
              _tmpStressLevel = null;
            } else {
              _tmpStressLevel = _cursor.getString(_cursorIndexOfStressLevel);
            }
            _result.setStressLevel(_tmpStressLevel);
            // Only the first row is mapped; LIMIT 1 guarantees there is no second row.
            _result.setTestDate(_cursor.getLong(_cursorIndexOfTestDate));
          } else {
            // null rather than an empty HealthProfile signals "no profile yet" to observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every mapped column is a long, int or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
