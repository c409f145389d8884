/*
 * Declares check-in operations: inserting a CheckinRecord, plus LiveData reads per user id for all
 * records, the latest record, a total count and records within a time range.
 */
package com.obvato.timelandapp.data.local.dao;

import androidx.lifecycle.LiveData;

import com.obvato.timelandapp.data.model.CheckinRecord;

import java.util.List;

public interface CheckinDao {

    void insert(CheckinRecord record);

    LiveData<List<CheckinRecord>> getByUserId(String userId);

    LiveData<CheckinRecord> getLatest(String userId);

    LiveData<Integer> getTotalCount(String userId);

    LiveData<List<CheckinRecord>> getByDateRange(String userId, long startTime, long endTime);
}
