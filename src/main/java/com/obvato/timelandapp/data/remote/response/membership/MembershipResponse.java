/*
 * Maps a membership status payload through Gson, where each @SerializedName names the JSON key
 * read into its field. The level is an int plus a display name, the rates and money totals are
 * doubles, and the activation and expiry times stay as Strings.
 */
package com.obvato.timelandapp.data.remote.response.membership;

import com.google.gson.annotations.SerializedName;

public class MembershipResponse {

    /**
     * Each key matches its field name, and the annotation keeps that mapping fixed even if the
     * Java field is later renamed.
     */
    @SerializedName("activatedAt")
    private String activatedAt;

    /**
     * Rates and totals are binary doubles, so values such as 0.1 are stored only approximately;
     * round them before display or equality checks.
     */
    @SerializedName("discountRate")
    private double discountRate;

    @SerializedName("expiresAt")
    private String expiresAt;

    @SerializedName("memberLevel")
    private int memberLevel;

    @SerializedName("memberLevelName")
    private String memberLevelName;

    @SerializedName("rebateRate")
    private double rebateRate;

    @SerializedName("totalRebate")
    private double totalRebate;

    @SerializedName("totalSpent")
    private double totalSpent;

    public String getActivatedAt() {
        return activatedAt;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public double getRebateRate() {
        return rebateRate;
    }

    public double getTotalRebate() {
        return totalRebate;
    }

    public double getTotalSpent() {
        return totalSpent;
    }
}
