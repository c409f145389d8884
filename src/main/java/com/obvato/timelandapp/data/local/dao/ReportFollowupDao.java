/*
 * Declares the report follow-up operations that ReportFollowupDao_Impl runs against
 * report_followups: insert returning a row id, reads by record and by sync state, status updates
 * and deletion by record.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.ReportFollowupEntity;

import java.util.List;

public interface ReportFollowupDao {

    long insert(ReportFollowupEntity followup);

    List<ReportFollowupEntity> getByRecordId(String recordId);

    List<ReportFollowupEntity> getPendingSyncFollowups();

    void updateSyncStatus(long followupId, String syncStatus);

    void markAllSyncedByRecordId(String recordId, String syncStatus);

    List<ReportFollowupEntity> getPendingSyncByRecordId(String recordId);

    void deleteByRecordId(String recordId);
}
