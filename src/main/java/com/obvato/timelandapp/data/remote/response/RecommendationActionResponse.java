/*
 * Reports the outcome of a bulk action on recommended products: how many succeeded, which product
 * ids succeeded, and which were skipped and why. Counts and lists are separate fields set
 * independently, so nothing enforces that successCount equals the size of successProductIds or
 * skippedCount the size of skippedItems.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

public class RecommendationActionResponse {
    private int successCount;
    private List<SkippedItem> skippedItems;
    /**
     * Holds boxed Long ids; the list itself stays null if never set.
     */
    private List<Long> successProductIds;
    private int skippedCount;

    // Getters
    public int getSuccessCount() { return successCount; }
    public List<SkippedItem> getSkippedItems() { return skippedItems; }
    public List<Long> getSuccessProductIds() { return successProductIds; }
    public int getSkippedCount() { return skippedCount; }

    // Setters
    public void setSuccessCount(int successCount) { this.successCount = successCount; }
    public void setSkippedItems(List<SkippedItem> skippedItems) { this.skippedItems = skippedItems; }
    public void setSuccessProductIds(List<Long> successProductIds) { this.successProductIds = successProductIds; }
    public void setSkippedCount(int skippedCount) { this.skippedCount = skippedCount; }

    /**
     * One skipped product with its id, name and reason text; productId is a boxed Long and may be
     * null.
     */
    public static class SkippedItem {
        private Long productId;
        private String productName;
        private String reason;

        public Long getProductId() { return productId; }
        public String getProductName() { return productName; }
        public String getReason() { return reason; }

        public void setProductId(Long productId) { this.productId = productId; }
        public void setProductName(String productName) { this.productName = productName; }
        public void setReason(String reason) { this.reason = reason; }
    }
}
