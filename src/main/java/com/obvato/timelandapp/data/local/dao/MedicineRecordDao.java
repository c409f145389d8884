/*
 * Declares the medicine-record calls, keyed by a String record id, with a separate remote-id
 * lookup. None returns LiveData, so each read hands back an entity, a list or a count directly.
 * markSynced takes a remote id, a status string and a long time together.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.MedicineRecordEntity;

import java.util.List;

/** Access to the table behind MedicineRecordEntity; implemented by MedicineRecordDao_Impl. */
public interface MedicineRecordDao {
    void insert(MedicineRecordEntity record);

    void update(MedicineRecordEntity record);

    void delete(MedicineRecordEntity record);

    void deleteById(String recordId);

    MedicineRecordEntity getById(String recordId);

    List<MedicineRecordEntity> getAll();

    MedicineRecordEntity getByRemoteId(String remoteId);

    List<MedicineRecordEntity> getPendingSyncRecords();

    void updateSyncStatus(String recordId, String syncStatus);

    void markSynced(String recordId, String remoteId, String syncStatus, long syncedAt);

    int getCount();

    List<MedicineRecordEntity> getAllPaged(int offset, int limit);
}
