/*
 * Holds a receipt id and a timestamp. toString prints a fixed redacted text, so neither value
 * appears in the string form.
 */
package unnamed;

import java.time.Instant;

public final class FocusReceipt {

    public final String receiptId;

    public final long timestamp;

    public FocusReceipt(long timestamp, String receiptId, Instant expiry) {

        this.receiptId = receiptId;
        this.timestamp = timestamp;

    }

    @Override
    public final String toString() {
        return "FocusReceipt[redacted]";
    }
}
