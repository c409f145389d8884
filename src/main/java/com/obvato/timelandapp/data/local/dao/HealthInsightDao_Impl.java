/*
 * Maps HealthInsightEntity to and from health_insights rows through DaoSupport. row copies the
 * twelve columns by name into a new entity. values lays the entity out in COLUMNS order for
 * binding, and each method pairs one SQL string with those helpers. resolve, dismiss and
 * resolveByKey rewrite only status and updated_at, leaving every other column as it was.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to health_insights: one row per (category, insight_key), with status active, resolved or dismissed.
 */
public final class HealthInsightDao_Impl implements HealthInsightDao {
  private static final String COLUMNS = "`id`,`source_type`,`source_record_id`,`source_date`,`category`,`insight_key`,`value`,`severity`,`human_readable`,`status`,`expires_at`,`updated_at`";
  /**
   * nullif binds NULL for an id of 0, so 0 is never stored as a key; the other eleven columns take
   * plain placeholders. OR REPLACE turns a clash on a unique key into deleting the old row and
   * writing this one.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `health_insights` (" + COLUMNS + ") VALUES (nullif(?, 0),"
      + DaoSupport.placeholders(11) + ")";
  /**
   * Twelve SET values plus the WHERE id make thirteen arguments, which is why update appends the
   * id after values.
   */
  private static final String UPDATE = "UPDATE `health_insights` SET `id` = ?, `source_type` = ?, `source_record_id` = ?, `source_date` = ?, `category` = ?, `insight_key` = ?, `value` = ?, `severity` = ?, `human_readable` = ?, `status` = ?, `expires_at` = ?, `updated_at` = ? WHERE `id` = ?";

  private final RoomDatabase __db;

  public HealthInsightDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  private static HealthInsightEntity row(Cursor c) {
    HealthInsightEntity e = new HealthInsightEntity();
    e.setId(DaoSupport.lng(c, "id"));
    e.setSourceType(DaoSupport.str(c, "source_type"));
    e.setSourceRecordId(DaoSupport.str(c, "source_record_id"));
    e.setSourceDate(DaoSupport.str(c, "source_date"));
    e.setCategory(DaoSupport.str(c, "category"));
    e.setInsightKey(DaoSupport.str(c, "insight_key"));
    e.setValue(DaoSupport.str(c, "value"));
    e.setSeverity(DaoSupport.str(c, "severity"));
    e.setHumanReadable(DaoSupport.str(c, "human_readable"));
    e.setStatus(DaoSupport.str(c, "status"));
    e.setExpiresAt(DaoSupport.nullableLong(c, "expires_at"));
    e.setUpdatedAt(DaoSupport.lng(c, "updated_at"));
    return e;
  }

  /**
   * Puts the twelve column values in COLUMNS order and then appends tail. For example, values(e,
   * 7L) gives thirteen entries with 7 last, which lands on UPDATE's WHERE mark.
   */
  private static Object[] values(HealthInsightEntity e, Object... tail) {
    Object[] head = new Object[] {e.getId(), e.getSourceType(), e.getSourceRecordId(), e.getSourceDate(), e.getCategory(), e.getInsightKey(), e.getValue(), e.getSeverity(), e.getHumanReadable(), e.getStatus(), e.getExpiresAt(), e.getUpdatedAt()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public long insert(final HealthInsightEntity insight) {
    return DaoSupport.insert(__db, INSERT, values(insight));
  }

  @Override
  public void update(final HealthInsightEntity insight) {
    DaoSupport.update(__db, UPDATE, values(insight, insight.getId()));
  }

  @Override
  public List<HealthInsightEntity> getActiveInsights() {
    // Only rows whose status is exactly 'active' are listed, with the most recently updated first.
    return DaoSupport.list(__db, "SELECT * FROM health_insights WHERE status = 'active' ORDER BY updated_at DESC", HealthInsightDao_Impl::row);
  }

  @Override
  public List<HealthInsightEntity> getActiveByCategory(final String category) {
    return DaoSupport.list(__db, "SELECT * FROM health_insights WHERE status = 'active' AND category = ? ORDER BY updated_at DESC", HealthInsightDao_Impl::row,
        category);
  }

  @Override
  public HealthInsightEntity getByCategoryAndKey(final String category, final String key) {
    // Returns null when no row has this category and key.
    return DaoSupport.first(__db, "SELECT * FROM health_insights WHERE category = ? AND insight_key = ? LIMIT 1", HealthInsightDao_Impl::row, category, key);
  }

  @Override
  public List<HealthInsightEntity> getBySourceRecordId(final String recordId) {
    return DaoSupport.list(__db, "SELECT * FROM health_insights WHERE source_record_id = ?", HealthInsightDao_Impl::row, recordId);
  }

  @Override
  public void resolve(final long id, final long resolvedAt) {
    // Only status and updated_at change. An id with no row touches nothing and raises no error.
    DaoSupport.update(__db, "UPDATE health_insights SET status = 'resolved', updated_at = ? WHERE id = ?", resolvedAt, id);
  }

  @Override
  public void dismiss(final long id, final long dismissedAt) {
    DaoSupport.update(__db, "UPDATE health_insights SET status = 'dismissed', updated_at = ? WHERE id = ?", dismissedAt, id);
  }

  @Override
  public int getActiveCount() {
    return DaoSupport.count(__db, "SELECT COUNT(*) FROM health_insights WHERE status = 'active'");
  }

  @Override
  public void deleteBySourceRecordId(final String recordId) {
    DaoSupport.update(__db, "DELETE FROM health_insights WHERE source_record_id = ?", recordId);
  }

  @Override
  public void resolveByKey(final String category, final String key, final long resolvedAt) {
    // Resolves every row that matches both category and key, whatever its current status.
    DaoSupport.update(__db, "UPDATE health_insights SET status = 'resolved', updated_at = ? WHERE category = ? AND insight_key = ?",
        resolvedAt, category, key);
  }

  /**
   * An empty list tells Room this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
