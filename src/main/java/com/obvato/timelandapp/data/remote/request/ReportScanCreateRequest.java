/*
 * Carries the payload for creating a report scan record: a caller-supplied record id, image
 * references, source and locale, an optional profile snapshot, client metadata and an already
 * computed analysis. The nested classes are plain holders that mirror the nested objects of that
 * payload. Only ProfileContext and ClientMeta expose getters; the others are read only through
 * their private fields. fromModel is the bridge from the app's ReportAnalysisResult model into the
 * nested AnalysisResult shape, and its result fits the analysisResult argument of the outer
 * constructor.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.model.report.CitationItem;
import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;
import com.obvato.timelandapp.data.model.report.ReportMetricItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告扫描创建请求。
 */
public class ReportScanCreateRequest {

    /**
     * Supplied by the caller; nothing in this class generates or checks it.
     */
    private final String clientRecordId;
    /**
     * Gson writes this list under the key images, and when reading it also accepts a key named
     * imageUrls into the same field. Renaming the Java field does not change either key.
     */
    @SerializedName(value = "images", alternate = {"imageUrls"})
    private final List<String> images;
    private final String entrySource;
    private final String locale;
    /**
     * A primitive, so it always has a value of true or false. The nullable profileContext is a
     * separate field, and nothing here ties the two together.
     */
    private final boolean useHealthProfile;
    private final ProfileContext profileContext;
    private final ClientMeta clientMeta;
    private final AnalysisResult analysisResult;

    /**
     * Every argument is stored as given, with no null checks. The images list is kept by
     * reference, so later changes the caller makes to it are visible through getImages.
     */
    public ReportScanCreateRequest(
            String clientRecordId,
            List<String> images,
            String entrySource,
            String locale,
            boolean useHealthProfile,
            ProfileContext profileContext,
            ClientMeta clientMeta,
            AnalysisResult analysisResult
    ) {
        this.clientRecordId = clientRecordId;
        this.images = images;
        this.entrySource = entrySource;
        this.locale = locale;
        this.useHealthProfile = useHealthProfile;
        this.profileContext = profileContext;
        this.clientMeta = clientMeta;
        this.analysisResult = analysisResult;
    }

    /**
     * Snapshot of the user's profile numbers. Boxed types let each value be null when unknown.
     * biologicalAge is a Double here, unlike the Integer in
     * TongueDiagnosisCreateRequest.ProfileContext.
     */
    public static class ProfileContext {
        private final Integer actualAge;
        private final Double biologicalAge;
        private final Integer healthScore;

        public ProfileContext(Integer actualAge, Double biologicalAge, Integer healthScore) {
            this.actualAge = actualAge;
            this.biologicalAge = biologicalAge;
            this.healthScore = healthScore;
        }

        public Integer getActualAge() {
            return actualAge;
        }

        public Double getBiologicalAge() {
            return biologicalAge;
        }

        public Integer getHealthScore() {
            return healthScore;
        }
    }

    /**
     * Describes the sending client. It is a separate type from
     * TongueDiagnosisCreateRequest.ClientMeta, which has no source field and spells its zone field
     * timezone.
     */
    public static class ClientMeta {
        private final String source;
        private final String platform;
        private final String appVersion;
        private final String timeZone;
        private final String locale;

        public ClientMeta(String source, String platform, String appVersion, String timeZone, String locale) {
            this.source = source;
            this.platform = platform;
            this.appVersion = appVersion;
            this.timeZone = timeZone;
            this.locale = locale;
        }

        public String getSource() {
            return source;
        }

        public String getPlatform() {
            return platform;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getLocale() {
            return locale;
        }
    }

    /**
     * Has no getters. fromModel fills status and reason from the model's two OCR quality getters.
     */
    public static class OcrQuality {
        private final String status;
        private final String reason;

        public OcrQuality(String status, String reason) {
            this.status = status;
            this.reason = reason;
        }
    }

    /**
     * Groups the three action lists by horizon. Each list is taken as returned by the model and
     * may be null.
     */
    public static class Actions {
        private final List<String> immediate;
        private final List<String> weekly;
        private final List<String> ongoing;

        public Actions(List<String> immediate, List<String> weekly, List<String> ongoing) {
            this.immediate = immediate;
            this.weekly = weekly;
            this.ongoing = ongoing;
        }
    }

    /**
     * A field-by-field copy of one CitationItem. index is a primitive int, so it always has a
     * value.
     */
    public static class CitationPayload {
        private final int index;
        private final String title;
        private final String url;
        private final String snippet;

        public CitationPayload(int index, String title, String url, String snippet) {
            this.index = index;
            this.title = title;
            this.url = url;
            this.snippet = snippet;
        }
    }

    public static class HealthInsightPayload {
        private final String category;
        private final String key;
        private final String value;
        private final String severity;
        private final String humanReadable;

        public HealthInsightPayload(String category, String key, String value, String severity, String humanReadable) {
            this.category = category;
            this.key = key;
            this.value = value;
            this.severity = severity;
            this.humanReadable = humanReadable;
        }
    }

    /**
     * daysFromNow is an int offset with no range check, so a zero or negative value passes through
     * unchanged.
     */
    public static class ReminderPayload {
        private final String title;
        private final String description;
        private final int daysFromNow;
        private final String priority;

