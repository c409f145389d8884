/*
 * Reads and writes tongue_records through DaoSupport, and each overridden method runs one SQL
 * statement. Bind arguments are built with values() and cursor rows are mapped with row(). The
 * column list, the value array and the UPDATE SET list share one order of 14 columns, so a column
 * added to one must be added to all three at the same position. Sync bookkeeping uses sync_status,
 * remote_id, last_synced_at and sync_retry_count. Pending rows are read oldest first, while getAll
 * and getLatest read newest first.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.local.entity.TongueRecordEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to tongue_records, keyed by the local record_id string.
 */
public final class TongueRecordDao_Impl implements TongueRecordDao {
  private static final String COLUMNS = "`record_id`,`remote_id`,`image_path`,`image_url`,`result_json`,`question_summary`,`constitution_hint`,`use_health_profile`,`sync_status`,`sync_retry_count`,`created_at`,`updated_at`,`last_synced_at`,`change_summary`";
  /**
   * INSERT OR REPLACE removes any row that clashes on a unique constraint before writing.
   * Re-inserting a record therefore replaces all 14 columns, including updated_at and the retry
   * count.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `tongue_records` (" + COLUMNS + ") VALUES ("
      + DaoSupport.placeholders(14) + ")";
  /**
   * update() appends the record id after the 14 SET values, so the WHERE is the 15th argument and
   * record_id is rewritten with its own value.
   */
  private static final String UPDATE = "UPDATE `tongue_records` SET `record_id` = ?, `remote_id` = ?, `image_path` = ?, `image_url` = ?, `result_json` = ?, `question_summary` = ?, `constitution_hint` = ?, `use_health_profile` = ?, `sync_status` = ?, `sync_retry_count` = ?, `created_at` = ?, `updated_at` = ?, `last_synced_at` = ?, `change_summary` = ? WHERE `record_id` = ?";

  private final RoomDatabase __db;

  public TongueRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * created_at and updated_at are read as longs here, unlike report_records, where created_at is a
   * string. last_synced_at is read through a separate nullable helper.
   */
  private static TongueRecordEntity row(Cursor c) {
    TongueRecordEntity e = new TongueRecordEntity();
    e.setRecordId(DaoSupport.str(c, "record_id"));
    e.setRemoteId(DaoSupport.str(c, "remote_id"));
    e.setImagePath(DaoSupport.str(c, "image_path"));
    e.setImageUrl(DaoSupport.str(c, "image_url"));
    e.setResultJson(DaoSupport.str(c, "result_json"));
    e.setQuestionSummary(DaoSupport.str(c, "question_summary"));
    e.setConstitutionHint(DaoSupport.str(c, "constitution_hint"));
    e.setUseHealthProfile(DaoSupport.bool(c, "use_health_profile"));
    e.setSyncStatus(DaoSupport.str(c, "sync_status"));
    e.setSyncRetryCount(DaoSupport.integer(c, "sync_retry_count"));
    e.setCreatedAt(DaoSupport.lng(c, "created_at"));
    e.setUpdatedAt(DaoSupport.lng(c, "updated_at"));
    e.setLastSyncedAt(DaoSupport.nullableLong(c, "last_synced_at"));
    e.setChangeSummary(DaoSupport.str(c, "change_summary"));
    return e;
  }

  private static Object[] values(TongueRecordEntity e, Object... tail) {
    Object[] head = new Object[] {e.getRecordId(), e.getRemoteId(), e.getImagePath(), e.getImageUrl(), e.getResultJson(), e.getQuestionSummary(), e.getConstitutionHint(), e.isUseHealthProfile(), e.getSyncStatus(), e.getSyncRetryCount(), e.getCreatedAt(), e.getUpdatedAt(), e.getLastSyncedAt(), e.getChangeSummary()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public void insert(final TongueRecordEntity record) {
    DaoSupport.insert(__db, INSERT, values(record));
  }

  @Override
  public void update(final TongueRecordEntity record) {
    DaoSupport.update(__db, UPDATE, values(record, record.getRecordId()));
  }

  @Override
  public void delete(final TongueRecordEntity record) {
    // The match uses the record id alone, so a stale copy of the entity still deletes the current
    // row.
    deleteById(record.getRecordId());
  }

  @Override
  public void deleteById(final String id) {
    DaoSupport.update(__db, "DELETE FROM tongue_records WHERE record_id = ?", id);
  }

  @Override
  public TongueRecordEntity getById(final String id) {
    return DaoSupport.first(__db, "SELECT * FROM tongue_records WHERE record_id = ? LIMIT 1", TongueRecordDao_Impl::row, id);
  }

  @Override
  public TongueRecordEntity getByRemoteId(final String remoteId) {
    return DaoSupport.first(__db, "SELECT * FROM tongue_records WHERE remote_id = ? LIMIT 1", TongueRecordDao_Impl::row, remoteId);
  }

  @Override
  public List<TongueRecordEntity> getPendingSyncRecords() {
    // A NULL sync_status never satisfies != 'SYNCED', so such rows are not returned as pending.
    return DaoSupport.list(__db, "SELECT * FROM tongue_records WHERE sync_status != 'SYNCED' ORDER BY created_at ASC", TongueRecordDao_Impl::row);
  }

  @Override
  public List<TongueRecordEntity> getAll() {
    return DaoSupport.list(__db, "SELECT * FROM tongue_records ORDER BY created_at DESC", TongueRecordDao_Impl::row);
  }

  @Override
  public void updateSyncStatus(final String id, final String syncStatus) {
    DaoSupport.update(__db, "UPDATE tongue_records SET sync_status = ? WHERE record_id = ?", syncStatus, id);
  }

  @Override
  public void markSynced(final String id, final String remoteId, final String syncStatus, final long syncedAt) {
    // Writes the caller's status as given and leaves sync_retry_count and updated_at unchanged.
    DaoSupport.update(__db, "UPDATE tongue_records SET remote_id = ?, sync_status = ?, last_synced_at = ? WHERE record_id = ?",
        remoteId, syncStatus, syncedAt, id);
  }

  @Override
  public void incrementRetryCount(final String id) {
    // SQLite adds one within the statement itself, so two calls add two even with no read in
    // between. A row with a NULL count stays NULL.
    DaoSupport.update(__db, "UPDATE tongue_records SET sync_retry_count = sync_retry_count + 1 WHERE record_id = ?", id);
  }

  @Override
  public TongueRecordEntity getLatest() {
    // Returns the newest row by created_at. When the table is empty, the result is whatever
    // DaoSupport.first yields for an empty cursor.
    return DaoSupport.first(__db, "SELECT * FROM tongue_records ORDER BY created_at DESC LIMIT 1", TongueRecordDao_Impl::row);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
