/*
 * Result of a constitution note update: an updated flag that is false unless set, and an updatedAt
 * time kept as a raw string.
 */
package com.obvato.timelandapp.data.remote.response;

public class UpdateConstitutionNoteResponse {
    private boolean updated;
    private String updatedAt;

    public boolean isUpdated() {
        return updated;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
