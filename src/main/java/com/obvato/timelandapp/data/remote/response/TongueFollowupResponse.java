/*
 * Holds one follow-up answer for a tongue diagnosis record, with the question, answer text and
 * answer time; getters only, so unset fields stay null.
 */
package com.obvato.timelandapp.data.remote.response;

public class TongueFollowupResponse {
    private String recordId;
    private String answer;
    private String answeredAt;
    private String question;

    public String getRecordId() {
        return recordId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnsweredAt() {
        return answeredAt;
    }

    public String getQuestion() {
        return question;
    }
}
