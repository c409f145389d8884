/*
 * Holds one analysed medical report: scalar fields for the report type, confidence, overall risk
 * and summary, text-recognition quality and profile sync state, plus lists of extracted lines,
 * insights, metrics, risk signals, three tiers of actions, citations and reminders. Each list
 * field starts as an empty ArrayList, and each list setter swaps a null argument for a new empty
 * list. A caller that only uses the constructor and setters therefore never sees a null list.
 * Scalar strings have no defaults and may be null. The two nested types, HealthInsightPayload and
 * ReminderItem, are the element types of two of these lists.
 */
package com.obvato.timelandapp.data.model.report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in the class validates values or ties fields to each other, so a risk level, a summary
 * and the metrics list can disagree without any error.
 */
public class ReportAnalysisResult {
    private String reportType;
    /**
     * A float with no default, so it reads 0.0 until set; no range is enforced on it.
     */
    private float confidence;
    private String medicalAdvice;
    private String disclaimer;
    private String overallRiskLevel;
    private String overallSummary;
    private String ocrQualityStatus;
    private String ocrQualityReason;
    /**
     * profileSynced and profileSyncedAt are independent: setting one never changes the other, so a
     * true flag can sit beside a null timestamp.
     */
    private boolean profileSynced;
    private String profileSyncedAt;
    /**
     * Each list starts empty rather than null, so callers can iterate or call isEmpty() without a
     * null check until a value is assigned.
     */
    private List<String> rawExtract = new ArrayList<>();
    private List<HealthInsightPayload> healthInsights = new ArrayList<>();
    private List<ReportMetricItem> metrics = new ArrayList<>();
    private List<String> riskSignals = new ArrayList<>();
    private List<String> immediateActions = new ArrayList<>();
    private List<String> weeklyActions = new ArrayList<>();
    private List<String> ongoingActions = new ArrayList<>();
    private List<CitationItem> citations = new ArrayList<>();
    private List<ReminderItem> reminderItems = new ArrayList<>();

    /**
     * List getters hand out the live field, not a copy, so adding to or clearing the returned list
     * changes this object.
     */
    public List<CitationItem> getCitations() {
        return citations;
    }

    public float getConfidence() {
        return confidence;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<HealthInsightPayload> getHealthInsights() {
        return healthInsights;
    }

    public List<String> getImmediateActions() {
        return immediateActions;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public List<ReportMetricItem> getMetrics() {
        return metrics;
    }

    public String getOcrQualityReason() {
        return ocrQualityReason;
    }

    public String getOcrQualityStatus() {
        return ocrQualityStatus;
    }

    public List<String> getOngoingActions() {
        return ongoingActions;
    }

    public String getOverallRiskLevel() {
        return overallRiskLevel;
    }

    public String getOverallSummary() {
        return overallSummary;
    }

    public String getProfileSyncedAt() {
        return profileSyncedAt;
    }

    public List<String> getRawExtract() {
        return rawExtract;
    }

    public List<ReminderItem> getReminderItems() {
        return reminderItems;
    }

    public String getReportType() {
        return reportType;
    }

    public List<String> getRiskSignals() {
        return riskSignals;
    }

    public List<String> getWeeklyActions() {
        return weeklyActions;
    }

    /**
     * Reads false until setProfileSynced(true) is called, because a boolean field defaults to
     * false.
     */
    public boolean isProfileSynced() {
        return profileSynced;
    }

    public void setCitations(List<CitationItem> citations) {
        // A null argument becomes a fresh empty list, keeping the no-null-list rule; a non-null
        // list is stored by reference, so later edits by the caller show through here. Every list
        // setter below follows the same pattern.
        this.citations = citations == null ? new ArrayList<>() : citations;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setHealthInsights(List<HealthInsightPayload> healthInsights) {
        this.healthInsights = healthInsights == null ? new ArrayList<>() : healthInsights;
    }

    public void setImmediateActions(List<String> immediateActions) {
        this.immediateActions = immediateActions == null ? new ArrayList<>() : immediateActions;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public void setMetrics(List<ReportMetricItem> metrics) {
        this.metrics = metrics == null ? new ArrayList<>() : metrics;
    }

    public void setOcrQualityReason(String ocrQualityReason) {
        this.ocrQualityReason = ocrQualityReason;
    }

    public void setOcrQualityStatus(String ocrQualityStatus) {
        this.ocrQualityStatus = ocrQualityStatus;
    }

    public void setOngoingActions(List<String> ongoingActions) {
        this.ongoingActions = ongoingActions == null ? new ArrayList<>() : ongoingActions;
    }

    public void setOverallRiskLevel(String overallRiskLevel) {
        this.overallRiskLevel = overallRiskLevel;
    }

    public void setOverallSummary(String overallSummary) {
        this.overallSummary = overallSummary;
    }

    public void setProfileSynced(boolean profileSynced) {
        this.profileSynced = profileSynced;
    }

    public void setProfileSyncedAt(String profileSyncedAt) {
        this.profileSyncedAt = profileSyncedAt;
    }

    public void setRawExtract(List<String> rawExtract) {
        this.rawExtract = rawExtract == null ? new ArrayList<>() : rawExtract;
    }

    public void setReminderItems(List<ReminderItem> reminderItems) {
        this.reminderItems = reminderItems == null ? new ArrayList<>() : reminderItems;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setRiskSignals(List<String> riskSignals) {
        this.riskSignals = riskSignals == null ? new ArrayList<>() : riskSignals;
    }

    public void setWeeklyActions(List<String> weeklyActions) {
        this.weeklyActions = weeklyActions == null ? new ArrayList<>() : weeklyActions;
    }

    /**
     * Plain holder for one insight entry: five strings with no defaults, so any of them may be
     * null, and none is checked against a fixed set of values.
     */
    public static class HealthInsightPayload {
        private String key;
        private String category;
        private String value;
        private String severity;
        private String humanReadable;

        public String getCategory() {
            return category;
        }

        public String getHumanReadable() {
            return humanReadable;
        }

        public String getKey() {
            return key;
        }

        public String getSeverity() {
            return severity;
        }

        public String getValue() {
            return value;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setHumanReadable(String humanReadable) {
            this.humanReadable = humanReadable;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSeverity(String severity) {
            this.severity = severity;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One suggested reminder: title, description, priority and a whole-day offset, with no
     * defaults beyond the int's zero.
     */
    public static class ReminderItem {
        private String title;
        private String description;
        /**
         * Gson reads this field from either the camelCase key or the snake_case alternate, so both
         * payload styles fill it; when writing JSON Gson uses the primary name.
         */
        @SerializedName(value = "daysFromNow", alternate = {"days_from_now"})
        private int daysFromNow;
        private String priority;

        /**
         * Returns 0 when the field was never set or the key was absent from the JSON, so 0 and
         * "today" cannot be told apart here.
         */
        public int getDaysFromNow() {
            return daysFromNow;
        }

        public String getDescription() {
            return description;
        }

        public String getPriority() {
            return priority;
        }

        public String getTitle() {
            return title;
        }

        /**
         * No range check: negative values and very large values are stored as given.
         */
        public void setDaysFromNow(int daysFromNow) {
            this.daysFromNow = daysFromNow;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
