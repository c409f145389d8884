/*
 * Declares the operations on stored health insights: insert returning a long, update, and reads of
 * active insights overall, by category, by category and key, or by source record id. It also
 * declares an active count, marking an insight resolved or dismissed with a timestamp, resolving
 * by key, and deleting by source record.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;

import java.util.List;

public interface HealthInsightDao {

    long insert(HealthInsightEntity insight);

    void update(HealthInsightEntity insight);

    List<HealthInsightEntity> getActiveInsights();

    List<HealthInsightEntity> getActiveByCategory(String category);

    HealthInsightEntity getByCategoryAndKey(String category, String key);

    List<HealthInsightEntity> getBySourceRecordId(String recordId);

    void resolve(long id, long resolvedAt);

    void dismiss(long id, long dismissedAt);

    int getActiveCount();

    void deleteBySourceRecordId(String recordId);

    void resolveByKey(String category, String key, long resolvedAt);
}
