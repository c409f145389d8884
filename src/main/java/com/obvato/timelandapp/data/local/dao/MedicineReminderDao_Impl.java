/*
 * Maps MedicineReminderEntity to and from medicine_reminders rows through DaoSupport. Reads copy
 * the sixteen columns by name into a new entity. Writes bind values, whose order matches both
 * COLUMNS and the SET list of UPDATE. The key is the reminder_id string the entity carries, so
 * inserts bind it as is, and every list is ordered by created_at.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.local.entity.MedicineReminderEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to medicine_reminders, keyed by reminder_id.
 */
public final class MedicineReminderDao_Impl implements MedicineReminderDao {
  private static final String COLUMNS = "`reminder_id`,`record_id`,`medicine_name`,`times_per_day`,`tablets_per_time`,`timing`,`reminder_times_json`,`duration_days`,`start_date`,`end_date`,`channels_json`,`active`,`sync_status`,`created_at`,`updated_at`,`last_synced_at`";
  /**
   * There are sixteen placeholders, one per column, including reminder_id. OR REPLACE turns a
   * clash on a unique key into deleting the old row and writing this one, rather than failing.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `medicine_reminders` (" + COLUMNS + ") VALUES ("
      + DaoSupport.placeholders(16) + ")";
  /**
   * Sixteen SET values and the WHERE key make seventeen arguments, so update appends the reminder
   * id after values. Setting reminder_id to the same value leaves the key unchanged.
   */
  private static final String UPDATE = "UPDATE `medicine_reminders` SET `reminder_id` = ?, `record_id` = ?, `medicine_name` = ?, `times_per_day` = ?, `tablets_per_time` = ?, `timing` = ?, `reminder_times_json` = ?, `duration_days` = ?, `start_date` = ?, `end_date` = ?, `channels_json` = ?, `active` = ?, `sync_status` = ?, `created_at` = ?, `updated_at` = ?, `last_synced_at` = ? WHERE `reminder_id` = ?";

  private final RoomDatabase __db;

  public MedicineReminderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * created_at and updated_at come back as strings, and active comes from a nonzero integer.
   * last_synced_at is null when the column is NULL, unlike the int columns, which are read with
   * getInt.
   */
  private static MedicineReminderEntity row(Cursor c) {
    MedicineReminderEntity e = new MedicineReminderEntity();
    e.setReminderId(DaoSupport.str(c, "reminder_id"));
    e.setRecordId(DaoSupport.str(c, "record_id"));
    e.setMedicineName(DaoSupport.str(c, "medicine_name"));
    e.setTimesPerDay(DaoSupport.integer(c, "times_per_day"));
    e.setTabletsPerTime(DaoSupport.integer(c, "tablets_per_time"));
    e.setTiming(DaoSupport.str(c, "timing"));
    e.setReminderTimesJson(DaoSupport.str(c, "reminder_times_json"));
    e.setDurationDays(DaoSupport.integer(c, "duration_days"));
    e.setStartDate(DaoSupport.str(c, "start_date"));
    e.setEndDate(DaoSupport.str(c, "end_date"));
    e.setChannelsJson(DaoSupport.str(c, "channels_json"));
    e.setActive(DaoSupport.bool(c, "active"));
    e.setSyncStatus(DaoSupport.str(c, "sync_status"));
    e.setCreatedAt(DaoSupport.str(c, "created_at"));
    e.setUpdatedAt(DaoSupport.str(c, "updated_at"));
    e.setLastSyncedAt(DaoSupport.nullableLong(c, "last_synced_at"));
    return e;
  }

  /**
   * tail goes after the sixteen column values, so update's trailing reminder id binds to the WHERE
   * mark.
   */
  private static Object[] values(MedicineReminderEntity e, Object... tail) {
    Object[] head = new Object[] {e.getReminderId(), e.getRecordId(), e.getMedicineName(), e.getTimesPerDay(), e.getTabletsPerTime(), e.getTiming(), e.getReminderTimesJson(), e.getDurationDays(), e.getStartDate(), e.getEndDate(), e.getChannelsJson(), e.isActive(), e.getSyncStatus(), e.getCreatedAt(), e.getUpdatedAt(), e.getLastSyncedAt()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public void insert(final MedicineReminderEntity reminder) {
    DaoSupport.insert(__db, INSERT, values(reminder));
  }

  @Override
  public void update(final MedicineReminderEntity reminder) {
    DaoSupport.update(__db, UPDATE, values(reminder, reminder.getReminderId()));
  }

  @Override
  public MedicineReminderEntity getById(final String reminderId) {
    // Returns null when no reminder has this id.
    return DaoSupport.first(__db, "SELECT * FROM medicine_reminders WHERE reminder_id = ? LIMIT 1", MedicineReminderDao_Impl::row, reminderId);
  }

  @Override
  public List<MedicineReminderEntity> getAll() {
    return DaoSupport.list(__db, "SELECT * FROM medicine_reminders ORDER BY created_at DESC", MedicineReminderDao_Impl::row);
  }

  @Override
  public List<MedicineReminderEntity> getByRecordId(final String recordId) {
    return DaoSupport.list(__db, "SELECT * FROM medicine_reminders WHERE record_id = ? ORDER BY created_at DESC", MedicineReminderDao_Impl::row, recordId);
  }

  @Override
  public List<MedicineReminderEntity> getPendingSyncReminders() {
    // Lists the oldest first. A row whose sync_status is NULL is not returned, since a comparison
    // with NULL is never true.
    return DaoSupport.list(__db, "SELECT * FROM medicine_reminders WHERE sync_status != 'SYNCED' ORDER BY created_at ASC", MedicineReminderDao_Impl::row);
  }

  @Override
  public void markSynced(final String reminderId, final String syncStatus, final long syncedAt) {
    // Changes only sync_status and last_synced_at, leaving every other column as it was written.
    DaoSupport.update(__db, "UPDATE medicine_reminders SET sync_status = ?, last_synced_at = ? WHERE reminder_id = ?",
        syncStatus, syncedAt, reminderId);
  }

  @Override
  public void deleteById(final String reminderId) {
    DaoSupport.update(__db, "DELETE FROM medicine_reminders WHERE reminder_id = ?", reminderId);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
