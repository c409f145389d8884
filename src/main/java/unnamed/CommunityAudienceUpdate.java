/*
 * Immutable value pairing an expected version number with a PostVisibility audience, written under
 * the JSON keys named on its fields; equality, hash and text form all use both values.
 */
package unnamed;

public final class CommunityAudienceUpdate {

    @JsonKey("expectedVersion")
    private final long expectedVersion;

    @JsonKey("audience")
    private final PostVisibility audience;

    public CommunityAudienceUpdate(long j, PostVisibility postVisibility) {
        // Rejects a null audience with NullPointerException; the version is stored without any
        // check.
        postVisibility.getClass();
        this.expectedVersion = j;
        this.audience = postVisibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityAudienceUpdate)) {
            return false;
        }
        CommunityAudienceUpdate communityAudienceUpdate = (CommunityAudienceUpdate) obj;
        if (this.expectedVersion != communityAudienceUpdate.expectedVersion) {
            return false;
        }
        // The audience is compared by reference, not with equals.
        return this.audience == communityAudienceUpdate.audience;
    }

    @Override
    public final int hashCode() {
        // Version hash times 31 plus the audience hash.
        return this.audience.hashCode() + (Long.hashCode(this.expectedVersion) * 31);
    }

    @Override
    public final String toString() {
        return "CommunityAudienceUpdate(expectedVersion=" + this.expectedVersion + ", audience=" + this.audience + ")";
    }
}
