/*
 * Request body for submitting one check-in for a task. taskId is required and final; the date,
 * rates, note and proof are optional and set afterwards.
 */
package com.obvato.timelandapp.data.remote.request;

public class CheckinSubmitRequest {

    private final long taskId;

    private String checkinDate;

    /**
     * The boxed Integer lets this stay null when unset, so Gson's default settings leave it out of
     * the JSON instead of sending 0.
     */
    private Integer completionRate;

    private Integer qualityScore;

    private String note;

    private String proofData;

    public CheckinSubmitRequest(long taskId) {
        this.taskId = taskId;
    }

    /**
     * Convenience constructor for the common case of a task id plus a note.
     */
    public CheckinSubmitRequest(long taskId, String note) {
        this.taskId = taskId;
        this.note = note;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public Integer getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(Integer completionRate) {
        this.completionRate = completionRate;
    }

    public Integer getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(Integer qualityScore) {
        this.qualityScore = qualityScore;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProofData() {
        return proofData;
    }

    public void setProofData(String proofData) {
        this.proofData = proofData;
    }
}
