/*
 * Holds a list of past assessment records plus a total; the nested record type exposes text,
 * scores, a creation time string, photo URL strings and three analysis strings, all through
 * getters only. No code here assigns any field, so values can only arrive reflectively, and since
 * every field is an object type, each one is null when absent.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * AI评估历史响应类
 */
public class AiAssessmentHistoryResponse {

    private List<AiAssessmentRecord> records;

    /**
     * Boxed Integer, so callers must handle null before unboxing; it is returned as stored and is
     * not derived from the size of records.
     */
    private Integer total;

    public List<AiAssessmentRecord> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * All record fields are reference types (Integer, Double, Long, String), so an absent value is
     * null rather than 0, and createdAt stays a raw string that nothing here parses.
     */
    public static class AiAssessmentRecord {
        private String aiAssessmentText;

        private Integer antiAgingComplianceRate;

        private Double biologicalAge;

        private String createdAt;

        private String facePhotoUrl;

        private Long id;

        private String palmAnalysis;

        private String palmPhotoUrl;

        private String skinAnalysis;

        private String tongueAnalysis;

        private String tonguePhotoUrl;

        public String getAiAssessmentText() {
            return aiAssessmentText;
        }

        public Integer getAntiAgingComplianceRate() {
            return antiAgingComplianceRate;
        }

        public Double getBiologicalAge() {
            return biologicalAge;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFacePhotoUrl() {
            return facePhotoUrl;
        }

        public Long getId() {
            return id;
        }

        public String getPalmAnalysis() {
            return palmAnalysis;
        }

        public String getPalmPhotoUrl() {
            return palmPhotoUrl;
        }

        public String getSkinAnalysis() {
            return skinAnalysis;
        }

        public String getTongueAnalysis() {
            return tongueAnalysis;
        }

        public String getTonguePhotoUrl() {
            return tonguePhotoUrl;
        }
    }
}
