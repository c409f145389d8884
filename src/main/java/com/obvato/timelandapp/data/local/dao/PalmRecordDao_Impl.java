/*
 * Maps PalmRecordEntity to and from palm_records rows through DaoSupport. row reads the thirteen
 * columns by name, values binds them in COLUMNS order, and each method pairs one SQL string with
 * those helpers. Lists come newest created_at first, except the pending-sync list, which is oldest
 * first. Sync fields such as status, remote id, retry count and last sync time change through
 * narrow UPDATEs that leave the other columns alone.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to palm_records, keyed by the local record_id string.
 */
public final class PalmRecordDao_Impl implements PalmRecordDao {
  private static final String COLUMNS = "`record_id`,`remote_id`,`hand_side`,`image_path`,`image_url`,`result_json`,`sync_status`,`sync_retry_count`,`use_health_profile`,`created_at`,`updated_at`,`last_synced_at`,`change_summary`";
  /**
   * There are thirteen placeholders, including record_id, which the entity supplies as a string.
   * OR REPLACE turns a clash on a unique key into deleting the old row and writing this one.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `palm_records` (" + COLUMNS + ") VALUES ("
      + DaoSupport.placeholders(13) + ")";
  /**
   * Thirteen SET values and the WHERE key make fourteen arguments, matching values(record,
   * record.getRecordId()).
   */
  private static final String UPDATE = "UPDATE `palm_records` SET `record_id` = ?, `remote_id` = ?, `hand_side` = ?, `image_path` = ?, `image_url` = ?, `result_json` = ?, `sync_status` = ?, `sync_retry_count` = ?, `use_health_profile` = ?, `created_at` = ?, `updated_at` = ?, `last_synced_at` = ?, `change_summary` = ? WHERE `record_id` = ?";

  private final RoomDatabase __db;

  public PalmRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * created_at and updated_at are read as longs here. last_synced_at becomes null when the column
   * is NULL.
   */
  private static PalmRecordEntity row(Cursor c) {
    PalmRecordEntity e = new PalmRecordEntity();
    e.setRecordId(DaoSupport.str(c, "record_id"));
    e.setRemoteId(DaoSupport.str(c, "remote_id"));
    e.setHandSide(DaoSupport.str(c, "hand_side"));
    e.setImagePath(DaoSupport.str(c, "image_path"));
    e.setImageUrl(DaoSupport.str(c, "image_url"));
    e.setResultJson(DaoSupport.str(c, "result_json"));
    e.setSyncStatus(DaoSupport.str(c, "sync_status"));
    e.setSyncRetryCount(DaoSupport.integer(c, "sync_retry_count"));
    e.setUseHealthProfile(DaoSupport.bool(c, "use_health_profile"));
    e.setCreatedAt(DaoSupport.lng(c, "created_at"));
    e.setUpdatedAt(DaoSupport.lng(c, "updated_at"));
    e.setLastSyncedAt(DaoSupport.nullableLong(c, "last_synced_at"));
    e.setChangeSummary(DaoSupport.str(c, "change_summary"));
    return e;
  }

