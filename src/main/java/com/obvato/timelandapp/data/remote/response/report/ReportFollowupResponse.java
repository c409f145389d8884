/*
 * Returns how many follow-up messages were synced and how many were duplicates; missing counts
 * read as zero.
 */
package com.obvato.timelandapp.data.remote.response.report;

public class ReportFollowupResponse {

    private int duplicateCount;
    private int syncedCount;

    public int getDuplicateCount() { return duplicateCount; }
    public int getSyncedCount() { return syncedCount; }
}
