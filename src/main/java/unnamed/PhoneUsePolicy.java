/*
 * Wraps one phone-use threshold in milliseconds. Equality and hashing use only the threshold, and
 * toString labels it with the fixed rule version phone-use-v2.
 */
package unnamed;

public final class PhoneUsePolicy {
    public final long thresholdMs;

    public PhoneUsePolicy(long thresholdMs) {
        this.thresholdMs = thresholdMs;
        // Accepts 1 to 30000 inclusive; for example, 30000 passes, while 0 and 30001 fail.
        if (1 > thresholdMs || thresholdMs >= 30001) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) { return this == obj || obj instanceof PhoneUsePolicy && thresholdMs == ((PhoneUsePolicy) obj).thresholdMs; }
    @Override
    public final int hashCode() { return Long.hashCode(thresholdMs) - 1192840609; }
    @Override
    public final String toString() { return TextUtils4.concatLongWith(this.thresholdMs, "PhoneUsePolicy(version=phone-use-v2, lockedInteractiveOnThresholdMs=", ")"); }
}
