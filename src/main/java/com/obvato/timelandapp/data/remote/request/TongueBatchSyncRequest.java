/*
 * Wraps a list of TongueDiagnosisCreateRequest objects under the key records. The list is null
 * until setRecords is called and is kept by reference.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TongueBatchSyncRequest {
    @SerializedName("records")
    private List<TongueDiagnosisCreateRequest> records;

    public List<TongueDiagnosisCreateRequest> getRecords() {
        return records;
    }

    public void setRecords(List<TongueDiagnosisCreateRequest> records) {
        this.records = records;
    }
}
