/*
 * Summarises a user's heart rate monitoring: the total count and latest readings as Integers,
 * seven-day averages as BigDecimal, and a nested health trend with a score, a level and per-vital
 * trend codes. Each @SerializedName uses the field's own name as the JSON key. All fields are
 * boxed with public setters, so any of them may be null and instances can be changed after
 * parsing.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class HeartRateStatsResponse {
    @SerializedName("totalMeasurements")
    private Integer totalMeasurements;

    @SerializedName("latestMeasurementTime")
    private String latestMeasurementTime;

    /**
     * The latest readings are Integer while the averages below are BigDecimal, so comparing them
     * means converting. For example, BigDecimal.valueOf(80).compareTo(new BigDecimal("72.5"))
     * returns 1 because 80 is above 72.5.
     */
    @SerializedName("latestHeartRate")
    private Integer latestHeartRate;

    @SerializedName("latestSystolic")
    private Integer latestSystolic;

    @SerializedName("latestDiastolic")
    private Integer latestDiastolic;

    @SerializedName("latestRespiratory")
    private Integer latestRespiratory;

    /**
     * BigDecimal keeps the decimal digits exactly as written in the JSON, unlike the Double
     * averages of the same names in DetailedHealthProfileResponse.MonitoringStats. Compare values
     * with compareTo, since equals also checks scale and treats 72.5 and 72.50 as different.
     */
    @SerializedName("avgHeartRate7d")
    private BigDecimal avgHeartRate7d;

    @SerializedName("avgSystolic7d")
    private BigDecimal avgSystolic7d;

    @SerializedName("avgDiastolic7d")
    private BigDecimal avgDiastolic7d;

    @SerializedName("avgRespiratory7d")
    private BigDecimal avgRespiratory7d;

    /**
     * This is null when the response has no healthTrend object, so check it before reading the
     * score or trends.
     */
    @SerializedName("healthTrend")
    private HealthTrend healthTrend;

    @SerializedName("userId")
    private Long userId;

    /**
     * This nested type is static, so it can be created on its own. healthScore, healthLevel and
     * healthLevelName are stored separately, and nothing here derives one from another.
     */
    public static class HealthTrend {
        @SerializedName("healthScore")
        private Integer healthScore;

        @SerializedName("healthLevel")
        private Integer healthLevel;

        @SerializedName("healthLevelName")
        private String healthLevelName;

        /**
         * The three trend fields are integer codes, one per vital, and trendDescription is a
         * single text for all of them; this class gives the codes no meaning.
         */
        @SerializedName("heartRateTrend")
        private Integer heartRateTrend;

        @SerializedName("bloodPressureTrend")
        private Integer bloodPressureTrend;

        @SerializedName("respiratoryTrend")
        private Integer respiratoryTrend;

        @SerializedName("trendDescription")
        private String trendDescription;

        public Integer getHealthScore() {
            return healthScore;
        }

        public void setHealthScore(Integer healthScore) {
            this.healthScore = healthScore;
        }

        public Integer getHealthLevel() {
            return healthLevel;
        }

        /**
         * setHealthLevel changes only the code, so healthLevelName keeps its old text unless
         * setHealthLevelName is called too.
         */
        public void setHealthLevel(Integer healthLevel) {
            this.healthLevel = healthLevel;
        }

        public String getHealthLevelName() {
            return healthLevelName;
        }

        public void setHealthLevelName(String healthLevelName) {
            this.healthLevelName = healthLevelName;
        }

        public Integer getHeartRateTrend() {
            return heartRateTrend;
        }

        public void setHeartRateTrend(Integer heartRateTrend) {
            this.heartRateTrend = heartRateTrend;
        }

        public Integer getBloodPressureTrend() {
            return bloodPressureTrend;
        }

        public void setBloodPressureTrend(Integer bloodPressureTrend) {
            this.bloodPressureTrend = bloodPressureTrend;
        }

        public Integer getRespiratoryTrend() {
            return respiratoryTrend;
        }

        public void setRespiratoryTrend(Integer respiratoryTrend) {
            this.respiratoryTrend = respiratoryTrend;
        }

        public String getTrendDescription() {
            return trendDescription;
        }

        public void setTrendDescription(String trendDescription) {
            this.trendDescription = trendDescription;
        }
    }

    /**
     * totalMeasurements is a boxed Integer, and unboxing it to int when the response left it out
     * throws NullPointerException. Check it for null or default it to 0.
     */
    public Integer getTotalMeasurements() {
        return totalMeasurements;
    }

    public void setTotalMeasurements(Integer totalMeasurements) {
        this.totalMeasurements = totalMeasurements;
    }

    public String getLatestMeasurementTime() {
        return latestMeasurementTime;
    }

    public void setLatestMeasurementTime(String latestMeasurementTime) {
        this.latestMeasurementTime = latestMeasurementTime;
    }

    public Integer getLatestHeartRate() {
        return latestHeartRate;
    }

    public void setLatestHeartRate(Integer latestHeartRate) {
        this.latestHeartRate = latestHeartRate;
    }

    public Integer getLatestSystolic() {
        return latestSystolic;
    }

    public void setLatestSystolic(Integer latestSystolic) {
        this.latestSystolic = latestSystolic;
    }

    public Integer getLatestDiastolic() {
        return latestDiastolic;
    }

    public void setLatestDiastolic(Integer latestDiastolic) {
        this.latestDiastolic = latestDiastolic;
    }

    public Integer getLatestRespiratory() {
        return latestRespiratory;
    }

    public void setLatestRespiratory(Integer latestRespiratory) {
        this.latestRespiratory = latestRespiratory;
    }

    public BigDecimal getAvgHeartRate7d() {
        return avgHeartRate7d;
    }

    public void setAvgHeartRate7d(BigDecimal avgHeartRate7d) {
        this.avgHeartRate7d = avgHeartRate7d;
    }

    public BigDecimal getAvgSystolic7d() {
        return avgSystolic7d;
    }

    public void setAvgSystolic7d(BigDecimal avgSystolic7d) {
        this.avgSystolic7d = avgSystolic7d;
    }

    public BigDecimal getAvgDiastolic7d() {
        return avgDiastolic7d;
    }

    public void setAvgDiastolic7d(BigDecimal avgDiastolic7d) {
        this.avgDiastolic7d = avgDiastolic7d;
    }

    public BigDecimal getAvgRespiratory7d() {
        return avgRespiratory7d;
    }

    public void setAvgRespiratory7d(BigDecimal avgRespiratory7d) {
        this.avgRespiratory7d = avgRespiratory7d;
    }

    public HealthTrend getHealthTrend() {
        return healthTrend;
    }

    public void setHealthTrend(HealthTrend healthTrend) {
        this.healthTrend = healthTrend;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
