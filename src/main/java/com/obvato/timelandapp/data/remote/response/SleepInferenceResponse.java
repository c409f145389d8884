/*
 * Holds the result of a refined sleep inference for one session: adjusted deep-sleep minutes, an
 * adjusted quality score and an explanation text, through plain getters and setters.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * 睡眠深化推理结果。
 */
public class SleepInferenceResponse {

    private String sessionId;
    /**
     * Boxed Integers let an absent value stay null and be told apart from a real 0 minutes or a
     * score of 0.
     */
    private Integer refinedDeepSleepMinutes;
    private Integer refinedQualityScore;
    private String explanation;

    public String getSessionId() {
        return sessionId;
    }

    public Integer getRefinedDeepSleepMinutes() {
        return refinedDeepSleepMinutes;
    }

    public Integer getRefinedQualityScore() {
        return refinedQualityScore;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRefinedDeepSleepMinutes(Integer refinedDeepSleepMinutes) {
        this.refinedDeepSleepMinutes = refinedDeepSleepMinutes;
    }

    public void setRefinedQualityScore(Integer refinedQualityScore) {
        this.refinedQualityScore = refinedQualityScore;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
}
