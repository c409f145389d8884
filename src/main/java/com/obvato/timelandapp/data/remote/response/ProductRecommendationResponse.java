/*
 * Carries a product recommendation: the budget and duration it was made for, the recommended
 * items, an overall reason, original and actual price totals and an optional upgrade hint. It has
 * plain getters and setters only, so the totals are whatever was set or received, and hasDiscount
 * is not derived from comparing them.
 */
package com.obvato.timelandapp.data.remote.response;

import java.math.BigDecimal;
import java.util.List;

public class ProductRecommendationResponse {
    private String id;
    /**
     * Money values use BigDecimal to keep exact decimal digits; compare them with compareTo rather
     * than equals, since equals also checks scale.
     */
    private BigDecimal budget;
    private String duration;
    private List<RecommendationItemResponse> items;
    private String overallReason;
    private BigDecimal totalOriginalPrice;
    private BigDecimal totalActualPrice;
    private boolean hasDiscount;
    /**
     * May be null; nothing here supplies a default, so check before reading its message or
     * discount amount.
     */
    private UpgradeHintResponse upgradeHint;
    /**
     * createdAt stays a raw string; no parsing or format check happens in this class.
     */
    private String createdAt;

    // Getters
    public String getId() { return id; }
    public BigDecimal getBudget() { return budget; }
    public String getDuration() { return duration; }
    public List<RecommendationItemResponse> getItems() { return items; }
    public String getOverallReason() { return overallReason; }
    public BigDecimal getTotalOriginalPrice() { return totalOriginalPrice; }
    public BigDecimal getTotalActualPrice() { return totalActualPrice; }
    /**
     * Primitive boolean, so it reads false unless set.
     */
    public boolean isHasDiscount() { return hasDiscount; }
    public UpgradeHintResponse getUpgradeHint() { return upgradeHint; }
    public String getCreatedAt() { return createdAt; }

    // Setters
    public void setId(String id) { this.id = id; }
    public void setBudget(BigDecimal budget) { this.budget = budget; }
    public void setDuration(String duration) { this.duration = duration; }
    public void setItems(List<RecommendationItemResponse> items) { this.items = items; }
    public void setOverallReason(String overallReason) { this.overallReason = overallReason; }
    public void setTotalOriginalPrice(BigDecimal totalOriginalPrice) { this.totalOriginalPrice = totalOriginalPrice; }
    public void setTotalActualPrice(BigDecimal totalActualPrice) { this.totalActualPrice = totalActualPrice; }
    public void setHasDiscount(boolean hasDiscount) { this.hasDiscount = hasDiscount; }
    public void setUpgradeHint(UpgradeHintResponse upgradeHint) { this.upgradeHint = upgradeHint; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
}
