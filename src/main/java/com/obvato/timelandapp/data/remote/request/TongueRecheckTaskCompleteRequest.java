/*
 * Marks a recheck task as done for one record. completedAt is a String, so its time format is
 * whatever the caller supplies.
 */
package com.obvato.timelandapp.data.remote.request;

public class TongueRecheckTaskCompleteRequest {
    private String recordId;
    private String source;
    private String completedAt;

    public TongueRecheckTaskCompleteRequest(String recordId, String source, String completedAt) {
        this.recordId = recordId;
        this.source = source;
        this.completedAt = completedAt;
    }
}
