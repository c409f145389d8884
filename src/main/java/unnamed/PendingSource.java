/*
 * Value pairing a source name with a list of reasons, compared, hashed and printed by both fields.
 * Equality uses the list's equals, so two instances match only when their reasons are in the same
 * order, and a null field throws.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingSource {
    public final SourceName source;
    public final ArrayList reasons;

    public PendingSource(SourceName source, ArrayList reasons) {
        this.source = source;
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSource)) {
            return false;
        }
        PendingSource pendingSource = (PendingSource) obj;
        return this.source.equals(pendingSource.source) && this.reasons.equals(pendingSource.reasons);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the source hash plus the list hash, the same fields that equals
        // compares.
        int hash = this.source.hashCode() * 31;
        return this.reasons.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PendingSource(source=" + this.source + ", reasons=" + this.reasons + ")";
    }
}
