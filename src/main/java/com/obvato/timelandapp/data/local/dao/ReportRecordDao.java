/*
 * Declares report-record operations: whole-entity writes, lookup by local or remote String id,
 * paged and full listings, a row count and sync bookkeeping. It has no latest, recent or hand-side
 * queries, unlike PalmRecordDao.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.ReportRecordEntity;

import java.util.List;

public interface ReportRecordDao {

    void insert(ReportRecordEntity record);

    void update(ReportRecordEntity record);

    void delete(ReportRecordEntity record);

    void deleteById(String id);

    ReportRecordEntity getById(String id);

    ReportRecordEntity getByRemoteId(String remoteId);

    List<ReportRecordEntity> getAllPaged(int page, int pageSize);

    List<ReportRecordEntity> getPendingSyncRecords();

    List<ReportRecordEntity> getAll();

    int getCount();

    void updateSyncStatus(String id, String syncStatus);

    void markSynced(String id, String remoteId, String syncStatus, long updatedAt);

    void incrementRetryCount(String id);
}
