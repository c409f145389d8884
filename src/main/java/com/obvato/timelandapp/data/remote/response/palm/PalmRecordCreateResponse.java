/*
 * Holds the id and creation time returned after a palm record is created. Unlike most response
 * classes here it has setters, so code can also fill an instance directly.
 */
package com.obvato.timelandapp.data.remote.response.palm;

public class PalmRecordCreateResponse {

    private String createdAt;
    private String recordId;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
