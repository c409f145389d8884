/*
 * Reads and writes rows of report_records through the shared DaoSupport helpers, and each
 * overridden method runs one SQL statement. Writes build their bind arguments with values(), whose
 * order matches COLUMNS and the UPDATE SET list. Reads turn cursor rows back into
 * ReportRecordEntity with row(). Sync state lives in sync_status, remote_id, last_synced_at and
 * sync_retry_count, and the narrow update methods change those columns in place without touching
 * the others. Pending rows are read oldest first, while full listings and pages are newest first.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.local.entity.ReportRecordEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to report_records, keyed by the local record_id string.
 */
public final class ReportRecordDao_Impl implements ReportRecordDao {
  /**
   * Column order here is the bind order for INSERT, so values() must list getters in exactly this
   * order and the placeholder count below must stay at 15.
   */
  private static final String COLUMNS = "`record_id`,`remote_id`,`sync_status`,`created_at`,`report_type`,`overall_risk_level`,`confidence`,`image_path`,`result_json`,`change_summary`,`last_synced_at`,`entry_source`,`locale`,`use_health_profile`,`sync_retry_count`";
  /**
   * INSERT OR REPLACE deletes any row that clashes on a unique constraint and then writes the new
   * one, so inserting an existing record overwrites every column instead of merging.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `report_records` (" + COLUMNS + ") VALUES ("
      + DaoSupport.placeholders(15) + ")";
  /**
   * The WHERE takes a 16th argument after the 15 SET values, and update() passes the record id
   * there as well, so record_id is rewritten with its own value.
   */
  private static final String UPDATE = "UPDATE `report_records` SET `record_id` = ?, `remote_id` = ?, `sync_status` = ?, `created_at` = ?, `report_type` = ?, `overall_risk_level` = ?, `confidence` = ?, `image_path` = ?, `result_json` = ?, `change_summary` = ?, `last_synced_at` = ?, `entry_source` = ?, `locale` = ?, `use_health_profile` = ?, `sync_retry_count` = ? WHERE `record_id` = ?";

  private final RoomDatabase __db;

  public ReportRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  private static ReportRecordEntity row(Cursor c) {
    ReportRecordEntity e = new ReportRecordEntity();
    e.setRecordId(DaoSupport.str(c, "record_id"));
    e.setRemoteId(DaoSupport.str(c, "remote_id"));
    e.setSyncStatus(DaoSupport.str(c, "sync_status"));
    e.setCreatedAt(DaoSupport.str(c, "created_at"));
    e.setReportType(DaoSupport.str(c, "report_type"));
    e.setOverallRiskLevel(DaoSupport.str(c, "overall_risk_level"));
    e.setConfidence(DaoSupport.real(c, "confidence"));
    e.setImagePath(DaoSupport.str(c, "image_path"));
    e.setResultJson(DaoSupport.str(c, "result_json"));
    e.setChangeSummary(DaoSupport.str(c, "change_summary"));
    e.setLastSyncedAt(DaoSupport.nullableLong(c, "last_synced_at"));
    e.setEntrySource(DaoSupport.str(c, "entry_source"));
    e.setLocale(DaoSupport.str(c, "locale"));
    e.setUseHealthProfile(DaoSupport.bool(c, "use_health_profile"));
    e.setSyncRetryCount(DaoSupport.integer(c, "sync_retry_count"));
    return e;
  }

  /**
   * Primitive fields such as confidence and the retry count are boxed into the array, and any tail
   * values follow the 15 column values in order.
   */
  private static Object[] values(ReportRecordEntity e, Object... tail) {
    Object[] head = new Object[] {e.getRecordId(), e.getRemoteId(), e.getSyncStatus(), e.getCreatedAt(), e.getReportType(), e.getOverallRiskLevel(), e.getConfidence(), e.getImagePath(), e.getResultJson(), e.getChangeSummary(), e.getLastSyncedAt(), e.getEntrySource(), e.getLocale(), e.isUseHealthProfile(), e.getSyncRetryCount()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public void insert(final ReportRecordEntity record) {
    DaoSupport.insert(__db, INSERT, values(record));
  }

  @Override
  public void update(final ReportRecordEntity record) {
    DaoSupport.update(__db, UPDATE, values(record, record.getRecordId()));
  }

  @Override
  public void delete(final ReportRecordEntity record) {
    // Only the record id is used, so the other fields of the entity play no part in the match.
    deleteById(record.getRecordId());
  }

  @Override
  public void deleteById(final String id) {
    DaoSupport.update(__db, "DELETE FROM report_records WHERE record_id = ?", id);
  }

  @Override
  public ReportRecordEntity getById(final String id) {
    return DaoSupport.first(__db, "SELECT * FROM report_records WHERE record_id = ? LIMIT 1", ReportRecordDao_Impl::row, id);
  }

  @Override
  public ReportRecordEntity getByRemoteId(final String remoteId) {
    // With no ORDER BY, which row LIMIT 1 returns is not defined when several rows share a
    // remote_id. A NULL remote id compares as unknown under = and matches no row.
    return DaoSupport.first(__db, "SELECT * FROM report_records WHERE remote_id = ? LIMIT 1", ReportRecordDao_Impl::row, remoteId);
  }

  @Override
  public List<ReportRecordEntity> getPendingSyncRecords() {
    // Rows whose sync_status is NULL are left out too, because NULL != 'SYNCED' evaluates to NULL
    // rather than true. Note that created_at is read as a string in this table.
    return DaoSupport.list(__db, "SELECT * FROM report_records WHERE sync_status != 'SYNCED' ORDER BY created_at ASC", ReportRecordDao_Impl::row);
  }

  @Override
  public List<ReportRecordEntity> getAll() {
    return DaoSupport.list(__db, "SELECT * FROM report_records ORDER BY created_at DESC", ReportRecordDao_Impl::row);
  }

  @Override
  public void updateSyncStatus(final String id, final String syncStatus) {
    DaoSupport.update(__db, "UPDATE report_records SET sync_status = ? WHERE record_id = ?", syncStatus, id);
  }

  @Override
  public void markSynced(final String id, final String remoteId, final String syncStatus, final long syncedAt) {
    // The caller chooses the status to write, and the retry counter is left as it was.
    DaoSupport.update(__db, "UPDATE report_records SET remote_id = ?, sync_status = ?, last_synced_at = ? WHERE record_id = ?",
        remoteId, syncStatus, syncedAt, id);
  }

  @Override
  public void incrementRetryCount(final String id) {
    // SQLite does the increment inside one statement, so Java needs no read-modify-write. A NULL
    // count stays NULL, and an unknown id changes no row.
    DaoSupport.update(__db, "UPDATE report_records SET sync_retry_count = sync_retry_count + 1 WHERE record_id = ?", id);
  }

  @Override
  public List<ReportRecordEntity> getAllPaged(final int page, final int pageSize) {
    // Pages are zero-based. For example, page 2 with pageSize 20 binds LIMIT 20 OFFSET 40, which
    // returns the 41st to 60th newest rows. The offset is computed as an int product.
    return DaoSupport.list(__db, "SELECT * FROM report_records ORDER BY created_at DESC LIMIT ? OFFSET ?", ReportRecordDao_Impl::row,
        pageSize, page * pageSize);
  }

  @Override
  public int getCount() {
    return DaoSupport.count(__db, "SELECT COUNT(*) FROM report_records");
  }

  /**
   * Returns the immutable shared empty list, since this DAO names no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
