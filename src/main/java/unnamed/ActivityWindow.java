/*
 * Immutable value that holds an owner and a time range from `from` to `to`, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

import java.time.Instant;

public final class ActivityWindow {
    public final String owner;
    public final Instant from;
    public final Instant to;

    public ActivityWindow(String str, Instant instant, Instant instant1) {
        this.owner = str;
        this.from = instant;
        this.to = instant1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityWindow) {
                ActivityWindow other = (ActivityWindow) obj;
                // `owner` and `to` are compared through `ObjectChecks.areEqual`, but `from` is
                // compared with `from.equals`, so `from` must be non-null when two distinct
                // windows are compared.
                if (ObjectChecks.areEqual(owner, other.owner) && from.equals(other.from) && ObjectChecks.areEqual(to, other.to)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = HashCodes.combine(owner.hashCode() * 31, 31, from);
        Instant to = this.to;
        // A null `to` adds 0 to the hash instead of calling `hashCode` on it.
        return i2 + (to == null ? 0 : to.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivityWindow(owner=");
        builder.append(owner);
        builder.append(", from=");
        builder.append(from);
        builder.append(", to=");
        builder.append(to);
        builder.append(")");
        return builder.toString();
    }
}
