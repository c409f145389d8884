/*
 * Mutable batch wrapper that Gson maps to a records key holding palm record create requests. The
 * list is null until setRecords is called.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PalmBatchSyncRequest {
    @SerializedName("records")
    private List<PalmRecordCreateRequest> records;

    public List<PalmRecordCreateRequest> getRecords() {
        return records;
    }

    public void setRecords(List<PalmRecordCreateRequest> records) {
        this.records = records;
    }
}
