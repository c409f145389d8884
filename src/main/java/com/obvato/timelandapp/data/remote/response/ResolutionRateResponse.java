/*
 * Holds counts per status (pending, processing, resolved, closed), their total and a resolution
 * rate, each read from JSON under its SerializedName key.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * 解决率统计响应
 */
public class ResolutionRateResponse {

    /**
     * totalCount is stored separately and is not checked to equal the sum of the four status
     * counts.
     */
    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("pendingCount")
    private int pendingCount;

    @SerializedName("processingCount")
    private int processingCount;

    @SerializedName("resolvedCount")
    private int resolvedCount;

    @SerializedName("closedCount")
    private int closedCount;

    /**
     * Taken as sent and not recomputed from resolvedCount and totalCount; whether it is a fraction
     * or a percent is not fixed here, and a missing key reads 0.0.
     */
    @SerializedName("resolutionRate")
    private double resolutionRate;

    public int getTotalCount() {
        return totalCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getProcessingCount() {
        return processingCount;
    }

    public int getResolvedCount() {
        return resolvedCount;
    }

    public int getClosedCount() {
        return closedCount;
    }

    /**
     * 获取解决率
     */
    public double getResolutionRate() {
        return resolutionRate;
    }
}
