/*
 * Carries one user's detailed health profile as read from a remote response: identity and ages,
 * questionnaire and AI assessment counts and times, and four nested groups for monitoring
 * statistics, the latest reading, a health summary and the latest report. No constructor or setter
 * is declared, so the private fields can only be filled by reflection when a response is mapped
 * onto them. Every field, nested ones included, is a reference type, so anything the response
 * leaves out reads back as null.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * 抗衰健康档案响应。
 */
public class DetailedHealthProfileResponse {
    private Long userId;
    private String avatar;
    private String nickname;
    /**
     * gender is a code and genderName is its text, and both are taken as sent. Nothing here maps
     * one to the other, so the text to show is genderName.
     */
    private Integer gender;
    private String genderName;
    private String birthday;
    /**
     * The ages have mixed types: actualAge and biologicalAge are Integer, while
     * aiAssessmentBiologicalAge is Double. Comparing 45 with 44.6 widens to double and gives 0.4,
     * and a null on either side throws NullPointerException when unboxed.
     */
    private Integer actualAge;
    private Integer biologicalAge;
    /**
     * This rate is Double while aiAssessmentComplianceRate is Integer, so the two are formatted
     * differently.
     */
    private Double antiAgingComplianceRate;
    /**
     * This is Boolean, not boolean: an if on a null value throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean questionnaireCompleted;

    private Integer questionnaireCount;

    /**
     * The times in this class are plain strings in whatever format the response used; nothing here
     * parses them.
     */
    private String latestQuestionnaireTime;

    private Integer aiAssessmentCount;

    private String latestAiAssessmentTime;

    /** AI 评估生物年龄 */
    private Double aiAssessmentBiologicalAge;

    /** 是否完成过 AI 评估 */
    private Boolean aiAssessmentCompleted;

    private Integer aiAssessmentComplianceRate;
    private String latestPhotoUrl;
    /**
     * This flag is a separate value and is not derived from monitoringStats or latestMonitoring,
     * so either object can be null whatever the flag says.
     */
    private Boolean hasMonitoringData;
    private MonitoringStats monitoringStats;
    private LatestMonitoring latestMonitoring;
    private HealthSummary healthSummary;
    private ReportProfile reportProfile;

