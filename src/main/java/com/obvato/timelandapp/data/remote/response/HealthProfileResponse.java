/*
 * Holds a shorter health profile than DetailedHealthProfileResponse, plus any badges the response
 * reports as newly earned. It has getters only, so values come from deserialization.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

public class HealthProfileResponse {
    /**
     * userId and questionnaireCompleted are primitives here, unlike the boxed Long and Boolean in
     * DetailedHealthProfileResponse, so a missing value reads as 0 or false rather than null.
     */
    private long userId;
    private Integer actualAge;
    private Integer biologicalAge;
    private Double antiAgingComplianceRate;
    private boolean questionnaireCompleted;
    private String latestPhotoUrl;
    /**
     * earnedBadges and newBadges are separate values, so check newBadges for null even when
     * earnedBadges is true.
     */
    private boolean earnedBadges;
    private List<NewBadgeInfo> newBadges;

    public long getUserId() {
        return userId;
    }

    public Integer getActualAge() {
        return actualAge;
    }

    public Integer getBiologicalAge() {
        return biologicalAge;
    }

    public Double getAntiAgingComplianceRate() {
        return antiAgingComplianceRate;
    }

    public boolean isQuestionnaireCompleted() {
        return questionnaireCompleted;
    }

    public String getLatestPhotoUrl() {
        return latestPhotoUrl;
    }

    public boolean isEarnedBadges() {
        return earnedBadges;
    }

    public List<NewBadgeInfo> getNewBadges() {
        return newBadges;
    }
}
