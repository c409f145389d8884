/*
 * Reports the deleted record's id and whether the deletion happened; a missing flag reads as
 * false.
 */
package com.obvato.timelandapp.data.remote.response.report;

public class ReportDeleteResponse {

    private String recordId;
    private boolean deleted;

    public String getRecordId() { return recordId; }
    public boolean isDeleted() { return deleted; }
}