        public ReminderPayload(String title, String description, int daysFromNow, String priority) {
            this.title = title;
            this.description = description;
            this.daysFromNow = daysFromNow;
            this.priority = priority;
        }
    }

    /**
     * The nested analysis body. metrics holds the model's ReportMetricItem objects directly, while
     * citations, insights and reminders hold payload copies built in fromModel.
     */
    public static class AnalysisResult {
        private final String reportType;
        /**
         * A primitive float, so this member always carries a number in the payload.
         */
        private final float confidence;
        private final String overallRiskLevel;
        private final String overallSummary;
        private final OcrQuality ocrQuality;
        private final List<String> rawExtract;
        private final List<ReportMetricItem> metrics;
        private final List<String> riskSignals;
        private final Actions actions;
        private final String medicalAdvice;
        private final String disclaimer;
        private final List<CitationPayload> citations;
        private final List<HealthInsightPayload> healthInsights;
        private final List<ReminderPayload> reminderItems;

        /**
         * Stores every argument without checks and keeps each list by reference.
         */
        public AnalysisResult(
                String reportType,
                float confidence,
                String overallRiskLevel,
                String overallSummary,
                OcrQuality ocrQuality,
                List<String> rawExtract,
                List<ReportMetricItem> metrics,
                List<String> riskSignals,
                Actions actions,
                String medicalAdvice,
                String disclaimer,
                List<CitationPayload> citations,
                List<HealthInsightPayload> healthInsights,
                List<ReminderPayload> reminderItems
        ) {
            this.reportType = reportType;
            this.confidence = confidence;
            this.overallRiskLevel = overallRiskLevel;
            this.overallSummary = overallSummary;
            this.ocrQuality = ocrQuality;
            this.rawExtract = rawExtract;
            this.metrics = metrics;
            this.riskSignals = riskSignals;
            this.actions = actions;
            this.medicalAdvice = medicalAdvice;
            this.disclaimer = disclaimer;
            this.citations = citations;
            this.healthInsights = healthInsights;
            this.reminderItems = reminderItems;
        }
    }

    /**
     * Converts the model into the payload shape. Three lists (citations, health insights and
     * reminders) are rebuilt element by element into this class's payload types. The other lists
     * and the scalar values are stored as the model's getters return them, without copying.
     * OcrQuality and Actions are always created, even when all their inputs are null, so those two
     * members of the result are never null.
     */
    public static AnalysisResult fromModel(ReportAnalysisResult source) {
        // A null model gives a null AnalysisResult, not an empty one.
        if (source == null) {
            return null;
        }
        // A null list gives null and an empty list gives an empty list, so absent and empty stay
        // distinct. For example, two CitationItems give a list of two CitationPayloads in the same
        // order.
        List<CitationPayload> citations = null;
        if (source.getCitations() != null) {
            citations = new ArrayList<>();
            for (CitationItem item : source.getCitations()) {
                // A null element in the source list would throw a NullPointerException at
                // item.getIndex().
                citations.add(new CitationPayload(item.getIndex(), item.getTitle(), item.getUrl(), item.getSnippet()));
            }
        }
        List<HealthInsightPayload> healthInsights = null;
        if (source.getHealthInsights() != null) {
            healthInsights = new ArrayList<>();
            // The model's own nested HealthInsightPayload is a different class from this file's
            // HealthInsightPayload, despite the same simple name. Fields are copied one by one in
            // constructor order.
            for (ReportAnalysisResult.HealthInsightPayload insight : source.getHealthInsights()) {
                healthInsights.add(new HealthInsightPayload(
                        insight.getCategory(),
                        insight.getKey(),
                        insight.getValue(),
                        insight.getSeverity(),
                        insight.getHumanReadable()
                ));
            }
        }
        // Follows the same null-preserving rule as the citation list.
        List<ReminderPayload> reminderItems = null;
        if (source.getReminderItems() != null) {
            reminderItems = new ArrayList<>();
            for (ReportAnalysisResult.ReminderItem item : source.getReminderItems()) {
                reminderItems.add(new ReminderPayload(item.getTitle(), item.getDescription(), item.getDaysFromNow(), item.getPriority()));
            }
        }
        // Arguments must follow the AnalysisResult constructor order exactly. The three action
        // getters fill Actions as immediate, weekly and ongoing. All three are List<String>, so
        // swapping any two would compile and file actions under the wrong horizon.
        return new AnalysisResult(
                source.getReportType(),
                source.getConfidence(),
                source.getOverallRiskLevel(),
                source.getOverallSummary(),
                new OcrQuality(source.getOcrQualityStatus(), source.getOcrQualityReason()),
                source.getRawExtract(),
                source.getMetrics(),
                source.getRiskSignals(),
                new Actions(source.getImmediateActions(), source.getWeeklyActions(), source.getOngoingActions()),
                source.getMedicalAdvice(),
                source.getDisclaimer(),
                citations,
                healthInsights,
                reminderItems
        );
    }

    public String getClientRecordId() {
        return clientRecordId;
    }

    public List<String> getImages() {
        return images;
    }

    public String getEntrySource() {
        return entrySource;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isUseHealthProfile() {
        return useHealthProfile;
    }

    public ProfileContext getProfileContext() {
        return profileContext;
    }

    public ClientMeta getClientMeta() {
        return clientMeta;
    }

    public AnalysisResult getAnalysisResult() {
        return analysisResult;
    }
}
