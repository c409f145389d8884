package com.obvato.timelandapp.data.model.report;

/**
 * Sync status for report records.
 */
public enum SyncStatus {
    SYNCED,
    PENDING,
    MODIFIED,
    SYNC_FAILED
}
