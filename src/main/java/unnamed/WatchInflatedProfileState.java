/*
 * Immutable pair of an optional profile and optional details with null-safe value equality;
 * withDetails builds a changed copy instead of mutating, and toString hides both values.
 */
package unnamed;

public final class WatchInflatedProfileState {
    public final ActionButtonState profile;

    public final GenderState details;

    /**
     * When bit 1 of i is set, the given profile is discarded, so (x, 1) builds an empty state and
     * (x, 0) keeps x; details always start null.
     */
    public WatchInflatedProfileState(ActionButtonState actionButtonState, int i) {
        this((i & 1) != 0 ? null : actionButtonState, null);
    }

    /**
     * Keeps the source's profile and replaces details; the source is left as it was, since both
     * fields are final.
     */
    public static WatchInflatedProfileState withDetails(WatchInflatedProfileState watchInflatedProfileState, GenderState genderState) {
        ActionButtonState actionButtonState = watchInflatedProfileState.profile;
        return new WatchInflatedProfileState(actionButtonState, genderState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchInflatedProfileState)) {
            return false;
        }
        WatchInflatedProfileState other = (WatchInflatedProfileState) obj;
        ActionButtonState actionButtonState = this.profile;
        ActionButtonState actionButtonState2 = other.profile;
        if (!Objects2.nullSafeEquals(actionButtonState, actionButtonState2)) {
            return false;
        }
        GenderState genderState = this.details;
        GenderState genderState2 = other.details;
        return Objects2.nullSafeEquals(genderState, genderState2);
    }

    public final int hashCode() {
        ActionButtonState actionButtonState = this.profile;
        // Null fields hash as 0, matching equals, where two nulls compare equal.
        int iHashCode = (actionButtonState == null ? 0 : actionButtonState.hashCode()) * 31;
        GenderState genderState = this.details;
        return iHashCode + (genderState != null ? genderState.hashCode() : 0);
    }

    public final String toString() {
        // Returns fixed text so field values never appear in logs or string output.
        return "WatchInflatedProfileState[redacted]";
    }

    public WatchInflatedProfileState(ActionButtonState actionButtonState, GenderState genderState) {
        this.profile = actionButtonState;
        this.details = genderState;
    }
}
