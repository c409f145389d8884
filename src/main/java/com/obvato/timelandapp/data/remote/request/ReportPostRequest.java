/*
 * Carries a reason and an optional description; neither is checked here.
 */
package com.obvato.timelandapp.data.remote.request;

/** Body of reporting a community post. */
public class ReportPostRequest {
    private String reason;
    private String description;

    /**
     * Leaves both fields null until the setters run.
     */
    public ReportPostRequest() {
    }

    public ReportPostRequest(String reason, String description) {
        this.reason = reason;
        this.description = description;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
