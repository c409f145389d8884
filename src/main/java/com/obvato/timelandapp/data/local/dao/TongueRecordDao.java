/*
 * Declares the operations on tongue_records that TongueRecordDao_Impl carries out, keyed by the
 * local record id, with a separate lookup by remote id.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.TongueRecordEntity;

import java.util.List;

/** Access to tongue_records; implemented by TongueRecordDao_Impl. */
public interface TongueRecordDao {
    void insert(TongueRecordEntity record);

    void update(TongueRecordEntity record);

    void delete(TongueRecordEntity record);

    void deleteById(String id);

    TongueRecordEntity getById(String id);

    TongueRecordEntity getByRemoteId(String remoteId);

    List<TongueRecordEntity> getPendingSyncRecords();

    List<TongueRecordEntity> getAll();

    void updateSyncStatus(String id, String syncStatus);

    void markSynced(String id, String remoteId, String syncStatus, long syncedAt);

    void incrementRetryCount(String id);

    /**
     * Implemented as the row with the largest created_at, and ties have no defined winner.
     */
    TongueRecordEntity getLatest();
}
