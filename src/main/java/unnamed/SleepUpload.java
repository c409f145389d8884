/*
 * Holds one sleep upload's id, start and end times and payload. The constructor assigns all
 * fields, then passes the id to Checks.requireNonBlank and fails the requirement when either time
 * is zero or negative. toString hides every value.
 */
package unnamed;

public final class SleepUpload {
    public final long endMillis;
    public final SleepPayload payload;
    public final long startMillis;
    public final String uploadId;

    public SleepUpload(String uploadId, long startMillis, long endMillis, SleepPayload payload) {
        this.uploadId = uploadId;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.payload = payload;
        Checks.requireNonBlank(uploadId);
        if (startMillis <= 0L || endMillis <= 0L) {
            Preconditions2.failRequirement("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "SleepUpload[redacted]";
    }
}
