/*
 * Holds one medicine_dose_logs row as seven string fields with plain accessors. Nothing here
 * checks or converts them, and every field starts as null.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the medicine_dose_logs table. */
public class MedicineDoseLogEntity {
    /**
     * The key is a string, unlike the numeric ids of the follow-up rows.
     */
    private String logId;
    private String reminderId;
    /**
     * scheduledTime, actualTime and createdAt are all kept as text, so any date format or ordering
     * depends on the code that writes them.
     */
    private String scheduledTime;
    private String actualTime;
    private String status;
    private String syncStatus;
    private String createdAt;

    public MedicineDoseLogEntity() {
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
