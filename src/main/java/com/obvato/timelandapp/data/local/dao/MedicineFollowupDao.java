/*
 * Declares the Room queries for follow-up messages in medicine_followups, grouped by record id and
 * each carrying a sync status; Room implements each method from its annotation's SQL.
 */
package com.obvato.timelandapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obvato.timelandapp.data.local.entity.MedicineFollowupEntity;

import java.util.List;

@Dao
public interface MedicineFollowupDao {

    /**
     * REPLACE overwrites a row that collides on a key; the returned long is the written row's
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MedicineFollowupEntity followup);

    @Query("SELECT * FROM medicine_followups WHERE record_id = :recordId ORDER BY timestamp ASC")
    List<MedicineFollowupEntity> getByRecordId(String recordId);

    /**
     * != 'SYNCED' also leaves out rows whose sync_status is NULL.
     */
    @Query("SELECT * FROM medicine_followups WHERE sync_status != 'SYNCED' ORDER BY timestamp ASC")
    List<MedicineFollowupEntity> getPendingSyncFollowups();

    @Query("SELECT * FROM medicine_followups WHERE record_id = :recordId AND sync_status != 'SYNCED' ORDER BY timestamp ASC")
    List<MedicineFollowupEntity> getPendingSyncByRecordId(String recordId);

    @Query("UPDATE medicine_followups SET sync_status = :syncStatus WHERE id = :id")
    void updateSyncStatus(long id, String syncStatus);

    /**
     * Writes the given value to every row of the record, including rows already synced.
     */
    @Query("UPDATE medicine_followups SET sync_status = :syncStatus WHERE record_id = :recordId")
    void markAllSyncedByRecordId(String recordId, String syncStatus);

    @Query("DELETE FROM medicine_followups WHERE record_id = :recordId")
    void deleteByRecordId(String recordId);
}
