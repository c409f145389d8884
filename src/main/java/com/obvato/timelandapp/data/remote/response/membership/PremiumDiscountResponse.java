/*
 * Reports premium discount usage read by Gson: a rate plus total, used and available counts. The
 * three counts are independent fields, and nothing here checks that usedCount plus availableCount
 * equals totalCount.
 */
package com.obvato.timelandapp.data.remote.response.membership;

import com.google.gson.annotations.SerializedName;

public class PremiumDiscountResponse {

    @SerializedName("availableCount")
    private int availableCount;

    @SerializedName("discountRate")
    private double discountRate;

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("usedCount")
    private int usedCount;

    public int getAvailableCount() {
        return availableCount;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUsedCount() {
        return usedCount;
    }
}
