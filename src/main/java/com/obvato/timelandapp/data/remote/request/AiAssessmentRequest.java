/*
 * Immutable body for an AI assessment submission. It carries profile data, the answered questions
 * with their options, a report block and three photo URLs. There are no getters: Gson reads the
 * private final fields directly and uses their names as JSON keys. The nested types are plain
 * value holders built only through their constructors.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class AiAssessmentRequest {

    private final String birthday;
    private final int gender;
    /**
     * A double, while the compliance rate is a whole-number int.
     */
    private final double biologicalAge;
    private final int antiAgingComplianceRate;
    private final List<AiQuestionItem> aiQuestions;
    private final AiReportData aiReport;
    private final String facePhotoUrl;
    private final String tonguePhotoUrl;
    private final String palmPhotoUrl;

    public AiAssessmentRequest(
            String birthday,
            int gender,
            double biologicalAge,
            int antiAgingComplianceRate,
            List<AiQuestionItem> aiQuestions,
            AiReportData aiReport,
            String facePhotoUrl,
            String tonguePhotoUrl,
            String palmPhotoUrl) {
        this.birthday = birthday;
        this.gender = gender;
        this.biologicalAge = biologicalAge;
        this.antiAgingComplianceRate = antiAgingComplianceRate;
        this.aiQuestions = aiQuestions;
        this.aiReport = aiReport;
        this.facePhotoUrl = facePhotoUrl;
        this.tonguePhotoUrl = tonguePhotoUrl;
        this.palmPhotoUrl = palmPhotoUrl;
    }

    /**
     * Each question carries its full option list as well as the chosen key and label, so the
     * server receives the question alongside the answer.
     */
    public static class AiQuestionItem {
        private final String title;
        private final String tip;
        private final List<OptionItem> options;
        private final String selectedKey;
        private final String selectedLabel;

        public AiQuestionItem(String title, String tip, List<OptionItem> options, String selectedKey, String selectedLabel) {
            this.title = title;
            this.tip = tip;
            this.options = options;
            this.selectedKey = selectedKey;
            this.selectedLabel = selectedLabel;
        }
    }

    public static class OptionItem {
        private final String key;
        private final String label;

        public OptionItem(String key, String label) {
            this.key = key;
            this.label = label;
        }
    }

    /**
     * biologicalAge and complianceRate are sent here as well as at the top level; neither
     * constructor checks that the two copies match.
     */
    public static class AiReportData {
        private final double biologicalAge;
        private final int complianceRate;
        private final String skinAnalysis;
        private final String tongueAnalysis;
        private final String palmAnalysis;
        private final String aiAssessment;

        public AiReportData(double biologicalAge, int complianceRate, String skinAnalysis, String tongueAnalysis, String palmAnalysis, String aiAssessment) {
            this.biologicalAge = biologicalAge;
            this.complianceRate = complianceRate;
            this.skinAnalysis = skinAnalysis;
            this.tongueAnalysis = tongueAnalysis;
            this.palmAnalysis = palmAnalysis;
            this.aiAssessment = aiAssessment;
        }
    }
}
