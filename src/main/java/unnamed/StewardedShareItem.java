/*
 * Immutable record of one shared item: its number, kind, label, share time and expiry. equals and
 * hashCode cover all five fields, and toString lists them in declaration order.
 */
package unnamed;

import java.time.Instant;

public final class StewardedShareItem {
    public final String shareNo;
    public final ItemKind kind;
    public final String label;
    public final Instant sharedAt;
    public final Instant expiresAt;

    public StewardedShareItem(final String shareNo, final ItemKind kind, final String label, final Instant sharedAt, final Instant expiresAt) {
        this.shareNo = shareNo;
        this.kind = kind;
        this.label = label;
        this.sharedAt = sharedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public final String toString() {
        return "StewardedShareItem(shareNo=" + this.shareNo + ", kind=" + this.kind + ", label=" + this.label + ", sharedAt=" + this.sharedAt + ", expiresAt=" + this.expiresAt + ")";
    }

    @Override
    public final int hashCode() {
        // shareNo, kind, label and expiresAt are dereferenced directly, so a null in any of them
        // throws. Only sharedAt may be null, and then it adds 0.
        final int n = this.shareNo.hashCode() * 31;
        final int mixed = HashCombiner.mixString((this.kind.hashCode() + n) * 31, 31, this.label);
        final Instant sharedAt = this.sharedAt;
        int hashCode2;
        if (sharedAt == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sharedAt.hashCode();
        }
        // expiresAt enters last, added after the running total of the other four fields is
        // multiplied by 31.
        return this.expiresAt.hashCode() + (mixed + hashCode2) * 31;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StewardedShareItem)) {
            return false;
        }
        final StewardedShareItem stewardedShareItem = (StewardedShareItem)o;
        // Only sharedAt is compared null-safely. kind is compared by identity, while the strings
        // and expiresAt use equals.
        if (!this.shareNo.equals(stewardedShareItem.shareNo)) {
            return false;
        }
        if (this.kind != stewardedShareItem.kind) {
            return false;
        }
        if (!this.label.equals(stewardedShareItem.label)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.sharedAt, stewardedShareItem.sharedAt)) {
            return false;
        }
        if (!this.expiresAt.equals(stewardedShareItem.expiresAt)) {
            return false;
        }
        return true;
    }
}
