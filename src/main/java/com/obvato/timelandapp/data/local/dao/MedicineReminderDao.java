/*
 * Declares the reminder calls, keyed by a String reminder id. Reads return an entity or a list
 * directly rather than LiveData. markSynced takes the status as a string plus a long time.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.MedicineReminderEntity;

import java.util.List;

/** Access to medicine_reminders; implemented by MedicineReminderDao_Impl. */
public interface MedicineReminderDao {
    void insert(MedicineReminderEntity reminder);

    void update(MedicineReminderEntity reminder);

    MedicineReminderEntity getById(String reminderId);

    List<MedicineReminderEntity> getAll();

    List<MedicineReminderEntity> getByRecordId(String recordId);

    List<MedicineReminderEntity> getPendingSyncReminders();

    void markSynced(String reminderId, String syncStatus, long syncedAt);

    void deleteById(String reminderId);
}
