/*
 * Immutable value for a human steward entry: visibility, a state string, whether contact was
 * requested, and an optional expiry instant. Equality and hashing use all four.
 */
package unnamed;

import java.time.Instant;

public final class HumanSteward {
    public final boolean entryVisible;

    /**
     * Must be non-null, since equals calls state.equals directly.
     */
    public final String state;

    public final boolean contactRequested;

    /**
     * May be null. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Instant contactRequestExpiresAt;

    public HumanSteward(boolean entryVisible, String state, boolean contactRequested, Instant contactRequestExpiresAt) {
        this.entryVisible = entryVisible;
        this.state = state;
        this.contactRequested = contactRequested;
        this.contactRequestExpiresAt = contactRequestExpiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HumanSteward) {
                HumanSteward humanSteward = (HumanSteward) obj;

                if (entryVisible == humanSteward.entryVisible && state.equals(humanSteward.state) && contactRequested == humanSteward.contactRequested && Objects2.nullSafeEquals(contactRequestExpiresAt, humanSteward.contactRequestExpiresAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Boolean.hashCode(entryVisible), which is 1231 for true and 1237 for false,
        // multiplied by 31. It then folds in state and contactRequested with multiplier 31 before
        // adding the instant's hash.
        int iMixBoolean = HashUtils.mixBoolean(HashUtils.mix(Boolean.hashCode(entryVisible) * 31, 31, state), 31, contactRequested);

        Instant instant = contactRequestExpiresAt;

        return iMixBoolean + (instant == null ? 0 : instant.hashCode());
    }

    public final String toString() {
        return "HumanSteward(entryVisible=" + entryVisible + ", state=" + state + ", contactRequested=" + contactRequested + ", contactRequestExpiresAt=" + contactRequestExpiresAt + ")";
    }
}
