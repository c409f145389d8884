/*
 * Declares the storage operations for sleep sessions: inserts and updates, lookups by user or id,
 * a query for sessions pending sync up to a limit, and deletes by session, by user or of all rows.
 * Lookups come either as LiveData to observe or, in the Sync variants, as plain values returned
 * directly.
 */
package com.obvato.timelandapp.data.local.dao;

import androidx.lifecycle.LiveData;

import com.obvato.timelandapp.data.model.SleepSessionEntity;

import java.util.List;

/**
 * DAO for SleepSession CRUD operations.
 */
public interface SleepSessionDao {

    void insert(SleepSessionEntity session);

    void update(SleepSessionEntity session);

    LiveData<List<SleepSessionEntity>> getRecentByUser(String userId, int maxResults);

    LiveData<SleepSessionEntity> getLatestByUser(String userId);

    SleepSessionEntity getByIdSync(String sessionId);

    List<SleepSessionEntity> getRecentByUserSync(String userId, int maxResults);

    List<SleepSessionEntity> getPendingSync(int limit);

    void deleteBySessionId(String sessionId);

    void deleteByUser(String userId);

    void deleteAll();
}
