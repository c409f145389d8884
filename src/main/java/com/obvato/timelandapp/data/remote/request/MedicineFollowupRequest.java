/*
 * Immutable single follow-up exchange for a medicine record: one question, its answer and the
 * locale, each fixed at construction and readable through a getter.
 */
package com.obvato.timelandapp.data.remote.request;

public class MedicineFollowupRequest {
    private final String question;
    private final String answer;
    private final String locale;

    public MedicineFollowupRequest(String question, String answer, String locale) {
        this.question = question;
        this.answer = answer;
        this.locale = locale;
    }

    public String getAnswer() {
        return answer;
    }

    public String getLocale() {
        return locale;
    }

    public String getQuestion() {
        return question;
    }
}
