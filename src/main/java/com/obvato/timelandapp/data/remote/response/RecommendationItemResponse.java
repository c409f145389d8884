/*
 * Holds one product recommendation for display, pairing the product's identity and picture with a
 * reason and a numeric match score.
 */
package com.obvato.timelandapp.data.remote.response;

/** One recommended product. */
public class RecommendationItemResponse {
    private long productId;
    private String productName;
    private String imageUrl;
    /**
     * Kept as text, so it reaches the screen as sent with no rounding or currency handling; parse
     * it before any arithmetic.
     */
    private String price;
    private String reason;
    /**
     * No range is enforced here; unset, it is 0.
     */
    private int matchScore;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }
}
