/*
 * Read-only result of one assessment: boxed numbers that may be null, an id, a creation time
 * string, a badge flag and a list of NewBadgeInfo.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * AI健康评估响应类
 */
public class AiAssessmentResponse {

    private Integer antiAgingComplianceRate;

    private Double biologicalAge;

    private String createdAt;

    /**
     * Primitive boolean, so it reads false when absent; nothing checks it against newBadges, which
     * may be null or empty on its own.
     */
    private boolean earnedBadges;

    private Long id;

    private List<NewBadgeInfo> newBadges;

    public Integer getAntiAgingComplianceRate() {
        return antiAgingComplianceRate;
    }

    public Double getBiologicalAge() {
        return biologicalAge;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Long getId() {
        return id;
    }

    public List<NewBadgeInfo> getNewBadges() {
        return newBadges;
    }

    public boolean isEarnedBadges() {
        return earnedBadges;
    }
}
