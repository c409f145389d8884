/*
 * Holds one tongue-knowledge question and answer with its mode string and answer time; getters
 * only, so fields are filled by reflection or stay null.
 */
package com.obvato.timelandapp.data.remote.response;

public class TongueKnowledgeQaResponse {
    private String mode;
    private String question;
    private String answer;
    private String answeredAt;

    public String getMode() {
        return mode;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnsweredAt() {
        return answeredAt;
    }
}
