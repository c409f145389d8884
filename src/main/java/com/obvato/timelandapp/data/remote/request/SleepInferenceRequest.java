/*
 * Mutable bean for the results of one sleep session's analysis: event counts, a quality score,
 * deep and total sleep minutes, a stage summary as text, the model version and whether raw audio
 * is to be uploaded. With no constructor, every int starts at 0, uploadRawAudio at false and the
 * Strings at null until their setters run. Setters store values without checks.
 */
package com.obvato.timelandapp.data.remote.request;

public class SleepInferenceRequest {
    /**
     * Links this result to a session. Nothing here checks that it has been set.
     */
    private String sessionId;
    /**
     * The five counts are plain ints with no lower bound enforced. A 0 cannot be told apart from a
     * count that was never set.
     */
    private int snoreCount;
    private int turnoverCount;
    private int sleepTalkCount;
    private int bruxismCount;
    private int awakeningCount;
    private int qualityScore;
    private int deepSleepMinutes;
    /**
     * No rule here keeps deepSleepMinutes at or below totalSleepMinutes; for example, 120 and 90
     * are both accepted.
     */
    private int totalSleepMinutes;
    /**
     * Held as plain text; this class neither parses nor validates it.
     */
    private String stageSummaryJson;
    private String modelVersion;
    /**
     * Stays false when setUploadRawAudio is never called.
     */
    private boolean uploadRawAudio;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getSnoreCount() {
        return snoreCount;
    }

    public void setSnoreCount(int snoreCount) {
        this.snoreCount = snoreCount;
    }

    public int getTurnoverCount() {
        return turnoverCount;
    }

    public void setTurnoverCount(int turnoverCount) {
        this.turnoverCount = turnoverCount;
    }

    public int getSleepTalkCount() {
        return sleepTalkCount;
    }

    public void setSleepTalkCount(int sleepTalkCount) {
        this.sleepTalkCount = sleepTalkCount;
    }

    public int getBruxismCount() {
        return bruxismCount;
    }

    public void setBruxismCount(int bruxismCount) {
        this.bruxismCount = bruxismCount;
    }

    public int getAwakeningCount() {
        return awakeningCount;
    }

    public void setAwakeningCount(int awakeningCount) {
        this.awakeningCount = awakeningCount;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getDeepSleepMinutes() {
        return deepSleepMinutes;
    }

    public void setDeepSleepMinutes(int deepSleepMinutes) {
        this.deepSleepMinutes = deepSleepMinutes;
    }

    public int getTotalSleepMinutes() {
        return totalSleepMinutes;
    }

    public void setTotalSleepMinutes(int totalSleepMinutes) {
        this.totalSleepMinutes = totalSleepMinutes;
    }

    public String getStageSummaryJson() {
        return stageSummaryJson;
    }

    public void setStageSummaryJson(String stageSummaryJson) {
        this.stageSummaryJson = stageSummaryJson;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public boolean isUploadRawAudio() {
        return uploadRawAudio;
    }

    public void setUploadRawAudio(boolean uploadRawAudio) {
        this.uploadRawAudio = uploadRawAudio;
    }
}
