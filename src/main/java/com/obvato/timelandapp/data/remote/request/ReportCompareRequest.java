/*
 * Immutable pair of record ids for comparing reports, a base record and a target record. Each is
 * readable by a getter and is not checked here.
 */
package com.obvato.timelandapp.data.remote.request;

public class ReportCompareRequest {
    private final String baseRecordId;
    private final String targetRecordId;

    public ReportCompareRequest(String baseRecordId, String targetRecordId) {
        this.baseRecordId = baseRecordId;
        this.targetRecordId = targetRecordId;
    }

    public String getBaseRecordId() {
        return baseRecordId;
    }

    public String getTargetRecordId() {
        return targetRecordId;
    }
}