    public Long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getGender() {
        return gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getActualAge() {
        return actualAge;
    }

    public Integer getBiologicalAge() {
        return biologicalAge;
    }

    public Double getAntiAgingComplianceRate() {
        return antiAgingComplianceRate;
    }

    public Boolean getQuestionnaireCompleted() {
        return questionnaireCompleted;
    }

    public Integer getQuestionnaireCount() {
        return questionnaireCount;
    }

    public String getLatestQuestionnaireTime() {
        return latestQuestionnaireTime;
    }

    public Integer getAiAssessmentCount() {
        return aiAssessmentCount;
    }

    public String getLatestAiAssessmentTime() {
        return latestAiAssessmentTime;
    }

    public Double getAiAssessmentBiologicalAge() {
        return aiAssessmentBiologicalAge;
    }

    public Boolean getAiAssessmentCompleted() {
        return aiAssessmentCompleted;
    }

    public Integer getAiAssessmentComplianceRate() {
        return aiAssessmentComplianceRate;
    }

    public String getLatestPhotoUrl() {
        return latestPhotoUrl;
    }

    public MonitoringStats getMonitoringStats() {
        return monitoringStats;
    }

    public LatestMonitoring getLatestMonitoring() {
        return latestMonitoring;
    }

    public HealthSummary getHealthSummary() {
        return healthSummary;
    }

    public ReportProfile getReportProfile() {
        return reportProfile;
    }

    /** 是否有监测数据 */
    public Boolean getHasMonitoringData() {
        return hasMonitoringData;
    }

    /**
     * This class is static, so it is created without an outer instance. Its seven-day averages are
     * Double, unlike the BigDecimal averages of the same names in HeartRateStatsResponse, so
     * copying between them needs a conversion.
     */
    public static class MonitoringStats {
        private Double avgHeartRate7d;
        private Double avgSystolic7d;
        private Double avgDiastolic7d;
        private Double avgRespiratory7d;
        private Integer todayMeasurements;
        private Integer weekMeasurements;
        private Integer monthMeasurements;
        private Integer totalMeasurements;
        private String latestMeasurementTime;

        public Double getAvgHeartRate7d() {
            return avgHeartRate7d;
        }

        public Double getAvgSystolic7d() {
            return avgSystolic7d;
        }

        public Double getAvgDiastolic7d() {
            return avgDiastolic7d;
        }

        public Double getAvgRespiratory7d() {
            return avgRespiratory7d;
        }

        public Integer getTodayMeasurements() {
            return todayMeasurements;
        }

        public Integer getWeekMeasurements() {
            return weekMeasurements;
        }

        public Integer getMonthMeasurements() {
            return monthMeasurements;
        }

        public Integer getTotalMeasurements() {
            return totalMeasurements;
        }

        public String getLatestMeasurementTime() {
            return latestMeasurementTime;
        }
    }

    /**
     * Heart rate, both pressures and respiratory rate are separate Integers, so any one can be
     * null while the others are set.
     */
    public static class LatestMonitoring {
        private Long id;
        private String measurementTime;
        private Integer heartRate;
        private Integer systolicPressure;
        private Integer diastolicPressure;
        private Integer respiratoryRate;
        private String deviceType;
        private Integer dataQuality;
        private String dataQualityName;

        public Long getId() {
            return id;
        }

        public String getMeasurementTime() {
            return measurementTime;
        }

        public Integer getHeartRate() {
            return heartRate;
        }

        public Integer getSystolicPressure() {
            return systolicPressure;
        }

        public Integer getDiastolicPressure() {
            return diastolicPressure;
        }

        public Integer getRespiratoryRate() {
            return respiratoryRate;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public Integer getDataQuality() {
            return dataQuality;
        }

        public String getDataQualityName() {
            return dataQualityName;
        }
    }

    public static class HealthSummary {
        private Integer healthLevel;
        private String healthLevelName;
        private Integer healthScore;
        private Integer healthTrend;
        private String trendDescription;
        /**
         * The getters for riskAlerts and healthSuggestions return these lists themselves, so
         * changing a returned list changes this object. Either list may be null.
         */
        private List<String> riskAlerts;
        private List<String> healthSuggestions;
        /**
         * ageDifference comes with its own wording, and showing the description avoids depending
         * on which way the difference is taken.
         */
        private Integer ageDifference;
        private String ageDifferenceDescription;

        public Integer getHealthLevel() {
            return healthLevel;
        }

        public String getHealthLevelName() {
            return healthLevelName;
        }

        public Integer getHealthScore() {
            return healthScore;
        }

        public Integer getHealthTrend() {
            return healthTrend;
        }

        public String getTrendDescription() {
            return trendDescription;
        }

        public List<String> getRiskAlerts() {
            return riskAlerts;
        }

        public List<String> getHealthSuggestions() {
            return healthSuggestions;
        }

        public Integer getAgeDifference() {
            return ageDifference;
        }

        public String getAgeDifferenceDescription() {
            return ageDifferenceDescription;
        }
    }

    public static class ReportProfile {
        /**
         * latestRecordId is a String, unlike the Long userId of the outer class, so it is passed
         * on as text.
         */
        private String latestRecordId;
        private String latestSummary;
        private List<String> keyAbnormalMetrics;
        private String latestRiskLevel;
        private String latestReportType;
        private String latestCheckTime;
        private String nextRecheckDate;
        /**
         * hasRecord is its own value, so the other report fields are still checked for null, since
         * nothing here ties them to it.
         */
        private Boolean hasRecord;

        public String getLatestRecordId() {
            return latestRecordId;
        }

        public String getLatestSummary() {
            return latestSummary;
        }

        public List<String> getKeyAbnormalMetrics() {
            return keyAbnormalMetrics;
        }

        public String getLatestRiskLevel() {
            return latestRiskLevel;
        }

        public String getLatestReportType() {
            return latestReportType;
        }

        public String getLatestCheckTime() {
            return latestCheckTime;
        }

        public String getNextRecheckDate() {
            return nextRecheckDate;
        }

        public Boolean getHasRecord() {
            return hasRecord;
        }
    }
}
