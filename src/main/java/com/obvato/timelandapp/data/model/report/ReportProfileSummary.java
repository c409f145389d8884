/*
 * Summarises a user's most recent report for a profile view: whether any record exists, the latest
 * record's id, time, summary, type and risk level, the next recheck date and a list of key
 * abnormal metric names. The list starts empty and its setter replaces null with an empty list, so
 * it is never null through the setters. The other fields default to null or false.
 */
package com.obvato.timelandapp.data.model.report;

import java.util.ArrayList;
import java.util.List;

public class ReportProfileSummary {
    /**
     * hasRecord is not derived from the other fields; it can be false while latestRecordId is set,
     * or true while every latest field is null.
     */
    private boolean hasRecord;
    private String latestRecordId;
    private String latestCheckTime;
    private String latestSummary;
    private String latestReportType;
    private String latestRiskLevel;
    /**
     * Dates and times in this class are plain strings and are not parsed or checked for format.
     */
    private String nextRecheckDate;
    /**
     * Starts empty, so an object with no record still returns a usable empty list.
     */
    private List<String> keyAbnormalMetrics = new ArrayList<>();

    public List<String> getKeyAbnormalMetrics() {
        return keyAbnormalMetrics;
    }

    public String getLatestCheckTime() {
        return latestCheckTime;
    }

    public String getLatestRecordId() {
        return latestRecordId;
    }

    public String getLatestReportType() {
        return latestReportType;
    }

    public String getLatestRiskLevel() {
        return latestRiskLevel;
    }

    public String getLatestSummary() {
        return latestSummary;
    }

    public String getNextRecheckDate() {
        return nextRecheckDate;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    /**
     * Null becomes a new empty list; a non-null list is kept by reference, not copied.
     */
    public void setKeyAbnormalMetrics(List<String> keyAbnormalMetrics) {
        this.keyAbnormalMetrics = keyAbnormalMetrics == null ? new ArrayList<>() : keyAbnormalMetrics;
    }

    public void setLatestCheckTime(String latestCheckTime) {
        this.latestCheckTime = latestCheckTime;
    }

    public void setLatestRecordId(String latestRecordId) {
        this.latestRecordId = latestRecordId;
    }

    public void setLatestReportType(String latestReportType) {
        this.latestReportType = latestReportType;
    }

    public void setLatestRiskLevel(String latestRiskLevel) {
        this.latestRiskLevel = latestRiskLevel;
    }

    public void setLatestSummary(String latestSummary) {
        this.latestSummary = latestSummary;
    }

    public void setNextRecheckDate(String nextRecheckDate) {
        this.nextRecheckDate = nextRecheckDate;
    }
}
