/*
 * Holds one erasure receipt's id, timestamps, three status strings and event list, and reports
 * whether it is fully verified.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class WatchErasureReceipt {
    public final String receiptId;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final Instant expiresAt;
    public final String verificationStatus;
    public final String deletionStatus;
    public final String completionStatus;
    public final ArrayList events;
    public WatchErasureReceipt(String str, Instant instant, Instant instant2, Instant instant3, String str2, String str3, String str4, ArrayList arrayList) {
        this.receiptId = str;
        this.createdAt = instant;
        this.updatedAt = instant2;
        this.expiresAt = instant3;
        this.verificationStatus = str2;
        this.deletionStatus = str3;
        this.completionStatus = str4;
        this.events = arrayList;
    }

    public final boolean isVerified() {
        // True only when completion is COMPLETED and both verification and deletion are VERIFIED.
        // Each status must be non-null, since equals is called on it.
        return this.completionStatus.equals("COMPLETED") && this.verificationStatus.equals("VERIFIED") && this.deletionStatus.equals("VERIFIED");
    }

    @Override
    public final String toString() {
        // Prints fixed text, so logging a receipt shows none of its fields.
        return "WatchErasureReceipt[redacted]";
    }
}
