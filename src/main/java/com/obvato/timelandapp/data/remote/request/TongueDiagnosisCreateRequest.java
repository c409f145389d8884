/*
 * Carries the data for creating a tongue diagnosis record: image URL, question summary, the
 * inference source and model behind the result, an optional profile snapshot, client metadata and
 * the TongueAnalysisResult itself. TongueKnowledgeQaRequest also uses the nested ProfileContext,
 * so changing it changes both payloads. Only clientRecordId has accessors; the other fields are
 * reachable only by reflection.
 */
package com.obvato.timelandapp.data.remote.request;

import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;

import java.util.List;

public class TongueDiagnosisCreateRequest {
    /**
     * The constructor does not set this field. It stays null until setClientRecordId is called,
     * which also holds for each record batched in TongueBatchSyncRequest.
     */
    private String clientRecordId;
    private String imageUrl;
    private String questionSummary;
    private String inferenceSource;
    private String llmVendor;
    private String llmModel;
    private boolean useHealthProfile;
    private ProfileContext profileContext;
    private ClientMeta clientMeta;
    private TongueAnalysisResult analysisResult;

    /**
     * Stores every argument as given, with no null checks, and keeps the analysis result by
     * reference.
     */
    public TongueDiagnosisCreateRequest(
            String imageUrl,
            String questionSummary,
            String inferenceSource,
            String llmVendor,
            String llmModel,
            boolean useHealthProfile,
            ProfileContext profileContext,
            ClientMeta clientMeta,
            TongueAnalysisResult analysisResult
    ) {
        this.imageUrl = imageUrl;
        this.questionSummary = questionSummary;
        this.inferenceSource = inferenceSource;
        this.llmVendor = llmVendor;
        this.llmModel = llmModel;
        this.useHealthProfile = useHealthProfile;
        this.profileContext = profileContext;
        this.clientMeta = clientMeta;
        this.analysisResult = analysisResult;
    }

    public String getClientRecordId() {
        return clientRecordId;
    }

    public void setClientRecordId(String clientRecordId) {
        this.clientRecordId = clientRecordId;
    }

    /**
     * A richer profile snapshot than the report request's version. biologicalAge is an Integer,
     * and it adds a compliance rate, a level name and two text lists. Boxed types let any value be
     * null.
     */
    public static class ProfileContext {
        private Integer actualAge;
        private Integer biologicalAge;
        private Double antiAgingComplianceRate;
        private Integer healthScore;
        private String healthLevelName;
        private List<String> riskAlerts;
        private List<String> healthSuggestions;

        public ProfileContext(
                Integer actualAge,
                Integer biologicalAge,
                Double antiAgingComplianceRate,
                Integer healthScore,
                String healthLevelName,
                List<String> riskAlerts,
                List<String> healthSuggestions
        ) {
            this.actualAge = actualAge;
            this.biologicalAge = biologicalAge;
            this.antiAgingComplianceRate = antiAgingComplianceRate;
            this.healthScore = healthScore;
            this.healthLevelName = healthLevelName;
            this.riskAlerts = riskAlerts;
            this.healthSuggestions = healthSuggestions;
        }
    }

    /**
     * Four strings with no source field. The zone field is named timezone, not timeZone as in the
     * report request's ClientMeta.
     */
    public static class ClientMeta {
        private String appVersion;
        private String platform;
        private String timezone;
        private String locale;

        public ClientMeta(String appVersion, String platform, String timezone, String locale) {
            this.appVersion = appVersion;
            this.platform = platform;
            this.timezone = timezone;
            this.locale = locale;
        }
    }
}
