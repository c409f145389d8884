/*
 * Reports whether a medicine record was deleted, along with its record id; deleted reads false
 * until set.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

public class MedicineDeleteResponse {

    private boolean deleted;
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
