/*
 * Immutable value carrying a health-share reference plus the version and scope epoch a revoke
 * expects, each field tagged with nd8 under its own name. equals compares all three fields, and
 * hashCode and toString are built from the same three.
 */
package unnamed;

public final class CommunityHealthRevoke {
    @nd8("healthShareRef")
    private final String healthShareRef;
    @nd8("expectedVersion")
    private final long expectedVersion;
    @nd8("expectedScopeEpoch")
    private final long expectedScopeEpoch;

    public CommunityHealthRevoke(String healthShareRef, long expectedVersion, long expectedScopeEpoch) {
        // Fails fast on a null reference, which lets hashCode call healthShareRef.hashCode()
        // without a check.
        healthShareRef.getClass();
        this.healthShareRef = healthShareRef;
        this.expectedVersion = expectedVersion;
        this.expectedScopeEpoch = expectedScopeEpoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityHealthRevoke)) return false;
        CommunityHealthRevoke that = (CommunityHealthRevoke) other;
        if (!Objects2.nullSafeEquals(healthShareRef, that.healthShareRef)) return false;
        if (expectedVersion != that.expectedVersion) return false;
        return expectedScopeEpoch == that.expectedScopeEpoch;
    }

    @Override
    public final int hashCode() {
        int h = healthShareRef.hashCode();
        // Folds the version into the running hash, then the epoch's hash is added, so all three
        // fields that equals compares feed the result.
        h = HashUtil.c(h * 31, 31, expectedVersion);
        return Long.hashCode(expectedScopeEpoch) + h;
    }

    @Override
    public final String toString() {
        String ref = healthShareRef;
        long ver = expectedVersion;
        long epoch = expectedScopeEpoch;
        // The helper receives the prefix, the reference, the version and the next label; only the
        // epoch part is appended here.
        StringBuilder sb = Strings.newBuilderWithFields("CommunityHealthRevoke(healthShareRef=", ver, ref, ", expectedVersion=");
        sb.append(", expectedScopeEpoch=");
        sb.append(epoch);
        sb.append(")");
        return sb.toString();
    }
}
