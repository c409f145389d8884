/*
 * Carries a filled-in health questionnaire as one request body. It holds a list of
 * question-and-answer pairs plus the photo link, birthday, gender code, biological age and
 * compliance rate that go with them. Every field is final and is set once in the constructor.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class HealthQuestionnaireRequest {

    /**
     * Keeps the caller's list itself rather than a copy, so later edits the caller makes to that
     * list show up in this request.
     */
    private final List<AnswerItem> answers;
    private final String photoUrl;
    private final String birthday;
    private final int gender;
    private final int biologicalAge;
    private final int antiAgingComplianceRate;

    public HealthQuestionnaireRequest(List<AnswerItem> answers,
                                      String photoUrl,
                                      String birthday,
                                      int gender,
                                      int biologicalAge,
                                      int antiAgingComplianceRate) {
        this.answers = answers;
        this.photoUrl = photoUrl;
        this.birthday = birthday;
        this.gender = gender;
        this.biologicalAge = biologicalAge;
        this.antiAgingComplianceRate = antiAgingComplianceRate;
    }

    /**
     * Pairs a numeric question id with its answer text; both values are fixed at construction and
     * read through getters.
     */
    public static class AnswerItem {
        private final long questionId;
        private final String answer;

        public AnswerItem(long questionId, String answer) {
            this.questionId = questionId;
            this.answer = answer;
        }

        public long getQuestionId() {
            return questionId;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
