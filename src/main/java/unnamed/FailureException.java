/*
 * Checked exception carrying a SyncRecord, without a message or cause.
 */
package unnamed;

public final class FailureException extends Exception {
    public final SyncRecord record;

    public FailureException(SyncRecord syncRecord) {
        this.record = syncRecord;
    }
}
