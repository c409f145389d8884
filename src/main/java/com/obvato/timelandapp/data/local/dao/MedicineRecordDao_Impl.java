/*
 * Maps MedicineRecordEntity objects to and from rows of the medicine_records table, using Room's
 * statement adapters and pooled queries over SQLite. Writes either bind every entity field into a
 * reusable insert, update or delete adapter, or bind a few values into one of three shared
 * statements for deleting by id and changing sync columns. Each write runs inside its own database
 * transaction, and each read binds its arguments, runs a cursor query, copies every column by name
 * into new entities, and then closes the cursor and releases the query. Sync state lives in
 * sync_status, remote_id and last_synced_at, and a record counts as pending whenever its stored
 * status is not the exact text 'SYNCED'. All methods are blocking calls made on the caller's
 * thread.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvato.timelandapp.data.local.entity.MedicineRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MedicineRecordDao on one RoomDatabase. The six final fields are built once in the
 * constructor and reused by every call, so the SQL text each one supplies is the only place where
 * that statement's column and parameter order is defined.
 */
public final class MedicineRecordDao_Impl implements MedicineRecordDao {
  /**
   * Database handle shared by every method: it opens and ends the transactions around writes, is
   * passed to DBUtil.query for reads, and is given to each adapter and shared statement so they
   * compile against the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity as one row with INSERT OR REPLACE, binding all twenty columns in the
   * order listed in its SQL.
   */
  private final EntityInsertionAdapter<MedicineRecordEntity> __insertionAdapterOfMedicineRecordEntity;

  /**
   * Deletes the row whose record_id equals the entity's record id. No other field of the passed
   * entity takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<MedicineRecordEntity> __deletionAdapterOfMedicineRecordEntity;

  /**
   * Rewrites all twenty columns of the row selected by the entity's record id, using UPDATE OR
   * ABORT so a constraint conflict throws instead of being skipped.
   */
  private final EntityDeletionOrUpdateAdapter<MedicineRecordEntity> __updateAdapterOfMedicineRecordEntity;

