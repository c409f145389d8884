package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;

import java.util.List;

/**
 * DAO for tongue follow-up records.
 */
public interface TongueFollowupDao {

    /** Insert a new follow-up. */
    long insert(TongueFollowupEntity followup);

    /** Get all follow-ups for a specific tongue record. */
    List<TongueFollowupEntity> getByRecordId(String recordId);

    /** Get all follow-ups pending sync. */
    List<TongueFollowupEntity> getPendingSyncFollowups();

    /** Get pending follow-ups for a specific record. */
    List<TongueFollowupEntity> getPendingSyncByRecordId(String recordId);

    /** Update the sync status of a follow-up. */
    void updateSyncStatus(long id, String syncStatus);

    /** Bulk update sync status for all follow-ups of a record. */
    void markAllSyncedByRecordId(String recordId, String syncStatus);

    /** Delete all follow-ups for a specific tongue record. */
    void deleteByRecordId(String recordId);
}
