/*
 * Declares sleep-event storage grouped by a String session id, with single and batch insert and
 * per-session sync marking. Here the sync status is an int, not the String the other DAOs use.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.model.SleepEventEntity;

import java.util.List;

public interface SleepEventDao {

    void insert(SleepEventEntity event);

    void insertAll(List<SleepEventEntity> events);

    List<SleepEventEntity> getBySessionSync(String sessionId);

    int countByType(String sessionId, String eventType);

    void deleteBySession(String sessionId);

    void deleteAll();

    void markSyncedBySession(String sessionId, int syncStatus);
}
