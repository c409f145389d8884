/*
 * Question request carrying the question text, the locale and an optional profile snapshot. It
 * reuses TongueDiagnosisCreateRequest.ProfileContext, and useHealthProfile is not checked against
 * whether profileContext is null.
 */
package com.obvato.timelandapp.data.remote.request;

public class TongueKnowledgeQaRequest {
    private String question;
    private boolean useHealthProfile;
    private TongueDiagnosisCreateRequest.ProfileContext profileContext;
    private String locale;

    public TongueKnowledgeQaRequest(
            String question,
            boolean useHealthProfile,
            TongueDiagnosisCreateRequest.ProfileContext profileContext,
            String locale
    ) {
        this.question = question;
        this.useHealthProfile = useHealthProfile;
        this.profileContext = profileContext;
        this.locale = locale;
    }
}
