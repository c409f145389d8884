/*
 * Mutable holder for a whole recommendation: duration text, budget, overall reason and the
 * SaveRecommendationItemRequest lines. The constructor sets all four values, and the setters can
 * replace each one.
 */
package com.obvato.timelandapp.data.remote.request;

import java.math.BigDecimal;
import java.util.List;

public class SaveRecommendationRequest {
    private String treatmentDuration;
    /**
     * BigDecimal keeps the budget as an exact decimal value. It may be null.
     */
    private BigDecimal budget;
    private String overallReason;
    /**
     * Kept by reference, so adding to or removing from the caller's list later changes what this
     * request holds.
     */
    private List<SaveRecommendationItemRequest> items;

    public SaveRecommendationRequest(String treatmentDuration, BigDecimal budget,
                                      String overallReason,
                                      List<SaveRecommendationItemRequest> items) {
        this.treatmentDuration = treatmentDuration;
        this.budget = budget;
        this.overallReason = overallReason;
        this.items = items;
    }

    public String getTreatmentDuration() { return treatmentDuration; }
    public BigDecimal getBudget() { return budget; }
    public String getOverallReason() { return overallReason; }
    public List<SaveRecommendationItemRequest> getItems() { return items; }

    public void setTreatmentDuration(String treatmentDuration) { this.treatmentDuration = treatmentDuration; }
    public void setBudget(BigDecimal budget) { this.budget = budget; }
    public void setOverallReason(String overallReason) { this.overallReason = overallReason; }
    public void setItems(List<SaveRecommendationItemRequest> items) { this.items = items; }
}
