/*
 * Mutable holder for one recommended product line: which product, how many, how to use it and why
 * it is suggested. The constructor fills every field, and the setters can replace any of them
 * before use.
 */
package com.obvato.timelandapp.data.remote.request;

public class SaveRecommendationItemRequest {
    /**
     * Boxed, so it can be null. quantity is an int with no check against zero or negative values.
     */
    private Long productId;
    private int quantity;
    private String usageInstruction;
    private String recommendReason;

    public SaveRecommendationItemRequest(Long productId, int quantity,
                                          String usageInstruction, String recommendReason) {
        this.productId = productId;
        this.quantity = quantity;
        this.usageInstruction = usageInstruction;
        this.recommendReason = recommendReason;
    }

    public Long getProductId() { return productId; }
    public int getQuantity() { return quantity; }
    public String getRecommendReason() { return recommendReason; }
    public String getUsageInstruction() { return usageInstruction; }

    public void setProductId(Long productId) { this.productId = productId; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public void setRecommendReason(String recommendReason) { this.recommendReason = recommendReason; }
    public void setUsageInstruction(String usageInstruction) { this.usageInstruction = usageInstruction; }
}