  /**
   * tail goes after the thirteen column values, so update's trailing record id binds to the WHERE
   * mark.
   */
  private static Object[] values(PalmRecordEntity e, Object... tail) {
    Object[] head = new Object[] {e.getRecordId(), e.getRemoteId(), e.getHandSide(), e.getImagePath(), e.getImageUrl(), e.getResultJson(), e.getSyncStatus(), e.getSyncRetryCount(), e.isUseHealthProfile(), e.getCreatedAt(), e.getUpdatedAt(), e.getLastSyncedAt(), e.getChangeSummary()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public void insert(final PalmRecordEntity record) {
    DaoSupport.insert(__db, INSERT, values(record));
  }

  @Override
  public void update(final PalmRecordEntity record) {
    DaoSupport.update(__db, UPDATE, values(record, record.getRecordId()));
  }

  @Override
  public void delete(final PalmRecordEntity record) {
    // Only the record id is used. The row with that id is deleted even if its other fields differ
    // from record.
    deleteById(record.getRecordId());
  }

  @Override
  public void deleteById(final String id) {
    DaoSupport.update(__db, "DELETE FROM palm_records WHERE record_id = ?", id);
  }

  @Override
  public PalmRecordEntity getById(final String id) {
    return DaoSupport.first(__db, "SELECT * FROM palm_records WHERE record_id = ? LIMIT 1", PalmRecordDao_Impl::row, id);
  }

  @Override
  public PalmRecordEntity getByRemoteId(final String remoteId) {
    return DaoSupport.first(__db, "SELECT * FROM palm_records WHERE remote_id = ? LIMIT 1", PalmRecordDao_Impl::row, remoteId);
  }

  @Override
  public List<PalmRecordEntity> getPendingSyncRecords() {
    // Lists the oldest first. Rows with a NULL sync_status are left out, since a comparison with
    // NULL is never true.
    return DaoSupport.list(__db, "SELECT * FROM palm_records WHERE sync_status != 'SYNCED' ORDER BY created_at ASC", PalmRecordDao_Impl::row);
  }

  @Override
  public List<PalmRecordEntity> getAll() {
    return DaoSupport.list(__db, "SELECT * FROM palm_records ORDER BY created_at DESC", PalmRecordDao_Impl::row);
  }

  @Override
  public void updateSyncStatus(final String id, final String syncStatus) {
    DaoSupport.update(__db, "UPDATE palm_records SET sync_status = ? WHERE record_id = ?", syncStatus, id);
  }

  @Override
  public void markSynced(final String id, final String remoteId, final String syncStatus, final long syncedAt) {
    // remote_id, sync_status and last_synced_at are set in one statement, so they never disagree
    // after it commits.
    DaoSupport.update(__db, "UPDATE palm_records SET remote_id = ?, sync_status = ?, last_synced_at = ? WHERE record_id = ?",
        remoteId, syncStatus, syncedAt, id);
  }

  @Override
  public void incrementRetryCount(final String id) {
    // The count is incremented in SQL, so no read is needed first. A NULL count stays NULL,
    // because NULL + 1 is NULL.
    DaoSupport.update(__db, "UPDATE palm_records SET sync_retry_count = sync_retry_count + 1 WHERE record_id = ?", id);
  }

  @Override
  public List<PalmRecordEntity> getAllPaged(final int page, final int pageSize) {
    // page is zero-based. Page 2 with pageSize 20 binds LIMIT 20 OFFSET 40, giving rows 41 to 60
    // in newest-first order. The offset is computed as an int product.
    return DaoSupport.list(__db, "SELECT * FROM palm_records ORDER BY created_at DESC LIMIT ? OFFSET ?", PalmRecordDao_Impl::row,
        pageSize, page * pageSize);
  }

  @Override
  public PalmRecordEntity getLatest() {
    // Returns null on an empty table.
    return DaoSupport.first(__db, "SELECT * FROM palm_records ORDER BY created_at DESC LIMIT 1", PalmRecordDao_Impl::row);
  }

  @Override
  public int getCount() {
    return DaoSupport.count(__db, "SELECT COUNT(*) FROM palm_records");
  }

  @Override
  public List<PalmRecordEntity> getRecent(final int limit) {
    return DaoSupport.list(__db, "SELECT * FROM palm_records ORDER BY created_at DESC LIMIT ?", PalmRecordDao_Impl::row, limit);
  }

  @Override
  public List<PalmRecordEntity> getRecentByHandSide(final String handSide, final int limit) {
    // Arguments bind in ? order: the hand side first, then the limit.
    return DaoSupport.list(__db, "SELECT * FROM palm_records WHERE hand_side = ? ORDER BY created_at DESC LIMIT ?", PalmRecordDao_Impl::row,
        handSide, limit);
  }

  @Override
  public List<PalmRecordEntity> getByHandSide(final String handSide) {
    return DaoSupport.list(__db, "SELECT * FROM palm_records WHERE hand_side = ? ORDER BY created_at DESC", PalmRecordDao_Impl::row, handSide);
  }

  @Override
  public List<PalmRecordEntity> getSyncedRecords() {
    // Only rows whose status is exactly 'SYNCED' are listed, newest first, the complement of the
    // pending-sync list apart from rows with a NULL sync_status.
    return DaoSupport.list(__db, "SELECT * FROM palm_records WHERE sync_status = 'SYNCED' ORDER BY created_at DESC", PalmRecordDao_Impl::row);
  }

  /**
   * An empty list tells Room this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
