/*
 * Returns the answer text for a follow-up on one palm record, together with that record's id.
 */
package com.obvato.timelandapp.data.remote.response.palm;

public class PalmFollowupResponse {

    private String followupAnswer;
    private String recordId;

    public String getFollowupAnswer() {
        return followupAnswer;
    }

    public String getRecordId() {
        return recordId;
    }
}
