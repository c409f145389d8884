/*
 * Upgrade hint attached to a product recommendation: a display message and a discount amount held
 * as BigDecimal for exact decimal money values. Both stay null when unset.
 */
package com.obvato.timelandapp.data.remote.response;

import java.math.BigDecimal;

public class UpgradeHintResponse {
    private String message;
    private BigDecimal discountAmount;

    // Getters
    public String getMessage() { return message; }
    public BigDecimal getDiscountAmount() { return discountAmount; }

    // Setters
    public void setMessage(String message) { this.message = message; }
    public void setDiscountAmount(BigDecimal discountAmount) { this.discountAmount = discountAmount; }
}