  /**
   * Reusable statement for deleteById. It binds a bare id string, so callers don't need to build
   * an entity just to remove a row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement that changes only sync_status for one record id and leaves every other
   * column as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  /**
   * Reusable statement that sets sync_status, remote_id and last_synced_at together for one record
   * id, so the three sync columns change in a single update.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Only stores the SQL each object will supply and the binding code the adapters will use. Room
   * compiles each statement when it is first acquired, so building this object issues no SQL.
   */
  public MedicineRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineRecordEntity = new EntityInsertionAdapter<MedicineRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique
        // constraint makes SQLite delete the old row and write this one, so insert also
        // overwrites. The twenty placeholders line up one-to-one with the column list, and bind()
        // must follow the same order.
        return "INSERT OR REPLACE INTO `medicine_records` (`record_id`,`remote_id`,`scan_purpose`,`image_context`,`image_paths`,`image_urls`,`entry_source`,`locale`,`use_health_profile`,`symptom_context_json`,`other_medicines_json`,`population_info_json`,`medicine_name`,`suitability_level`,`result_json`,`sync_status`,`created_at`,`updated_at`,`last_synced_at`,`sync_retry_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices are 1-based and follow the column list above. For example,
      // medicine_name is the thirteenth column, so it binds at index 13. Inserting a column
      // anywhere in the list shifts every later index, both here and in the update adapter.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MedicineRecordEntity entity) {
        // Every String field is checked for null and bound with bindNull when absent. The NULL
        // then reaches the column as-is, and the readers below turn it back into a null field.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordId());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRemoteId());
        }
        if (entity.getScanPurpose() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScanPurpose());
        }
        if (entity.getImageContext() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageContext());
        }
        if (entity.getImagePaths() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImagePaths());
        }
        if (entity.getImageUrls() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrls());
        }
        if (entity.getEntrySource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEntrySource());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocale());
        }
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false. The readers treat any nonzero value as true.
        statement.bindLong(9, entity.isUseHealthProfile() ? 1L : 0L);
        if (entity.getSymptomContextJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSymptomContextJson());
        }
        if (entity.getOtherMedicinesJson() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOtherMedicinesJson());
        }
        if (entity.getPopulationInfoJson() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPopulationInfoJson());
        }
        if (entity.getMedicineName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMedicineName());
        }
        if (entity.getSuitabilityLevel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSuitabilityLevel());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getResultJson());
        }
        if (entity.getSyncStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSyncStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUpdatedAt());
        }
        // lastSyncedAt is a boxed Long. A null stays NULL in the column, while a present value is
        // bound as a 64-bit integer rather than text, unlike created_at and updated_at.
        if (entity.getLastSyncedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLastSyncedAt());
        }
        // The retry count has no null check because the getter's value is bound directly as an
        // integer, so this column always receives a number.
        statement.bindLong(20, entity.getSyncRetryCount());
      }
    };
    // Room's deletion adapter matches on record_id alone. An entity that differs in every other
    // field from the stored row still deletes that row.
    this.__deletionAdapterOfMedicineRecordEntity = new EntityDeletionOrUpdateAdapter<MedicineRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `medicine_records` WHERE `record_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MedicineRecordEntity entity) {
        // With a null record id the statement becomes WHERE record_id = NULL. In SQL that
        // comparison is never true, so nothing is deleted and no error is raised.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordId());
        }
      }
    };
    this.__updateAdapterOfMedicineRecordEntity = new EntityDeletionOrUpdateAdapter<MedicineRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo just this statement and throw. The caller's
        // transaction then ends without being marked successful and is rolled back. The twenty SET
        // placeholders are followed by a twenty-first one for the WHERE key.
        return "UPDATE OR ABORT `medicine_records` SET `record_id` = ?,`remote_id` = ?,`scan_purpose` = ?,`image_context` = ?,`image_paths` = ?,`image_urls` = ?,`entry_source` = ?,`locale` = ?,`use_health_profile` = ?,`symptom_context_json` = ?,`other_medicines_json` = ?,`population_info_json` = ?,`medicine_name` = ?,`suitability_level` = ?,`result_json` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ?,`last_synced_at` = ?,`sync_retry_count` = ? WHERE `record_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MedicineRecordEntity entity) {
        // Indices 1 to 20 repeat the exact binding order of the insertion adapter, so a column
        // added to one statement has to be added at the same position in the other.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordId());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRemoteId());
        }
        if (entity.getScanPurpose() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScanPurpose());
        }
        if (entity.getImageContext() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageContext());
        }
        if (entity.getImagePaths() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImagePaths());
        }
        if (entity.getImageUrls() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrls());
        }
        if (entity.getEntrySource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEntrySource());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocale());
        }
        statement.bindLong(9, entity.isUseHealthProfile() ? 1L : 0L);
        if (entity.getSymptomContextJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSymptomContextJson());
        }
        if (entity.getOtherMedicinesJson() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOtherMedicinesJson());
        }
        if (entity.getPopulationInfoJson() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPopulationInfoJson());
        }
        if (entity.getMedicineName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMedicineName());
        }
        if (entity.getSuitabilityLevel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSuitabilityLevel());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getResultJson());
        }
        if (entity.getSyncStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSyncStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUpdatedAt());
        }
        if (entity.getLastSyncedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLastSyncedAt());
        }
        statement.bindLong(20, entity.getSyncRetryCount());
        // Index 21 feeds the WHERE clause from the same getRecordId() used for index 1. The SET
        // therefore rewrites record_id to the value it already has, and this adapter can't move a
        // record to a new id; that takes a delete followed by an insert.
        if (entity.getRecordId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getRecordId());
        }
      }
    };
    // Removes at most the rows whose record_id equals the single bound argument. Binding NULL
    // matches no row.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM medicine_records WHERE record_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status placeholder comes first and the record id second. The method below binds them
        // in that order, not in the order of its own parameters.
        final String _query = "UPDATE medicine_records SET sync_status = ? WHERE record_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run status, remote id, sync time, record id. markSynced binds them in this
        // order, which differs from the order of its Java parameters.
        final String _query = "UPDATE medicine_records SET sync_status = ?, remote_id = ?, last_synced_at = ? WHERE record_id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the replace-insert in its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped, and endTransaction in the finally block rolls back.
   */
  @Override
  public void insert(final MedicineRecordEntity record) {
    // Throws before touching the database if this blocking method is called while a
    // coroutine-based Room transaction is active on the current context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicineRecordEntity.insert(record);
      // Marked successful only after the adapter returns. Any exception thrown before this point
      // leaves the transaction to be rolled back when it ends.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has this record's id, inside a single transaction.
   */
  @Override
  public void update(final MedicineRecordEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed, but the count is dropped here. Updating a
      // record whose id isn't stored, or whose id is null, changes nothing and reports nothing.
      __updateAdapterOfMedicineRecordEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the stored row that has this record's id. As with update, the affected-row count is
   * discarded, so a record that isn't present is a silent no-op.
   */
  @Override
  public void delete(final MedicineRecordEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedicineRecordEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id without building an entity, using the shared statement so repeated calls reuse
   * one compiled statement.
   */
  @Override
  public void deleteById(final String recordId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the cached compiled statement, or a fresh one if the cached one is in
    // use. It must be paired with the release() in the outer finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and record_id = NULL matches no row, so deleteById(null) deletes
    // nothing.
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    // The outer try guarantees the statement is released even when the transaction throws, while
    // the inner try guarantees endTransaction runs and rolls back a failed delete.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot so the next deleteById can reuse it. Skipping
      // this would force a new statement to be compiled on every later call.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Looks up one record by record id and returns a fully populated entity, or null when no row
   * matches.
   */
  @Override
  public MedicineRecordEntity getById(final String recordId) {
    // LIMIT 1 stops after the first match, so the code below only ever reads the first cursor row.
    final String _sql = "SELECT * FROM medicine_records WHERE record_id = ? LIMIT 1";
    // Takes a query object from Room's pool, sized for one argument. The release() in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null id makes the WHERE clause match nothing, so getById(null) returns
    // null rather than throwing.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no copy of the cursor, and null means no cancellation signal, so
    // the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *. A renamed or
      // dropped column makes this throw instead of reading the wrong data.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfScanPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_purpose");
      final int _cursorIndexOfImageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "image_context");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfEntrySource = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_source");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfUseHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "use_health_profile");
      final int _cursorIndexOfSymptomContextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom_context_json");
      final int _cursorIndexOfOtherMedicinesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_medicines_json");
      final int _cursorIndexOfPopulationInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "population_info_json");
      final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine_name");
      final int _cursorIndexOfSuitabilityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "suitability_level");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_at");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retry_count");
      final MedicineRecordEntity _result;
      // moveToFirst() is false when the cursor is empty. That case skips all mapping and returns
      // null, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new MedicineRecordEntity();
        final String _tmpRecordId;
        // Every text column is tested with isNull first, so a NULL in the table becomes a null
        // field rather than whatever getString would give for it.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _result.setRecordId(_tmpRecordId);
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final String _tmpScanPurpose;
        if (_cursor.isNull(_cursorIndexOfScanPurpose)) {
          _tmpScanPurpose = null;
        } else {
          _tmpScanPurpose = _cursor.getString(_cursorIndexOfScanPurpose);
        }
        _result.setScanPurpose(_tmpScanPurpose);
        final String _tmpImageContext;
        if (_cursor.isNull(_cursorIndexOfImageContext)) {
          _tmpImageContext = null;
        } else {
          _tmpImageContext = _cursor.getString(_cursorIndexOfImageContext);
        }
        _result.setImageContext(_tmpImageContext);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _result.setImagePaths(_tmpImagePaths);
        final String _tmpImageUrls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImageUrls = null;
        } else {
          _tmpImageUrls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        _result.setImageUrls(_tmpImageUrls);
        final String _tmpEntrySource;
        if (_cursor.isNull(_cursorIndexOfEntrySource)) {
          _tmpEntrySource = null;
        } else {
          _tmpEntrySource = _cursor.getString(_cursorIndexOfEntrySource);
        }
        _result.setEntrySource(_tmpEntrySource);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final boolean _tmpUseHealthProfile;
        final int _tmp;
        // No null check on this column. The stored integer becomes true for any nonzero value, so
        // 1 and 2 both read as true and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfUseHealthProfile);
        _tmpUseHealthProfile = _tmp != 0;
        _result.setUseHealthProfile(_tmpUseHealthProfile);
        final String _tmpSymptomContextJson;
        if (_cursor.isNull(_cursorIndexOfSymptomContextJson)) {
          _tmpSymptomContextJson = null;
        } else {
          _tmpSymptomContextJson = _cursor.getString(_cursorIndexOfSymptomContextJson);
        }
        _result.setSymptomContextJson(_tmpSymptomContextJson);
        final String _tmpOtherMedicinesJson;
        if (_cursor.isNull(_cursorIndexOfOtherMedicinesJson)) {
          _tmpOtherMedicinesJson = null;
        } else {
          _tmpOtherMedicinesJson = _cursor.getString(_cursorIndexOfOtherMedicinesJson);
        }
        _result.setOtherMedicinesJson(_tmpOtherMedicinesJson);
        final String _tmpPopulationInfoJson;
        if (_cursor.isNull(_cursorIndexOfPopulationInfoJson)) {
          _tmpPopulationInfoJson = null;
        } else {
          _tmpPopulationInfoJson = _cursor.getString(_cursorIndexOfPopulationInfoJson);
        }
        _result.setPopulationInfoJson(_tmpPopulationInfoJson);
        final String _tmpMedicineName;
        if (_cursor.isNull(_cursorIndexOfMedicineName)) {
          _tmpMedicineName = null;
        } else {
          _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
        }
        _result.setMedicineName(_tmpMedicineName);
        final String _tmpSuitabilityLevel;
        if (_cursor.isNull(_cursorIndexOfSuitabilityLevel)) {
          _tmpSuitabilityLevel = null;
        } else {
          _tmpSuitabilityLevel = _cursor.getString(_cursorIndexOfSuitabilityLevel);
        }
        _result.setSuitabilityLevel(_tmpSuitabilityLevel);
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        _result.setResultJson(_tmpResultJson);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        // Read into a boxed Long so a NULL last_synced_at stays null on the entity, distinct from
        // a stored value of 0.
        final Long _tmpLastSyncedAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null;
        } else {
          _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
        }
        _result.setLastSyncedAt(_tmpLastSyncedAt);
        // Read with getInt and no null check. The bound value is always an integer, so the column
        // should never hold NULL through this DAO's writes.
        _result.setSyncRetryCount(_cursor.getInt(_cursorIndexOfSyncRetryCount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool, and both happen even
      // if mapping threw part-way.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored record, newest first by created_at, as a new list. The list is empty, not
   * null, when the table has no rows.
   */
  @Override
  public List<MedicineRecordEntity> getAll() {
    // created_at is bound as text, so DESC orders by string comparison. That is chronological only
    // if every value has the same fixed-width format; "9" sorts above "10", for example. Rows with
    // a NULL created_at come last under DESC.
    final String _sql = "SELECT * FROM medicine_records ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfScanPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_purpose");
      final int _cursorIndexOfImageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "image_context");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfEntrySource = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_source");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfUseHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "use_health_profile");
      final int _cursorIndexOfSymptomContextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom_context_json");
      final int _cursorIndexOfOtherMedicinesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_medicines_json");
      final int _cursorIndexOfPopulationInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "population_info_json");
      final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine_name");
      final int _cursorIndexOfSuitabilityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "suitability_level");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_at");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retry_count");
      // Pre-sized to the cursor's row count, so adding each mapped entity never resizes the list.
      final List<MedicineRecordEntity> _result = new ArrayList<MedicineRecordEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits row 0 on its first call and
      // returns false after the last row.
      while (_cursor.moveToNext()) {
        final MedicineRecordEntity _item;
        _item = new MedicineRecordEntity();
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        final String _tmpScanPurpose;
        if (_cursor.isNull(_cursorIndexOfScanPurpose)) {
          _tmpScanPurpose = null;
        } else {
          _tmpScanPurpose = _cursor.getString(_cursorIndexOfScanPurpose);
        }
        _item.setScanPurpose(_tmpScanPurpose);
        final String _tmpImageContext;
        if (_cursor.isNull(_cursorIndexOfImageContext)) {
          _tmpImageContext = null;
        } else {
          _tmpImageContext = _cursor.getString(_cursorIndexOfImageContext);
        }
        _item.setImageContext(_tmpImageContext);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _item.setImagePaths(_tmpImagePaths);
        final String _tmpImageUrls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImageUrls = null;
        } else {
          _tmpImageUrls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        _item.setImageUrls(_tmpImageUrls);
        final String _tmpEntrySource;
        if (_cursor.isNull(_cursorIndexOfEntrySource)) {
          _tmpEntrySource = null;
        } else {
          _tmpEntrySource = _cursor.getString(_cursorIndexOfEntrySource);
        }
        _item.setEntrySource(_tmpEntrySource);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmpLocale);
        final boolean _tmpUseHealthProfile;
        final int _tmp;
        // Same integer-to-boolean rule as in getById: 0 reads as false and anything else as true.
        _tmp = _cursor.getInt(_cursorIndexOfUseHealthProfile);
        _tmpUseHealthProfile = _tmp != 0;
        _item.setUseHealthProfile(_tmpUseHealthProfile);
        final String _tmpSymptomContextJson;
        if (_cursor.isNull(_cursorIndexOfSymptomContextJson)) {
          _tmpSymptomContextJson = null;
        } else {
          _tmpSymptomContextJson = _cursor.getString(_cursorIndexOfSymptomContextJson);
        }
        _item.setSymptomContextJson(_tmpSymptomContextJson);
        final String _tmpOtherMedicinesJson;
        if (_cursor.isNull(_cursorIndexOfOtherMedicinesJson)) {
          _tmpOtherMedicinesJson = null;
        } else {
          _tmpOtherMedicinesJson = _cursor.getString(_cursorIndexOfOtherMedicinesJson);
        }
        _item.setOtherMedicinesJson(_tmpOtherMedicinesJson);
        final String _tmpPopulationInfoJson;
        if (_cursor.isNull(_cursorIndexOfPopulationInfoJson)) {
          _tmpPopulationInfoJson = null;
        } else {
          _tmpPopulationInfoJson = _cursor.getString(_cursorIndexOfPopulationInfoJson);
        }
        _item.setPopulationInfoJson(_tmpPopulationInfoJson);
        final String _tmpMedicineName;
        if (_cursor.isNull(_cursorIndexOfMedicineName)) {
          _tmpMedicineName = null;
        } else {
          _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
        }
        _item.setMedicineName(_tmpMedicineName);
        final String _tmpSuitabilityLevel;
        if (_cursor.isNull(_cursorIndexOfSuitabilityLevel)) {
          _tmpSuitabilityLevel = null;
        } else {
          _tmpSuitabilityLevel = _cursor.getString(_cursorIndexOfSuitabilityLevel);
        }
        _item.setSuitabilityLevel(_tmpSuitabilityLevel);
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        _item.setResultJson(_tmpResultJson);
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
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLastSyncedAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null;
        } else {
          _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
        }
        _item.setLastSyncedAt(_tmpLastSyncedAt);
        _item.setSyncRetryCount(_cursor.getInt(_cursorIndexOfSyncRetryCount));
        // A new entity is created per row, so entries in the returned list never share state with
        // each other.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the local record carrying a given remote id. It returns null for no match and maps the
   * row the same way as getById.
   */
  @Override
  public MedicineRecordEntity getByRemoteId(final String remoteId) {
    // No ORDER BY goes with LIMIT 1, so if several rows share a remote_id, which one is returned
    // depends on SQLite's scan order.
    final String _sql = "SELECT * FROM medicine_records WHERE remote_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Records that were never synced hold NULL in remote_id, and a null argument compares with
    // NULL as not-true, so neither can be found through this lookup.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfScanPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_purpose");
      final int _cursorIndexOfImageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "image_context");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfEntrySource = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_source");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfUseHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "use_health_profile");
      final int _cursorIndexOfSymptomContextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom_context_json");
      final int _cursorIndexOfOtherMedicinesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_medicines_json");
      final int _cursorIndexOfPopulationInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "population_info_json");
      final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine_name");
      final int _cursorIndexOfSuitabilityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "suitability_level");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_at");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retry_count");
      final MedicineRecordEntity _result;
      // An empty cursor yields null. The caller cannot tell "no such remote id" apart from "remote
      // id was null".
      if (_cursor.moveToFirst()) {
        _result = new MedicineRecordEntity();
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _result.setRecordId(_tmpRecordId);
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final String _tmpScanPurpose;
        if (_cursor.isNull(_cursorIndexOfScanPurpose)) {
          _tmpScanPurpose = null;
        } else {
          _tmpScanPurpose = _cursor.getString(_cursorIndexOfScanPurpose);
        }
        _result.setScanPurpose(_tmpScanPurpose);
        final String _tmpImageContext;
        if (_cursor.isNull(_cursorIndexOfImageContext)) {
          _tmpImageContext = null;
        } else {
          _tmpImageContext = _cursor.getString(_cursorIndexOfImageContext);
        }
        _result.setImageContext(_tmpImageContext);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _result.setImagePaths(_tmpImagePaths);
        final String _tmpImageUrls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImageUrls = null;
        } else {
          _tmpImageUrls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        _result.setImageUrls(_tmpImageUrls);
        final String _tmpEntrySource;
        if (_cursor.isNull(_cursorIndexOfEntrySource)) {
          _tmpEntrySource = null;
        } else {
          _tmpEntrySource = _cursor.getString(_cursorIndexOfEntrySource);
        }
        _result.setEntrySource(_tmpEntrySource);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final boolean _tmpUseHealthProfile;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseHealthProfile);
        _tmpUseHealthProfile = _tmp != 0;
        _result.setUseHealthProfile(_tmpUseHealthProfile);
        final String _tmpSymptomContextJson;
        if (_cursor.isNull(_cursorIndexOfSymptomContextJson)) {
          _tmpSymptomContextJson = null;
        } else {
          _tmpSymptomContextJson = _cursor.getString(_cursorIndexOfSymptomContextJson);
        }
        _result.setSymptomContextJson(_tmpSymptomContextJson);
        final String _tmpOtherMedicinesJson;
        if (_cursor.isNull(_cursorIndexOfOtherMedicinesJson)) {
          _tmpOtherMedicinesJson = null;
        } else {
          _tmpOtherMedicinesJson = _cursor.getString(_cursorIndexOfOtherMedicinesJson);
        }
        _result.setOtherMedicinesJson(_tmpOtherMedicinesJson);
        final String _tmpPopulationInfoJson;
        if (_cursor.isNull(_cursorIndexOfPopulationInfoJson)) {
          _tmpPopulationInfoJson = null;
        } else {
          _tmpPopulationInfoJson = _cursor.getString(_cursorIndexOfPopulationInfoJson);
        }
        _result.setPopulationInfoJson(_tmpPopulationInfoJson);
        final String _tmpMedicineName;
        if (_cursor.isNull(_cursorIndexOfMedicineName)) {
          _tmpMedicineName = null;
        } else {
          _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
        }
        _result.setMedicineName(_tmpMedicineName);
        final String _tmpSuitabilityLevel;
        if (_cursor.isNull(_cursorIndexOfSuitabilityLevel)) {
          _tmpSuitabilityLevel = null;
        } else {
          _tmpSuitabilityLevel = _cursor.getString(_cursorIndexOfSuitabilityLevel);
        }
        _result.setSuitabilityLevel(_tmpSuitabilityLevel);
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        _result.setResultJson(_tmpResultJson);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLastSyncedAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null;
        } else {
          _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
        }
        _result.setLastSyncedAt(_tmpLastSyncedAt);
        _result.setSyncRetryCount(_cursor.getInt(_cursorIndexOfSyncRetryCount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns records still awaiting sync, newest first, using the same text ordering of created_at
   * as getAll.
   */
  @Override
  public List<MedicineRecordEntity> getPendingSyncRecords() {
    // Comparison uses SQLite's default case-sensitive collation, so 'synced' in lower case counts
    // as pending. A row with NULL sync_status is left out, because NULL != 'SYNCED' evaluates to
    // NULL, not true.
    final String _sql = "SELECT * FROM medicine_records WHERE sync_status != 'SYNCED' ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfScanPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_purpose");
      final int _cursorIndexOfImageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "image_context");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfEntrySource = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_source");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfUseHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "use_health_profile");
      final int _cursorIndexOfSymptomContextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom_context_json");
      final int _cursorIndexOfOtherMedicinesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_medicines_json");
      final int _cursorIndexOfPopulationInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "population_info_json");
      final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine_name");
      final int _cursorIndexOfSuitabilityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "suitability_level");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_at");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retry_count");
      // Empty when every row is 'SYNCED' or has a NULL status. The caller gets an empty list,
      // never null.
      final List<MedicineRecordEntity> _result = new ArrayList<MedicineRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineRecordEntity _item;
        _item = new MedicineRecordEntity();
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        final String _tmpScanPurpose;
        if (_cursor.isNull(_cursorIndexOfScanPurpose)) {
          _tmpScanPurpose = null;
        } else {
          _tmpScanPurpose = _cursor.getString(_cursorIndexOfScanPurpose);
        }
        _item.setScanPurpose(_tmpScanPurpose);
        final String _tmpImageContext;
        if (_cursor.isNull(_cursorIndexOfImageContext)) {
          _tmpImageContext = null;
        } else {
          _tmpImageContext = _cursor.getString(_cursorIndexOfImageContext);
        }
        _item.setImageContext(_tmpImageContext);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _item.setImagePaths(_tmpImagePaths);
        final String _tmpImageUrls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImageUrls = null;
        } else {
          _tmpImageUrls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        _item.setImageUrls(_tmpImageUrls);
        final String _tmpEntrySource;
        if (_cursor.isNull(_cursorIndexOfEntrySource)) {
          _tmpEntrySource = null;
        } else {
          _tmpEntrySource = _cursor.getString(_cursorIndexOfEntrySource);
        }
        _item.setEntrySource(_tmpEntrySource);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmpLocale);
        final boolean _tmpUseHealthProfile;
        final int _tmp;
        // The flag is decoded the same way here as in the other readers, so a pending record read
        // here matches what getById would return for it.
        _tmp = _cursor.getInt(_cursorIndexOfUseHealthProfile);
        _tmpUseHealthProfile = _tmp != 0;
        _item.setUseHealthProfile(_tmpUseHealthProfile);
        final String _tmpSymptomContextJson;
        if (_cursor.isNull(_cursorIndexOfSymptomContextJson)) {
          _tmpSymptomContextJson = null;
        } else {
          _tmpSymptomContextJson = _cursor.getString(_cursorIndexOfSymptomContextJson);
        }
        _item.setSymptomContextJson(_tmpSymptomContextJson);
        final String _tmpOtherMedicinesJson;
        if (_cursor.isNull(_cursorIndexOfOtherMedicinesJson)) {
          _tmpOtherMedicinesJson = null;
        } else {
          _tmpOtherMedicinesJson = _cursor.getString(_cursorIndexOfOtherMedicinesJson);
        }
        _item.setOtherMedicinesJson(_tmpOtherMedicinesJson);
        final String _tmpPopulationInfoJson;
        if (_cursor.isNull(_cursorIndexOfPopulationInfoJson)) {
          _tmpPopulationInfoJson = null;
        } else {
          _tmpPopulationInfoJson = _cursor.getString(_cursorIndexOfPopulationInfoJson);
        }
        _item.setPopulationInfoJson(_tmpPopulationInfoJson);
        final String _tmpMedicineName;
        if (_cursor.isNull(_cursorIndexOfMedicineName)) {
          _tmpMedicineName = null;
        } else {
          _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
        }
        _item.setMedicineName(_tmpMedicineName);
        final String _tmpSuitabilityLevel;
        if (_cursor.isNull(_cursorIndexOfSuitabilityLevel)) {
          _tmpSuitabilityLevel = null;
        } else {
          _tmpSuitabilityLevel = _cursor.getString(_cursorIndexOfSuitabilityLevel);
        }
        _item.setSuitabilityLevel(_tmpSuitabilityLevel);
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        _item.setResultJson(_tmpResultJson);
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
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLastSyncedAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null;
        } else {
          _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
        }
        _item.setLastSyncedAt(_tmpLastSyncedAt);
        // The retry count comes back exactly as stored. This DAO never increments it, so any
        // change must arrive through update or insert with a modified entity.
        _item.setSyncRetryCount(_cursor.getInt(_cursorIndexOfSyncRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Changes only the sync_status of one record in its own transaction. An unknown or null id
   * changes no row and raises no error.
   */
  @Override
  public void updateSyncStatus(final String recordId, final String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    int _argIndex = 1;
    // Index 1 is the new status and index 2 the record id, matching the SQL. Swapping them would
    // look for a record whose id equals the status text and most likely update nothing.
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
        // executeUpdateDelete returns the affected-row count, but it is not passed back, so the
        // caller can't tell whether the record existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  /**
   * Stamps a record as synced by writing the caller's status, the server-assigned remote id and
   * the sync time in one statement. The status is taken as given, so passing anything other than
   * 'SYNCED' leaves the record listed by getPendingSyncRecords.
   */
  @Override
  public void markSynced(final String recordId, final String remoteId,
      final String syncStatus, final long syncedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    int _argIndex = 1;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 2;
    // A null remoteId clears remote_id to NULL, after which getByRemoteId can no longer find this
    // record.
    if (remoteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remoteId);
    }
    _argIndex = 3;
    // syncedAt is a primitive long, so this method always stores a number in last_synced_at and
    // can never reset it to NULL.
    _stmt.bindLong(_argIndex, syncedAt);
    _argIndex = 4;
    // The record id binds last, at index 4, for the WHERE clause. A null id makes the whole update
    // match no row.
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
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  /**
   * Counts every row in the table without loading any entity.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM medicine_records";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, holding 0 for an empty table. The else branch only
      // covers a cursor that unexpectedly has no rows.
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
   * Returns one page of records in the same newest-first order as getAll. For example, offset 20
   * with limit 10 yields the 21st through 30th rows of that order.
   */
  @Override
  public List<MedicineRecordEntity> getAllPaged(final int offset, final int limit) {
    final String _sql = "SELECT * FROM medicine_records ORDER BY created_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQL order is LIMIT then OFFSET, so limit binds at index 1 and offset at index 2, the reverse
    // of the method's parameters. In SQLite a negative limit means no upper bound, so the page
    // would run to the end of the table.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfScanPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_purpose");
      final int _cursorIndexOfImageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "image_context");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfEntrySource = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_source");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfUseHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "use_health_profile");
      final int _cursorIndexOfSymptomContextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom_context_json");
      final int _cursorIndexOfOtherMedicinesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_medicines_json");
      final int _cursorIndexOfPopulationInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "population_info_json");
      final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine_name");
      final int _cursorIndexOfSuitabilityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "suitability_level");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_at");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retry_count");
      // Holds at most limit entries, and fewer on the last page. An offset past the final row
      // yields an empty list.
      final List<MedicineRecordEntity> _result = new ArrayList<MedicineRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicineRecordEntity _item;
        _item = new MedicineRecordEntity();
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        final String _tmpScanPurpose;
        if (_cursor.isNull(_cursorIndexOfScanPurpose)) {
          _tmpScanPurpose = null;
        } else {
          _tmpScanPurpose = _cursor.getString(_cursorIndexOfScanPurpose);
        }
        _item.setScanPurpose(_tmpScanPurpose);
        final String _tmpImageContext;
        if (_cursor.isNull(_cursorIndexOfImageContext)) {
          _tmpImageContext = null;
        } else {
          _tmpImageContext = _cursor.getString(_cursorIndexOfImageContext);
        }
        _item.setImageContext(_tmpImageContext);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _item.setImagePaths(_tmpImagePaths);
        final String _tmpImageUrls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImageUrls = null;
        } else {
          _tmpImageUrls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        _item.setImageUrls(_tmpImageUrls);
        final String _tmpEntrySource;
        if (_cursor.isNull(_cursorIndexOfEntrySource)) {
          _tmpEntrySource = null;
        } else {
          _tmpEntrySource = _cursor.getString(_cursorIndexOfEntrySource);
        }
        _item.setEntrySource(_tmpEntrySource);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmpLocale);
        final boolean _tmpUseHealthProfile;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseHealthProfile);
        _tmpUseHealthProfile = _tmp != 0;
        _item.setUseHealthProfile(_tmpUseHealthProfile);
        final String _tmpSymptomContextJson;
        if (_cursor.isNull(_cursorIndexOfSymptomContextJson)) {
          _tmpSymptomContextJson = null;
        } else {
          _tmpSymptomContextJson = _cursor.getString(_cursorIndexOfSymptomContextJson);
        }
        _item.setSymptomContextJson(_tmpSymptomContextJson);
        final String _tmpOtherMedicinesJson;
        if (_cursor.isNull(_cursorIndexOfOtherMedicinesJson)) {
          _tmpOtherMedicinesJson = null;
        } else {
          _tmpOtherMedicinesJson = _cursor.getString(_cursorIndexOfOtherMedicinesJson);
        }
        _item.setOtherMedicinesJson(_tmpOtherMedicinesJson);
        final String _tmpPopulationInfoJson;
        if (_cursor.isNull(_cursorIndexOfPopulationInfoJson)) {
          _tmpPopulationInfoJson = null;
        } else {
          _tmpPopulationInfoJson = _cursor.getString(_cursorIndexOfPopulationInfoJson);
        }
        _item.setPopulationInfoJson(_tmpPopulationInfoJson);
        final String _tmpMedicineName;
        if (_cursor.isNull(_cursorIndexOfMedicineName)) {
          _tmpMedicineName = null;
        } else {
          _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
        }
        _item.setMedicineName(_tmpMedicineName);
        final String _tmpSuitabilityLevel;
        if (_cursor.isNull(_cursorIndexOfSuitabilityLevel)) {
          _tmpSuitabilityLevel = null;
        } else {
          _tmpSuitabilityLevel = _cursor.getString(_cursorIndexOfSuitabilityLevel);
        }
        _item.setSuitabilityLevel(_tmpSuitabilityLevel);
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        _item.setResultJson(_tmpResultJson);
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
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLastSyncedAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null;
        } else {
          _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
        }
        _item.setLastSyncedAt(_tmpLastSyncedAt);
        _item.setSyncRetryCount(_cursor.getInt(_cursorIndexOfSyncRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here is bound and read as a plain string, integer
   * or long, so no Room type converters are needed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
