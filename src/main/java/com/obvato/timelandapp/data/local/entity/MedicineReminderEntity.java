/*
 * Holds one medicine reminder as a mutable bean: each column is a private field with a plain
 * getter and setter. The empty constructor leaves every field at its Java default until the
 * setters fill it. Nothing here checks, parses or links one field to another. So agreement between
 * timesPerDay and the times list, or between startDate, durationDays and endDate, is up to whoever
 * sets them. The JSON-named fields, the dates and the audit stamps are all kept as raw strings.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the medicine_reminders table. */
public class MedicineReminderEntity {
    private String reminderId;
    private String recordId;
    private String medicineName;
    private int timesPerDay;
    private int tabletsPerTime;
    private String timing;
    /**
     * Held as an unparsed string in whatever format the writer stores, and its entry count is not
     * checked against timesPerDay here.
     */
    private String reminderTimesJson;
    private int durationDays;
    private String startDate;
    /**
     * Stored on its own rather than worked out from startDate and durationDays; for example,
     * setting durationDays to 7 leaves endDate unchanged.
     */
    private String endDate;
    private String channelsJson;
    /**
     * Defaults to false, so a reminder built with the empty constructor stays inactive until
     * setActive(true) is called.
     */
    private boolean active;
    private String syncStatus;
    private String createdAt;
    private String updatedAt;
    /**
     * A boxed Long, so null means no sync stamp, as opposed to 0. getLastSyncedAt can return null,
     * and unboxing that into a long throws NullPointerException.
     */
    private Long lastSyncedAt;

    /**
     * Leaves the strings and lastSyncedAt null, the counts at 0 and active false.
     */
    public MedicineReminderEntity() {
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }

    public void setTimesPerDay(int timesPerDay) {
        this.timesPerDay = timesPerDay;
    }

    public int getTabletsPerTime() {
        return tabletsPerTime;
    }

    public void setTabletsPerTime(int tabletsPerTime) {
        this.tabletsPerTime = tabletsPerTime;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getReminderTimesJson() {
        return reminderTimesJson;
    }

    public void setReminderTimesJson(String reminderTimesJson) {
        this.reminderTimesJson = reminderTimesJson;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getChannelsJson() {
        return channelsJson;
    }

    public void setChannelsJson(String channelsJson) {
        this.channelsJson = channelsJson;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(Long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }
}
