/*
 * Update of the user's constitution note, together with the id and type of the record it came
 * from. The three strings are stored unchecked, and with no setters they can only be read through
 * the getters.
 */
package com.obvato.timelandapp.data.remote.request;

/**
 * 更新体质备注请求。
 */
public class UpdateConstitutionNoteRequest {

    private String constitutionNote;
    private String sourceRecordId;
    private String sourceType;

    public UpdateConstitutionNoteRequest(String constitutionNote, String sourceRecordId, String sourceType) {
        this.constitutionNote = constitutionNote;
        this.sourceRecordId = sourceRecordId;
        this.sourceType = sourceType;
    }

    public String getConstitutionNote() { return constitutionNote; }
    public String getSourceRecordId() { return sourceRecordId; }
    public String getSourceType() { return sourceType; }
}
