/*
 * Contract for dose log records keyed by reminder: writes that add, mark, sync-flag or delete
 * logs, and reads returning logs per reminder, pending-sync logs and a float adherence rate.
 */
package com.obvato.timelandapp.data.local.dao;

import androidx.lifecycle.LiveData;

import com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity;

import java.util.List;

/**
 * 用药打卡记录 DAO
 */
public interface MedicineDoseLogDao {

    void insert(MedicineDoseLogEntity log);

    List<MedicineDoseLogEntity> getByReminderId(String reminderId);

    LiveData<List<MedicineDoseLogEntity>> getByReminderIdLive(String reminderId);

    float getAdherenceRate(String reminderId);

    List<MedicineDoseLogEntity> getPendingSyncLogs();

    void markDose(String id, String status, String takenTime);

    void updateSyncStatus(String id, String syncStatus);

    void deleteByReminderId(String reminderId);
}
