/*
 * Declares calls on palm follow-ups, which are addressed either by a long id or by a record id
 * string. The status update takes the long id. markAllSyncedByRecordId, the two record reads and
 * the delete take the record id.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.PalmFollowupEntity;

import java.util.List;

/** Access to the table behind PalmFollowupEntity; implemented by PalmFollowupDao_Impl. */
public interface PalmFollowupDao {
    long insert(PalmFollowupEntity followup);

    void updateSyncStatus(long followupId, String syncStatus);

    List<PalmFollowupEntity> getPendingSyncFollowups();

    void markAllSyncedByRecordId(String recordId, String syncStatus);

    List<PalmFollowupEntity> getByRecordId(String recordId);

    List<PalmFollowupEntity> getPendingSyncByRecordId(String recordId);

    void deleteByRecordId(String recordId);
}
