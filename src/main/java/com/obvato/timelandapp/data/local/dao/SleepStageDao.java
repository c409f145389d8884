/*
 * Declares the storage operations for sleep stages: single and batch inserts, a lookup of one
 * session's stages, and deletes by session or of all rows.
 */
package com.obvato.timelandapp.data.local.dao;

import com.obvato.timelandapp.data.model.SleepStageEntity;

import java.util.List;

/**
 * DAO for SleepStage CRUD operations.
 */
public interface SleepStageDao {

    void insert(SleepStageEntity stage);

    void insertAll(List<SleepStageEntity> stages);

    List<SleepStageEntity> getBySessionSync(String sessionId);

    void deleteBySession(String sessionId);

    void deleteAll();
}
