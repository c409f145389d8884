/*
 * Mutable bean reporting how one session scored under a given sleep model config version. With no
 * constructor, the ints start at 0 and the Strings at null until set, and the setters store values
 * unchecked.
 */
package com.obvato.timelandapp.data.remote.request;

public class SleepModelConfigFeedbackRequest {
    private String sessionId;
    /**
     * Ties the score to the config it was measured under. It stays null if never set.
     */
    private String configVersion;
    private int qualityScore;
    private int deepSleepMinutes;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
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
}
