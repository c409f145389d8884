/*
 * Body for creating one palm diagnosis. It holds an image link, a health profile flag, a linked
 * tongue record id, a question summary, profile context, client metadata and an analysis result.
 * Fields are final, set once in the constructor, and have no getters. Its nested ProfileContext
 * and ClientMeta share names with those in the medicine scan request but hold different fields.
 */
package com.obvato.timelandapp.data.remote.request;

import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;

public class PalmDiagnosisCreateRequest {
    private final String imageUrl;
    private final boolean useHealthProfile;
    private final String recentTongueRecordId;
    private final String questionSummary;
    private final ProfileContext profileContext;
    private final ClientMeta clientMeta;
    private final PalmAnalysisResult analysisResult;

    public PalmDiagnosisCreateRequest(String imageUrl,
                                      boolean useHealthProfile,
                                      String recentTongueRecordId,
                                      String questionSummary,
                                      ProfileContext profileContext,
                                      ClientMeta clientMeta,
                                      PalmAnalysisResult analysisResult) {
        this.imageUrl = imageUrl;
        this.useHealthProfile = useHealthProfile;
        this.recentTongueRecordId = recentTongueRecordId;
        this.questionSummary = questionSummary;
        this.profileContext = profileContext;
        this.clientMeta = clientMeta;
        this.analysisResult = analysisResult;
    }

    /**
     * Unlike the medicine scan version, this holds gender as a string and has no biological age or
     * health score.
     */
    public static class ProfileContext {
        private final Integer actualAge;
        private final String gender;

        public ProfileContext(Integer actualAge, String gender) {
            this.actualAge = actualAge;
            this.gender = gender;
        }
    }

    /**
     * Holds a client id where the medicine scan ClientMeta holds an app version.
     */
    public static class ClientMeta {
        private final String clientId;
        private final String platform;
        private final String timezone;
        private final String locale;

        public ClientMeta(String clientId, String platform, String timezone, String locale) {
            this.clientId = clientId;
            this.platform = platform;
            this.timezone = timezone;
            this.locale = locale;
        }
    }
}
