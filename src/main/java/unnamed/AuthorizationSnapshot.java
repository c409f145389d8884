/*
 * Holds one authorization decision as an immutable value: policy version, revision, scope epoch,
 * decision time, profile sources and an AI-processing flag. Equality, hashing and text all use the
 * six fields. policyVersion and profileSources are dereferenced directly in equals and hashCode,
 * so they must be non-null; decidedAt is the only field that is compared and hashed null-safely.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationSnapshot {

    public final String policyVersion;
    public final long revision;
    public final boolean aiProcessing;

    /**
     * A raw Set, so element types are not checked. Equality defers to the set's own equals, so two
     * snapshots match when their sets hold equal elements, whatever Set implementation each uses.
     */
    public final Set profileSources;

    public final String decidedAt;
    public final long scopeEpoch;

    /**
     * Arguments arrive in a different order from the field declarations, with both longs first, so
     * callers must pass revision before scopeEpoch.
     */
    public AuthorizationSnapshot(long revision, long scopeEpoch, String policyVersion, String decidedAt, Set profileSources, boolean aiProcessing) {
        this.policyVersion = policyVersion;
        this.revision = revision;
        this.aiProcessing = aiProcessing;
        this.profileSources = profileSources;
        this.decidedAt = decidedAt;
        this.scopeEpoch = scopeEpoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizationSnapshot)) {
            return false;
        }
        AuthorizationSnapshot authorizationSnapshot = (AuthorizationSnapshot) other;
        if (!this.policyVersion.equals(authorizationSnapshot.policyVersion) || this.revision != authorizationSnapshot.revision || this.aiProcessing != authorizationSnapshot.aiProcessing || !this.profileSources.equals(authorizationSnapshot.profileSources) || !Intrinsics.areEqual(this.decidedAt, authorizationSnapshot.decidedAt) || this.scopeEpoch != authorizationSnapshot.scopeEpoch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step; a null
        // decidedAt adds 0, which matches the null-safe comparison in equals.
        return (((((((((this.policyVersion.hashCode() * 31) + Long.hashCode(this.revision)) * 31) + Boolean.hashCode(this.aiProcessing)) * 31) + this.profileSources.hashCode()) * 31) + (this.decidedAt == null ? 0 : this.decidedAt.hashCode())) * 31) + Long.hashCode(this.scopeEpoch);
    }

    @Override
    public final String toString() {
        return "AuthorizationSnapshot(policyVersion=" + this.policyVersion + ", revision=" + this.revision + ", aiProcessing=" + this.aiProcessing + ", profileSources=" + this.profileSources + ", decidedAt=" + this.decidedAt + ", scopeEpoch=" + this.scopeEpoch + ")";
    }
}
