/*
 * Declares the palm-record operations used by the data layer: whole-entity insert, update and
 * delete, and lookups by local or remote id. It also has list queries that take a limit, a page
 * and page size, or a hand side, plus a row count and sync bookkeeping. Records are keyed by a
 * String id, unlike the long id the follow-up DAOs use for updateSyncStatus.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;

import java.util.List;

public interface PalmRecordDao {

    void insert(PalmRecordEntity record);

    void update(PalmRecordEntity record);

    void delete(PalmRecordEntity record);

    void deleteById(String id);

    PalmRecordEntity getById(String id);

    PalmRecordEntity getByRemoteId(String remoteId);

    PalmRecordEntity getLatest();

    List<PalmRecordEntity> getRecent(int limit);

    List<PalmRecordEntity> getAllPaged(int page, int pageSize);

    List<PalmRecordEntity> getPendingSyncRecords();

    List<PalmRecordEntity> getAll();

    List<PalmRecordEntity> getRecentByHandSide(String handSide, int limit);

    int getCount();

    List<PalmRecordEntity> getByHandSide(String handSide);

    List<PalmRecordEntity> getSyncedRecords();

    void updateSyncStatus(String id, String syncStatus);

    void markSynced(String id, String remoteId, String syncStatus, long updatedAt);

    void incrementRetryCount(String id);
}
