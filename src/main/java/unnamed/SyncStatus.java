/*
 * Three outcomes of a sync: partial, complete or failed.
 */
package unnamed;

public enum SyncStatus {
    PARTIAL,
    COMPLETE,
    FAILED
}
