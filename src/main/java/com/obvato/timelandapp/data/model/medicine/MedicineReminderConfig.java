/*
 * Holds one reminder plan: which record and medicine it belongs to, how often and how much, when
 * each dose falls, how long it runs, and through which channels. Counts are primitive ints that
 * read 0 when unset, dates and times are unparsed strings, and nothing here checks that the parts
 * agree with each other.
 */
package com.obvato.timelandapp.data.model.medicine;

import java.util.List;

/** A medicine reminder plan as the reminder screens and the server see it. */
public class MedicineReminderConfig {
    private String reminderId;
    private String recordId;
    private String medicineName;
    /**
     * Nothing ties this count to the size of reminderTimes. Three per day with two times listed is
     * storable, so consistency is up to whoever fills the object.
     */
    private int timesPerDay;
    /**
     * A whole number, so fractional amounts such as half a tablet cannot be held here.
     */
    private int tabletsPerTime;
    private String timing;
    /**
     * Each entry is an unparsed String. The list may be null, and duplicates are not removed.
     */
    private List<String> reminderTimes;
    /**
     * Not derived from startDate and endDate, nor they from it, so all three must be kept in
     * agreement by the caller.
     */
    private int durationDays;
    private String startDate;
    private String endDate;
    /**
     * A free list of channel names with no fixed set checked here; it may be null or empty.
     */
    private List<String> channels;
    /**
     * Primitive, so an unset plan reads as inactive.
     */
    private boolean active;
    private String createdAt;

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

    public List<String> getReminderTimes() {
        return reminderTimes;
    }

    public void setReminderTimes(List<String> reminderTimes) {
        this.reminderTimes = reminderTimes;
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

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
