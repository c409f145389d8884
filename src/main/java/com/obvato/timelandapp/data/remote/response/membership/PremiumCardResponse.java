/*
 * Describes one purchased premium card as Gson reads it: id, name, type, status, discount rate,
 * remaining uses, and purchase and expiry times. cardType, status and both times are plain
 * Strings, so their allowed values and formats are not checked here.
 */
package com.obvato.timelandapp.data.remote.response.membership;

import com.google.gson.annotations.SerializedName;

public class PremiumCardResponse {

    @SerializedName("cardName")
    private String cardName;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("discountRate")
    private double discountRate;

    @SerializedName("expiresAt")
    private String expiresAt;

    @SerializedName("id")
    private long id;

    @SerializedName("purchasedAt")
    private String purchasedAt;

    /**
     * remainingUses is a primitive int, so a payload without it yields 0, the same as a card with
     * no uses left.
     */
    @SerializedName("remainingUses")
    private int remainingUses;

    @SerializedName("status")
    private String status;

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public long getId() {
        return id;
    }

    public String getPurchasedAt() {
        return purchasedAt;
    }

    public int getRemainingUses() {
        return remainingUses;
    }

    public String getStatus() {
        return status;
    }
}
