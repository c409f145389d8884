/*
 * Stores and reads the tongue_followups rows of each tongue record, mapping cursor rows to
 * TongueFollowupEntity with row() and binding writes through values(). Rows are keyed by a numeric
 * id and grouped by record_id. Every read orders them by timestamp, oldest first. Sync state is
 * tracked per row in sync_status, which can be set for one row or for every unsynced row of a
 * record.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to tongue_followups, the question-and-answer turns of one tongue record.
 */
public final class TongueFollowupDao_Impl implements TongueFollowupDao {
  private static final String COLUMNS = "`id`,`record_id`,`client_message_id`,`role`,`content`,`timestamp`,`sync_status`";
  /**
   * nullif(?, 0) turns an id of 0, the default of an unset long, into NULL, so no row is written
   * with id 0. Any non-zero id is written as given and, through OR REPLACE, overwrites a clashing
   * row. Six more placeholders follow, one for each remaining column.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `tongue_followups` (" + COLUMNS + ") VALUES (nullif(?, 0),"
      + DaoSupport.placeholders(6) + ")";
  private static final String UPDATE = "UPDATE `tongue_followups` SET `id` = ?, `record_id` = ?, `client_message_id` = ?, `role` = ?, `content` = ?, `timestamp` = ?, `sync_status` = ? WHERE `id` = ?";

  private final RoomDatabase __db;

  public TongueFollowupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  private static TongueFollowupEntity row(Cursor c) {
    TongueFollowupEntity e = new TongueFollowupEntity();
    e.setId(DaoSupport.lng(c, "id"));
    e.setRecordId(DaoSupport.str(c, "record_id"));
    e.setClientMessageId(DaoSupport.str(c, "client_message_id"));
    e.setRole(DaoSupport.str(c, "role"));
    e.setContent(DaoSupport.str(c, "content"));
    e.setTimestamp(DaoSupport.lng(c, "timestamp"));
    e.setSyncStatus(DaoSupport.str(c, "sync_status"));
    return e;
  }

  private static Object[] values(TongueFollowupEntity e, Object... tail) {
    Object[] head = new Object[] {e.getId(), e.getRecordId(), e.getClientMessageId(), e.getRole(), e.getContent(), e.getTimestamp(), e.getSyncStatus()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public long insert(final TongueFollowupEntity followup) {
    // The returned long is whatever DaoSupport.insert reports for this statement.
    return DaoSupport.insert(__db, INSERT, values(followup));
  }

  @Override
  public List<TongueFollowupEntity> getByRecordId(final String recordId) {
    // Rows that share a timestamp come back in no defined order among themselves.
    return DaoSupport.list(__db, "SELECT * FROM tongue_followups WHERE record_id = ? ORDER BY timestamp ASC", TongueFollowupDao_Impl::row, recordId);
  }

  @Override
  public List<TongueFollowupEntity> getPendingSyncFollowups() {
    return DaoSupport.list(__db, "SELECT * FROM tongue_followups WHERE sync_status != 'SYNCED' ORDER BY timestamp ASC", TongueFollowupDao_Impl::row);
  }

  @Override
  public List<TongueFollowupEntity> getPendingSyncByRecordId(final String recordId) {
    return DaoSupport.list(__db, "SELECT * FROM tongue_followups WHERE record_id = ? AND sync_status != 'SYNCED' ORDER BY timestamp ASC", TongueFollowupDao_Impl::row,
        recordId);
  }

  @Override
  public void updateSyncStatus(final long id, final String syncStatus) {
    DaoSupport.update(__db, "UPDATE tongue_followups SET sync_status = ? WHERE id = ?", syncStatus, id);
  }

  @Override
  public void markAllSyncedByRecordId(final String recordId, final String syncStatus) {
    // Only rows not yet 'SYNCED' are rewritten. Rows with a NULL status fail the != test and stay
    // as they are.
    DaoSupport.update(__db, "UPDATE tongue_followups SET sync_status = ? WHERE record_id = ? AND sync_status != 'SYNCED'", syncStatus, recordId);
  }

  @Override
  public void deleteByRecordId(final String recordId) {
    // Removes every follow-up of the record. The tongue_records row itself is not touched by this
    // statement.
    DaoSupport.update(__db, "DELETE FROM tongue_followups WHERE record_id = ?", recordId);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
