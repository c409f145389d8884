/*
 * Holds one follow-up exchange for a medicine record: the question, the answer, the time it was
 * answered and the follow-up and record ids. All five are Strings, including answeredAt, so any
 * time parsing is left to the caller.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

public class MedicineFollowupResponse {

    private String answer;
    private String answeredAt;
    private String followupId;
    private String question;
    private String recordId;

    public String getAnswer() {
        return answer;
    }

    public String getAnsweredAt() {
        return answeredAt;
    }

    public String getFollowupId() {
        return followupId;
    }

    public String getQuestion() {
        return question;
    }

    public String getRecordId() {
        return recordId;
    }
}
